/*
 * Handles the payment confirmation screen. The view model's type picks the flow: 1 and 3 pay an
 * existing order by its id, while 4 first creates a deposit order for the chosen amount. Its
 * payType picks the channel: 1 for WeChat, 0 for Alipay and anything else for balance. Balance and
 * Alipay results are broadcast as a CurrencyEvent on the default EventBus, with code 0 for
 * success, 1 for failure and 2 for an Alipay cancel. WeChat paths only hand the WxPay data to
 * PayUtils.wChatPay. getMoneyList fetches and caches the selectable deposit amounts.
 */
package com.velverio.gangfriend.home_e.p;

import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.home_e.vm.SurePayVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PayUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SurePayP extends BasePresenter<SurePayVM, SurePayActivity> {

    public SurePayP(SurePayActivity view, SurePayVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    /**
     * Fetches amounts only when the view model holds a null or empty list; otherwise it just opens
     * the dialog if isShow is true.
     */
    public void getMoneyList(boolean isShow) {
        if (getViewModel().getMoneyList() == null || getViewModel().getMoneyList().size() == 0) {
            execute(Apis.getUserService().getTeamPriceList(), new ResultSubscriber<ArrayList<TextBean>>() {
                @Override
                protected void onOk(ArrayList<TextBean> response) {
                    // Stored even when null or empty, but a later call then sees no usable list
                    // and fetches again.
                    getViewModel().setMoneyList(response);
                    if (response == null || response.size() == 0) {
                        return;
                    }
                    // The first amount becomes the default selection before the dialog opens. With
                    // an empty list nothing is selected, and the dialog stays closed even when
                    // isShow is true.
                    getView().onPriceChanged(response.get(0));
                    if (isShow) {
                        getView().showPayDialog();
                    }
                }
            });
        } else {
            if (isShow) {
                getView().showPayDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_wx:
                // Tapping a channel only records it; nothing is paid until the commit tap.
                getViewModel().setPayType(1);
                break;
            case R.id.select_zfb:
                getViewModel().setPayType(0);
                break;
            case R.id.select_balance:
                getViewModel().setPayType(2);
                break;
            case R.id.commit:
                // Types other than 1, 3 and 4 make the commit tap do nothing.
                if (getViewModel().getType() == 1) {
                    if (getViewModel().getPayType() == 1) {
                        attendWX();
                    } else if (getViewModel().getPayType() == 0) {
                        attendZFB();
                    } else {
                        attendYE();
                    }
                } else if (getViewModel().getType() == 3) {//拼团
                    if (getViewModel().getPayType() == 1) {
                        teamWX();
                    } else if (getViewModel().getPayType() == 0) {
                        teamZFB();
                    } else {
                        teamYE();
                    }
                } else if (getViewModel().getType() == 4) {
                    // A deposit needs a non-zero amount. A null value, the exact string "0.00", or
                    // text that parses to 0 such as "0" or "0.0" is rejected with a toast, and no
                    // order is created.
                    if (getViewModel().getPrice() == null || TextUtils.equals(getViewModel().getPrice(), "0.00") || Double.valueOf(getViewModel().getPrice()) == 0) {
                        CommonUtils.showToast(getView(), "请选择缴纳金额");
                        return;
                    }
                    createJlyj();
                }
                break;
            case R.id.pay_ye:
                // Opens the amount picker, fetching amounts first if none are cached.
                getMoneyList(true);
                break;
        }
    }


    /**
     * Creates the deposit order for the selected amount. It then pays that order with the channel
     * chosen at the time the response arrives, using the order id the server returns.
     */
    private void createJlyj() {
        execute(Apis.getUserService().postAddYajin(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getPrice()), new ResultSubscriber<BaoMingBean>
                (new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(BaoMingBean response) {
                // A null body leaves no order id to pay, so the flow stops here with a toast.
                if (response == null) {
                    CommonUtils.showToast(getView(), "订单创建失败");
                    return;
                }
                if (getViewModel().getPayType() == 1) {
                    argenWX(response.getId());
                } else if (getViewModel().getPayType() == 0) {
                    argenZFB(response.getId());
                } else {
                    argenYE(response.getId());
                }
            }
        });
    }

    /**
     * Pays a deposit order from balance, by user id and order id. Success posts code 0; an error
     * posts code 1 after the base subscriber's own error handling.
     */
    private void argenYE(Integer id) {
        execute(Apis.getUserService().postPayArgenYE(SharedPreferencesUtil.queryUserID(getView()), id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object response) {
                EventBus.getDefault().post(new CurrencyEvent<>("", 0));
            }

            @Override
            protected void onError(String message, int code) {
                super.onError(message, code);
                EventBus.getDefault().post(new CurrencyEvent<>("", 1));
            }
        });
    }

    private void argenZFB(Integer id) {
        // Pays a deposit order by Alipay: the String response is passed to PayUtils.aliPay, whose
        // success, failure and cancel callbacks post codes 0, 1 and 2.
        execute(Apis.getUserService().postPayArgenZFB(id), new ResultSubscriber<String>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(String response) {
                PayUtils.aliPay(getView(), response, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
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
        });
    }

    private void argenWX(Integer id) {
        // Pays a deposit order by WeChat: the WxPay data goes to PayUtils.wChatPay, and this class
        // posts no event.
        execute(Apis.getUserService().postPayArgenWx(id), new ResultSubscriber<WxPay>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(WxPay response) {
                PayUtils.wChatPay(getView(), response);
            }
        });
    }

    /**
     * Attend flow (type 1) paid from balance. It matches argenYE but pays the view model's
     * existing order id instead of a newly created one.
     */
    void attendYE() {
        execute(
                Apis.getUserService().postPayAttendYE(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getOrderId()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object response) {
                        EventBus.getDefault().post(new CurrencyEvent<>("", 0));
                    }

                    @Override
                    protected void onError(String message, int code) {
                        super.onError(message, code);
                        EventBus.getDefault().post(new CurrencyEvent<>("", 1));
                    }
                }
        );
    }

    /**
     * Attend flow paid by WeChat; only the order id is sent, not the user id.
     */
    void attendWX() {
        execute(
                Apis.getUserService().postPayAttendWx(getViewModel().getOrderId()),
                new ResultSubscriber<WxPay>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(WxPay response) {
                        PayUtils.wChatPay(getView(), response);
                    }
                }
        );
    }

    /**
     * Attend flow paid by Alipay, using the same 0/1/2 event codes as the deposit path.
     */
    void attendZFB() {
        execute(
                Apis.getUserService().postPayAttendZFB(getViewModel().getOrderId()),
                new ResultSubscriber<String>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(String response) {
                        PayUtils.aliPay(getView(), response, new PayUtils.AliPayCallBack() {
                            @Override
                            public void call() {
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

    //拼团付款

    void teamYE() {
        // Team flow (type 3) paid from balance; it uses the same request shape and event codes as
        // attendYE, against the team endpoint.
        execute(
                Apis.getUserService().postPayTeamYE(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getOrderId()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object response) {
                        EventBus.getDefault().post(new CurrencyEvent<>("", 0));
                    }

                    @Override
                    protected void onError(String message, int code) {
                        super.onError(message, code);
                        EventBus.getDefault().post(new CurrencyEvent<>("", 1));
                    }
                }
        );
    }

    void teamWX() {
        // Team flow paid by WeChat, keyed only by the view model's order id.
        execute(
                Apis.getUserService().postPayTeamWx(getViewModel().getOrderId()),
                new ResultSubscriber<WxPay>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(WxPay response) {
                        PayUtils.wChatPay(getView(), response);
                    }
                }
        );
    }

    void teamZFB() {
        // Team flow paid by Alipay; success, failure and cancel post codes 0, 1 and 2.
        execute(
                Apis.getUserService().postPayTeamZFB(getViewModel().getOrderId()),
                new ResultSubscriber<String>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(String response) {
                        PayUtils.aliPay(getView(), response, new PayUtils.AliPayCallBack() {
                            @Override
                            public void call() {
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

}
