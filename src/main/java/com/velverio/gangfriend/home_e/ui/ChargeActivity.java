/*
 * Hosts the charge screen: it binds a ValueVM and a ChargePresenter to the layout and waits on the
 * default EventBus for a CurrencyEvent carrying the charge outcome. The activity registers with
 * the bus in init and unregisters in onDestroy, so outcomes are only delivered between those two
 * calls.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.databinding.ActivityChargeBinding;
import com.velverio.gangfriend.home_e.presenter.ChargePresenter;
import com.velverio.gangfriend.home_e.viewmodel.ValueVM;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeActivity extends BaseActivity<ActivityChargeBinding> {
    /**
     * Model and presenter are built with the activity itself, so both exist before init hands them
     * to the binding.
     */
    final ValueVM model = new ValueVM();
    final ChargePresenter presenter = new ChargePresenter(this, model);

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        initToolBar();
        setTitle("");
        dataBind.setModel(model);
        dataBind.setP(presenter);
    }

    //充值返回结果
    @Subscribe
    public void Event(CurrencyEvent<String> event) {
        // Only what codes 0, 1 and 2 are handled; any other code is ignored. Success sets
        // RESULT_OK before finishing, while failure finishes without setting a result.
        if (event.getWhat() == 0) { //成功
            toNewActivity(PayResultActivity.class, 4);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (event.getWhat() == 1) { //失败
            toNewActivity(PayResultActivity.class, 5);
            finish();
        } else if (event.getWhat() == 2) {//取消
            CommonUtils.showToast(this, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
