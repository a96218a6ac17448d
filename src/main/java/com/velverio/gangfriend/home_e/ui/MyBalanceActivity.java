/*
 * Shows either the deposit screen or the balance screen, chosen by the "type" extra. With type 1
 * the page is labelled for a deposit and its refund, and it has no detail button. Any other value
 * labels the page for balance and withdrawal and adds a detail button that opens BillActivity. The
 * balance log loads once in init, and every returning activity result calls presenter.initData.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityMyBalanceBinding;
import com.velverio.gangfriend.home_e.presenter.MyBalancePresenter;
import com.velverio.gangfriend.home_e.viewmodel.ItemVM;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

public class MyBalanceActivity extends BaseActivity<ActivityMyBalanceBinding> {
    final ItemVM model = new ItemVM();
    final MyBalancePresenter presenter = new MyBalancePresenter(this, model);

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing type defaults to 0, which selects the balance mode.
        model.setCount(getIntent().getIntExtra("type", 0));
        model.setImage(getIntent().getStringExtra("bean"));
        dataBind.setModel(model);
        dataBind.setP(presenter);
        if (model.getCount() == 1) {
            initToolBar();
            setTitleBackground(R.color.colorNull);
            model.setSelected(true);
            model.setCode("我的押金");
            model.setName("押金退还");
        } else {
            initToolBar();
            setTitleBackground(R.color.colorNull);
            setRightText("明细");
            model.setCode("我的余额");
            model.setName("提现");
        }
        presenter.loadBalanceLog();
    }

    @Override
    public void rightOnClick(View v) {
        if (model.getCount() != 1) {
            toNewActivity(BillActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request or result code.
        presenter.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }
}
