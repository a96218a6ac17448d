/*
 * Shows an order-submission screen for a card item. It reads the goods and item ids from the
 * launching intent, binds one shared ItemDetailModel and a BuyCardPresenter to the layout, and
 * asks the presenter to load the default address. A replacement address comes back through
 * onActivityResult under request code 103 and is written into the same model. Payment outcomes
 * arrive as EventBus CurrencyEvent posts, handled between the register in init and the unregister
 * in onDestroy.
 */
package com.velverio.gangfriend.store.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.databinding.ActivityBuyCardBinding;
import com.velverio.gangfriend.home_e.ui.PayResultActivity;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.store.goods.ItemDetailModel;
import com.velverio.gangfriend.store.presenter.BuyCardPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyCardActivity extends BaseActivity<ActivityBuyCardBinding> {

    public int itemId;
    public int goodsId;
    final ItemDetailModel model = new ItemDetailModel();
    /**
     * The presenter and the layout share this one model instance, so address and order fields set
     * by either side land in the same object.
     */
    final BuyCardPresenter presenter = new BuyCardPresenter(this,model);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_card;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);

        // Both ids are 0 when the intent carries no extra under that key.
        goodsId = getIntent().getIntExtra("goodsId",0);
        itemId = getIntent().getIntExtra("id",0);

        initToolBar();
        setTitle("提交订单");

        dataBind.setModel(model);
        dataBind.setP(presenter);

        presenter.loadDefaultAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 103 that carries data replaces the address; a
        // cancelled picker leaves the current address in the model.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null){
            AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
            model.setAddress(bean);
        }
    }


    // 0: paid, 1: payment failed, 2: payment cancelled
    @Subscribe
    public void Event(CurrencyEvent<String> event){
        // Success and failure both wait 200 ms, posted on the pay button, before opening the
        // result screen with code 4 or 5 and finishing; only success also sets RESULT_OK for the
        // caller.
        if (event.getWhat() == 0){
            dataBind.payButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toNewActivity(PayResultActivity.class,4);
                    setResult(RESULT_OK);
                    finish();
                }
            },200);

        }  else if (event.getWhat() == 1){
            dataBind.payButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toNewActivity(PayResultActivity.class,5);
                    finish();
                }
            },200);

        }  else if (event.getWhat() == 2){
            // Cancellation only shows a toast and keeps this screen open.
            CommonUtils.showToast(this,"取消支付");
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
