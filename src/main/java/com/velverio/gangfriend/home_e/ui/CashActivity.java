/*
 * Shows the withdraw-to-bank-card form. The text of the "bean" extra goes into BankVM as the
 * holder, the model and presenter are bound, and the presenter loads the fee. The card is chosen
 * on another screen and taken back here through onActivityResult.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.databinding.ActivityCashBinding;
import com.velverio.gangfriend.home_e.presenter.CashPresenter;
import com.velverio.gangfriend.home_e.viewmodel.BankVM;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

import java.io.Serializable;

public class CashActivity extends BaseActivity<ActivityCashBinding> {


    final BankVM viewModel=new BankVM();
    final CashPresenter presenter=new CashPresenter(this,viewModel);


    @Override
    protected void init(Bundle savedInstanceState) {
        // Here "bean" is read as a String, not a BankBean.
        viewModel.setHolder(getIntent().getStringExtra("bean"));

        dataBind.setModel(viewModel);

        dataBind.setP(presenter);

        initToolBar();
        setTitle("提现至银行卡");

        // Called after the bindings are set, so the fee the presenter loads can show in the
        // layout.
        presenter.loadApplyFee();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 103 with RESULT_OK and a BankBean under "bean" changes the card;
        // BankListActivity returns the chosen card under that key.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            if(data!=null) {
                Serializable item = data.getSerializableExtra("bean");
                if (item!=null&&item instanceof BankBean) {
                    BankBean bankBean = (BankBean) item;
                    viewModel.setBank(bankBean);
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }


}
