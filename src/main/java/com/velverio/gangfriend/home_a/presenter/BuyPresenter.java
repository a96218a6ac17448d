/*
 * Drives the purchase screen for a store. Click handlers check the entered amount, switch balance
 * use and the Alipay or WeChat choice, and keep the payable figure in the view model current
 * through updatePayAmount. The buy and sure buttons check login, then checkUserLevel refreshes the
 * user's level before the view shows its selection dialog; the go button then calls initData,
 * which creates the order on the server. The returned order id is kept in orderId and read by
 * payByAlipay or payByWechat, so either must run only after initData's callback has set it.
 * Payment outcomes are posted as CurrencyEvent objects on the default EventBus.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.PayBean;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.home_a.ui.BuyActivity;
import com.velverio.gangfriend.home_a.viewmodel.StoreInfoViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PayUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class BuyPresenter extends BasePresenter<StoreInfoViewModel, BuyActivity> {

    /**
     * Id of the order created by initData. It is set only when a response has a positive real
     * amount, and each later such response overwrites it.
     */
    private int orderId;

    public BuyPresenter(BuyActivity activity, StoreInfoViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        // Sends the store id, the logged-in user id, the entered amount (title) and the visitCount
        // flag that select_yue switches between 0 and 1, with a loading dialog shown while the
        // request runs.
        execute(Apis.getUserService().postOnlinePay(getViewModel().getStore().getId()
                , SharedPreferencesUtil.queryUserID(getView()), getViewModel().getTitle(), getViewModel().getVisitCount())
                , new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                handlePayResult((PayBean) o);
            }

            protected void handlePayResult(PayBean bean) {
                // Only a positive real amount goes on to a payment: rank 1 starts Alipay and rank
                // 2 starts WeChat. Rank 0 means no method is picked, so it only shows a toast and
                // leaves orderId set but unused.
                if (bean.getRealMoney() > 0) {
                    orderId = bean.getId();
                    if (getViewModel().getRank() == 1) {
                        payByAlipay();
                    } else if (getViewModel().getRank() == 2) {
                        payByWechat();
                    } else {
                        CommonUtils.showToast(getView(), "请选择支付方式");
                    }
                } else {
                    // A real amount of zero or less posts the same code-0 event that the Alipay
                    // success callback posts.
                    EventBus.getDefault().post(new CurrencyEvent<String>("", 0));
                }
            }
        });
    }

    /**
     * Fetches the user's level and then opens the view's buy selection dialog, whether or not the
     * level changed. The dialog therefore appears only once a response reaches onOk.
     */
    void checkUserLevel() {
        execute(Apis.getStoreService().getUserLevel(SharedPreferencesUtil.queryUserID(getView()))
                , new ResultSubscriber() {
                    @Override
                    protected void onOk(Object o) {
                        applyUserLevel((String) o);
                    }

                    protected void applyUserLevel(String level) {
                        // The level is written to the activity field and to shared preferences
                        // only when it differs, so the select_* cases below read the fresh value.
                        if (!TextUtils.equals(level, getView().level)) {
                            getView().level = level;
                            SharedPreferencesUtil.addLevel(level);
                        }
                        getView().showBuySelectDialog();
                    }
                });
    }

    /**
     * Debounce state for the sure button: the time of the last tap, accepted or dropped, and the
     * minimum gap in milliseconds between accepted taps.
     */
    private long lastSubmitTime=0l;
    private int submitIntervalMs=1000;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy:
                // A user id of -1 counts as logged out and leads to the login screen instead of
                // the level check.
                if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
                    CommonUtils.toLogin(getView());
                } else
                    checkUserLevel();
                break;
            case R.id.spread:
                if (getViewModel().isVerified())
                    getViewModel().setVerified(false);
                else
                    getViewModel().setVerified(true);
                break;
            case R.id.select_one:
                // For level "c", select_one and select_two show the already-leader dialog and
                // select_three does nothing. Other levels get nothing from select_one.
                if (TextUtils.equals(getView().level, "c")) {
                    showAlreadyLeaderDialog();
                }
                break;
            case R.id.select_two:
                // Level "a" gets message dialog 0 here, and levels other than "a" and "c" get
                // nothing.
                if (TextUtils.equals(getView().level, "a")) {
                    getView().showMessageDialog("您现在还不是高级团长，活动期间成功邀请3人注册即可免费升级为高级团长，是否前往？", 0);
                } else if (TextUtils.equals(getView().level, "c")) {
                    showAlreadyLeaderDialog();
                }
                break;
            case R.id.select_three:
                // Every level except "c" gets message dialog 1.
                if (!TextUtils.equals(getView().level, "c"))
                    getView().showMessageDialog("您现在还不是合伙团长，活动期间购买指定礼包即可成为合伙团长，享受更多权益，是否前往？", 1);
                break;
            // Closes the view's dialogs before the order request, so initData's loading dialog is
            // shown on its own.
            case R.id.go:
                getView().dismissDialogs();
                initData();
                break;
            case R.id.sure:
                // The payable figure must be non-empty and the entered amount must parse to a
                // positive number. Input that fails to parse shows a format toast and stops here.
                if (TextUtils.isEmpty(getViewModel().getAddress())) {
                    CommonUtils.showToast(getView(), "请输入支付金额");
                    return;
                }
                try {
                    Double d=Double.valueOf(getViewModel().getTitle());
                    if (d<=0){
                        CommonUtils.showToast(getView(), "请输入支付金额");
                        return;
                    }
                }catch (Exception e){
                    CommonUtils.showToast(getView(), "请输入正确的金额");
                    return;
                }
                // Taps closer together than submitIntervalMs are dropped, and a dropped tap still
                // moves lastSubmitTime forward. Example: after an accepted tap, taps at +600 ms
                // and +1400 ms are both dropped, because each comes 600 and 800 ms after the one
                // before it. A tap at +2500 ms comes 1100 ms later and passes.
                long currentTimeMills=System.currentTimeMillis();
                if (lastSubmitTime==0){
                    lastSubmitTime=currentTimeMills;
                }else {
                    if (currentTimeMills-lastSubmitTime<submitIntervalMs){
                        lastSubmitTime=currentTimeMills;
                        return;
                    }
                    lastSubmitTime=currentTimeMills;
                }
                if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
                    CommonUtils.toLogin(getView());
                } else
                    checkUserLevel();
                break;
            case R.id.select_yue:
                // Turning balance use on needs a positive price and a positive entered amount.
                // Once these pass, visitCount becomes 1 and rank is reset to 0, so neither Alipay
                // nor WeChat stays selected.
                if (getViewModel().getVisitCount() == 0) {
                    if (TextUtils.isEmpty(getViewModel().getTitle())) {
                        CommonUtils.showToast(getView(), "请输入支付金额");
                        return;
                    }
                    try {
                        Double dp = Double.valueOf(getViewModel().getPrice());
                        Double dw = Double.valueOf(getViewModel().getTitle());
                        if (dp <= 0) {
                            CommonUtils.showToast(getView(), "余额不足");
                            return;
                        }
                        if (dw <= 0) {
                            CommonUtils.showToast(getView(), "请输入支付金额");
                            return;
                        }
                        getViewModel().setVisitCount(1);
                        getViewModel().setRank(0);
                        updatePayAmount();
                    } catch (Exception e) {
                        // If the price or the amount fails to parse, the payable figure is
                        // cleared.
                        CommonUtils.showToast(getView(), "请输入正确的金额");
                        getViewModel().setAddress(null);
                    }
                } else {
                    // Turning balance use off needs no checks, and updatePayAmount then makes the
                    // full entered amount payable again.
                    getViewModel().setVisitCount(0);
                    updatePayAmount();
                }
                break;
            case R.id.select_weixin:
                // Tapping the selected method again clears it to rank 0, and tapping the other
                // method switches to it. Balance use is left as it is and the payable figure is
                // recomputed.
                if (getViewModel().getRank() == 2) {
                    getViewModel().setRank(0);
                } else
                    getViewModel().setRank(2);
                updatePayAmount();
                break;
            case R.id.select_zfb:
                if (getViewModel().getRank() == 1) {
                    getViewModel().setRank(0);
                } else
                    getViewModel().setRank(1);
                updatePayAmount();
                break;
            default:
                break;
        }
    }

    public void showAlreadyLeaderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView());
        builder.setMessage("您已经是合伙团长");
        builder.setPositiveButton("确定", null);
        builder.create().show();
    }

    /**
     * Works out the payable figure, stored through setAddress, from the entered amount (title) and
     * the price. With balance use off, or a price of zero or less, the payable is the entered
     * amount. With balance use on, it is "0.0" when the price covers the amount and the difference
     * otherwise. Example: price 30 and amount 50 with balance on give TimeUtils.doubleUtil(20.0)
     * as a string, while price 80 gives "0.0".
     */
    public void updatePayAmount() {
        String s = getViewModel().getTitle();
        // A null amount leaves the current payable figure as it is.
        if (s == null) {
            return;
        }
        try {
            Double d1 = Double.valueOf(getViewModel().getPrice());
            Double d2 = Double.valueOf(getViewModel().getTitle());
            if (d1 <= 0) {
                getViewModel().setAddress(getViewModel().getTitle());
                return;
            }
            if (getViewModel().getVisitCount() == 0) {
                getViewModel().setAddress(getViewModel().getTitle());
            } else {
                if (d1 >= d2) {
                    getViewModel().setAddress("0.0");
                } else {
                    getViewModel().setAddress(TimeUtils.doubleUtil(d2 - d1) + "");
                }
            }
        } catch (Exception e) {
            // An amount or price that fails to parse clears the payable figure.
            CommonUtils.showToast(getView(), "请输入正确的金额");
            getViewModel().setAddress(null);
        }
    }

    //支付宝支付
    public void payByAlipay() {
        // Requests an Alipay string for orderId and passes it to PayUtils.aliPay. The success,
        // fail and cancel callbacks post CurrencyEvent codes 0, 1 and 2.
        execute(Apis.getUserService().postPayOnlineZfb(orderId)
                , new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object o) {
                        startAliPay((String) o);
                    }

                    protected void startAliPay(String url) {
                        PayUtils.aliPay(getView(), url, new PayUtils.AliPayCallBack() {
                            @Override
                            public void call() {
                                EventBus.getDefault().post(new CurrencyEvent<String>("", 0));
                            }

                            @Override
                            public void fail() {
                                EventBus.getDefault().post(new CurrencyEvent<String>("", 1));
                            }

                            @Override
                            public void cancel() {
                                EventBus.getDefault().post(new CurrencyEvent<String>("", 2));
                            }
                        });
                    }
                });
    }

    //微信支付
    public void payByWechat() {
        // Requests WeChat payment data for orderId and passes it to PayUtils.wChatPay. Unlike the
        // Alipay path, no CurrencyEvent is posted here.
        execute(Apis.getUserService().postPayOnlineWx(orderId)
                , new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object o) {
                        startWechatPay((WxPay) o);
                    }

                    protected void startWechatPay(WxPay wxPay) {
                        PayUtils.wChatPay(getView(), wxPay);
                    }
                });
    }
}
