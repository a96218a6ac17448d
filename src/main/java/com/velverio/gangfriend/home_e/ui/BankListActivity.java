/*
 * Lists the user's bank cards on a single page with no load-more, each with a masked account
 * number. Tapping a row either opens the card for editing (type 101) or sends the card back to the
 * caller as the result. The toolbar's "add" action opens BankAddActivity, and any RESULT_OK from a
 * launched screen triggers a refresh. The presenter loads the cards and hands them to showBanks.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemBankLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.BankListPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.ArrayList;

public class BankListActivity extends BaseSwipeActivity {

    final BankListPresenter presenter=new BankListPresenter(this, null);

    //类型 101 点击条目修改银行卡 其他值 返回所选银行卡
    public   int type;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(false);
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public BankAdapter createAdapter() {
        return new BankAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to 101, the edit mode, when the caller sends no type.
        type=getIntent().getIntExtra("type",101);

        initToolBar();

        setTitle("选择银行卡");
        setRightText("添加");

        onRefresh();
    }

    @Override
    public void rightOnClick(View v) {
        // Starts BankAddActivity in add mode (101).
        toNewActivity(BankAddActivity.class,101);
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    public void showBanks(ArrayList<BankBean> banks) {
        // An empty or null list shows the empty state, but the adapter is still given the same
        // list so any old rows are replaced.
        if(banks==null||banks.size()==0){
           onEmptyState();
        }
        ((BankAdapter)mAdapter).setNewData(banks);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Set by BankAddActivity after an add or edit, so the list reloads.
        if(resultCode == RESULT_OK){
            //刷新
            onStartRefresh();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected class BankAdapter extends BindingQuickAdapter{

        public BankAdapter() {
            super(R.layout.item_bank_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindBank((BindingViewHolder)helper,(BankBean)item);
        }


        protected void bindBank(BindingViewHolder<ItemBankLayoutBinding> holder, final BankBean bank) {
            // Account numbers shorter than 8 characters, or null, keep whatever masked value they
            // already had. For example, "1234567890123456" becomes "1234****3456": the first four
            // characters, four stars, then the last four.
            if(bank.getAccountNumber()!=null&&bank.getAccountNumber().length()>=8){
                bank.setAddPasswordNumber(bank.getAccountNumber().substring(0,4)+"****"+bank.getAccountNumber().substring(bank.getAccountNumber().length()-4,bank.getAccountNumber().length()));
            }
            holder.getBinding().setData(bank);
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In mode 101 the card opens in BankAddActivity as an edit (102). Otherwise
                    // the card goes back under "bean", which is the key CashActivity reads for
                    // request 103.
                    if(type==101){
                        toNewActivity(BankAddActivity.class,bank,102);
                    }else{
                        Intent intent=new Intent();
                        intent.putExtra("bean",bank);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            });
        }
    }

}
