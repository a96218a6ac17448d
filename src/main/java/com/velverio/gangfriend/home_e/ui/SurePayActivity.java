/*
 * Payment confirmation screen driven by intent extras and a TextListViewModel shared with
 * SurePayPresenter. init copies the extras into the view model and binds it and the presenter to
 * the layout; for modes 3 and 4 it also asks the presenter to load a price list. showPayDialog
 * lists those items in a bottom sheet, and picking one writes its price into the title. Payment
 * outcomes arrive as EventBus CurrencyEvents, which open PayResultActivity and close this screen.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.databinding.ActivitySurePayLayoutBinding;
import com.velverio.gangfriend.databinding.DialogRecyclerBinding;
import com.velverio.gangfriend.databinding.ItemMoneyLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.SurePayPresenter;
import com.velverio.gangfriend.home_e.viewmodel.TextListViewModel;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确定支付
 */
public class SurePayActivity extends BaseActivity<ActivitySurePayLayoutBinding> {
    final TextListViewModel viewModel = new TextListViewModel();
    final SurePayPresenter presenter = new SurePayPresenter(this,viewModel);
    private BottomDialog payDialog;
    /**
     * Created with the dialog on the first showPayDialog call; null before that.
     */
    SurePayActivity.PayMoneyAdapter payAdapter;
    @Override
    protected void init(Bundle mBundle) {
        // Registration here is paired with unregister in onDestroy, so Event only fires while this
        // screen exists.
        EventBus.getDefault().register(this);
        // "type" (default 1) picks the mode, "id" (default 0) goes to the page index, and a
        // missing "bean" becomes an empty title.
        viewModel.setColumns(getIntent().getIntExtra("type",1));
        viewModel.setPageIndex(getIntent().getIntExtra("id",0));
        String bean = getIntent().getStringExtra("bean");
        viewModel.setTitle(bean==null?"":bean);
        initToolBar();
        setTitle("");
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);

        // Mode 1 is the only one that makes layoutRoot visible.
        if(viewModel.getColumns() == 1){
            dataBind.layoutRoot.setVisibility(View.VISIBLE);
        }

        if(viewModel.getColumns() == 4 || viewModel.getColumns() == 3){
            dataBind.tvSubmit.setText("");
            presenter.loadPriceList(false);
        }
    }

    public void onPriceChanged(TextBean bean){
        viewModel.setTitle(""+bean.getPrice());
    }

    public void showPayDialog(){
        // The dialog, its list and its adapter are built once and reused; each call reloads the
        // adapter from the view model's current items.
        if(payDialog == null){
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycler,null);
            payDialog = new BottomDialog(this,view);
            DialogRecyclerBinding dialogBinding = DataBindingUtil.bind(view);
            dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            dialogBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
            dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPayDialog();
                }
            });
            payAdapter = new PayMoneyAdapter();
            dialogBinding.recyclerView.setAdapter(payAdapter);
        }
        payAdapter.setNewData(viewModel.getItems());
        payDialog.show();
    }

    public void dismissPayDialog(){
        if(payDialog!=null){
            payDialog.dismiss();
        }
    }

    @Subscribe
    public void Event(CurrencyEvent<String> event){
        // Code 0 opens the result screen with 4, sets RESULT_OK and closes; code 1 opens it with 5
        // and closes without setting a result; code 2 only shows a toast; other codes are ignored.
        if(event.getWhat() == 0){
            toNewActivity(PayResultActivity.class,4);
            setResult(Activity.RESULT_OK);
            finish();
        }else if(event.getWhat() == 1){
            toNewActivity(PayResultActivity.class,5);
            finish();
        }else if(event.getWhat() == 2){
            CommonUtils.showToast(this,"");
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_pay_layout;
    }

      protected class PayMoneyAdapter extends BindingQuickAdapter{

    public PayMoneyAdapter() {
        super(R.layout.item_money_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMoney((BindingViewHolder<ItemMoneyLayoutBinding>)helper,(TextBean)item);
    }

    protected void bindMoney(BindingViewHolder<ItemMoneyLayoutBinding> holder, final TextBean bean){
        holder.getBinding().setData(bean);
        holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click copies the price into the title, the same step onPriceChanged
                // performs, then closes the dialog.
                viewModel.setTitle(""+bean.getPrice());
                dismissPayDialog();
            }
        });
    }
}
}
