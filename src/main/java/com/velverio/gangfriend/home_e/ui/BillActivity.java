/*
 * Shows the user's account transactions page by page, under a header bound to AmountVM and the
 * presenter. showSummary puts the two totals from BillNewBean into the model and passes the log
 * list to the base class. A date range is picked in two steps: the start picker stores its date in
 * the model and then opens the end picker; confirming the end date reloads from page 1. The base
 * class's empty state is turned off.
 */
package com.velverio.gangfriend.home_e.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.bean.DateType;
import com.codbking.widget.OnSureLisener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.BillBean;
import com.velverio.gangfriend.bean.BillNewBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.HeadBillLayoutBinding;
import com.velverio.gangfriend.databinding.ItemBillLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.BillPresenter;
import com.velverio.gangfriend.home_e.viewmodel.AmountVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.Date;

public class BillActivity extends BaseSwipeActivity {
    private HeadBillLayoutBinding headBinding;

    /**
     * Shared by the header binding and the presenter; it holds the two summary texts and the start
     * and end dates, both in milliseconds.
     */
    final AmountVM billModel=new AmountVM();
    final BillPresenter presenter=new BillPresenter(this,billModel);
    private DatePickDialog startPicker;
    private DatePickDialog endPicker;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public BillAdapter createAdapter() {
        return new BillAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();

        setTitle("交易明细");

        // The header is added to the adapter and then bound, so its model and presenter are ready
        // before the first load.
        View show = LayoutInflater.from(this).inflate(R.layout.head_bill_layout, null);
        ((BillAdapter)mAdapter).addHeaderView(show);
        headBinding = DataBindingUtil.bind(show);
        headBinding.setModel(billModel);
        headBinding.setP(presenter);

        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }


    @Override
    public void onRefresh() {
        // Every reload, including one after a date is picked, starts at page 1 with load-more
        // turned back on.
        page=1;
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        presenter.initData();
    }

    public void showSummary(BillNewBean data) {
        // subAll goes to the total text and addAll to the paid text. Adding "" turns each number
        // into a string.
        billModel.setTotalText(data.getSubAll()+"");
        billModel.setPaidText(data.getAddAll()+"");
        setData(data.getUserAccountLog());
    }

    /**
     * Left empty so that an empty result does not switch to the base class's empty state.
     */
    @Override
    public void onEmptyState() {
    }


    protected class BillAdapter extends BindingQuickAdapter{

        public BillAdapter() {
            super(R.layout.item_bill_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindBill((BindingViewHolder)helper,(BillBean)item);
        }


        protected void bindBill(BindingViewHolder<ItemBillLayoutBinding> holder, BillBean bill) {
            holder.getBinding().setData(bill);
        }
    }

    /**
     * Both pickers are created on first use and reused afterwards. Each starts at today, offers a
     * ten-year range and picks year, month and day.
     */
    public void showStartPicker(){
        if(startPicker == null){
            startPicker = new DatePickDialog(this);
            startPicker.setTitle("请选择开始时间");
            startPicker.setStartDate(new Date(System.currentTimeMillis()));
            startPicker.setYearLimt(10);
            startPicker.setType(DateType.TYPE_YMD);
            startPicker.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {
                    // The start date's milliseconds are stored through setTotalAmount, and the end
                    // picker opens straight away.
                    billModel.setTotalAmount(date.getTime());
                    startPicker.dismiss();
                    showEndPicker();
                }
            });
        }
        startPicker.show();
    }


    /**
     * The chosen end date's millis go in through setPaidAmount. Only this choice triggers the
     * reload, which starts again from the first page.
     */
    private void showEndPicker(){
        if(endPicker == null){
            endPicker = new DatePickDialog(this);
            endPicker.setTitle("请选择结束时间");
            endPicker.setStartDate(new Date(System.currentTimeMillis()));
            endPicker.setYearLimt(10);
            endPicker.setType(DateType.TYPE_YMD);
            endPicker.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {
                    billModel.setPaidAmount(date.getTime());
                    endPicker.dismiss();
                    onRefresh();
                }
            });
        }
        endPicker.show();
    }
}
