/*
 * Runs a recharge: the user picks a pay channel, commit creates an order on the server, and the
 * returned order id is paid through Alipay or WeChat. Control flows from onClick to createOrder to
 * payByType to payAlipay or payWechat. Each step starts only from the previous request's onOk, so
 * a failed order stops the chain. The chosen channel lives in the view model's count field. Alipay
 * outcomes are broadcast on the default EventBus, while the WeChat path hands off to PayUtils and
 * posts nothing here.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.home_e.ui.ChargeActivity;
import com.velverio.gangfriend.home_e.viewmodel.ValueVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PayUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class ChargePresenter extends BasePresenter<ValueVM, ChargeActivity> {
    public ChargePresenter(ChargeActivity view, ValueVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_wx:
                // count doubles as the pay channel: 1 here for WeChat, 0 below for Alipay.
                getViewModel().setCount(1);
                break;
            case R.id.select_zfb:
                getViewModel().setCount(0);
                break;
            case R.id.commit:
                // Only a null title is rejected; an empty string still reaches createOrder.
                if (getViewModel().getTitle() == null) {
                    CommonUtils.showToast(getView(), "请输入充值金额");
                    return;
                }
                createOrder();
                break;
        }
    }

    // 0 pays with Alipay, anything else with WeChat
    void payByType(int type) {
        // The argument is the order id from createOrder, passed on unchanged. The channel is read
        // from count when the order response arrives, not when commit was tapped.
        if (getViewModel().getCount() == 0) {
            payAlipay(type);
        } else {
            payWechat(type);
        }
    }

    @Override
    public void initData() {
    }

    private void payAlipay(Integer orderId) {
        // The server answers with the Alipay order string, which is passed as is to
        // PayUtils.aliPay.
        execute(Apis.getUserService().postZfb(orderId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        String pay = (String) result;
                        handleAlipay(pay);
                    }

                    protected void handleAlipay(String pay) {
                        PayUtils.aliPay(getView(), pay, new PayUtils.AliPayCallBack() {
                            @Override
                            public void call() {
                                // The integer in CurrencyEvent carries the outcome: 0 on success,
                                // 1 on failure, 2 on cancel. Subscribers to CurrencyEvent must use
                                // the same codes.
                                EventBus.getDefault().post(new CurrencyEvent<>("", 0));
                            }

                            @Override
                            public void fail() {
                                EventBus.getDefault().post(new CurrencyEvent<>("", 1));
                            }

                            @Override
                            public void cancel() {
                                EventBus.getDefault().post(new CurrencyEvent<>("", 2));
                            }
                        });
                    }
                }
        );
    }

    private void payWechat(Integer orderId) {
        execute(Apis.getUserService().postPayWx(orderId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        WxPay bean = (WxPay) result;
                        handleWxPay(bean);
                    }

                    protected void handleWxPay(WxPay pay) {
                        // This only starts the WeChat payment; this class posts no CurrencyEvent
                        // for it.
                        PayUtils.wChatPay(getView(), pay);
                    }
                }
        );
    }

    void createOrder() {
        // Creates the order from the user id in SharedPreferences and the title string. The
        // server's result is cast to Integer and used as the order id.
        execute(Apis.getUserService()
                        .postUserCreateOrder(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getTitle()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        handleOrderId((Integer) result);
                    }

                    protected void handleOrderId(Integer id) {
                        payByType(id);
                    }
                }
        );
    }
}
