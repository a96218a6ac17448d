/*
 * Drives a payment screen. The view model's columns value picks what kind of order is paid: 1, 3,
 * 5 and 6 pay directly, while 4 first creates a deposit order. Its total value picks the pay
 * channel and is set by the three select buttons. Each pay method sends one request through
 * execute with a loading dialog. Balance payments report their outcome as a CurrencyEvent on the
 * default EventBus, Alipay ones post an event from the PayUtils.aliPay callbacks, and WeChat ones
 * hand the returned WxPay to PayUtils.wChatPay. A price list, fetched once and cached in the view
 * model, feeds the pay dialog.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.home_e.viewmodel.TextListViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PayUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no fields of its own. Everything the pay methods need (order kind, pay channel, amount,
 * page index) is read from the TextListViewModel at the moment of each click or response.
 */
public class SurePayPresenter extends BasePresenter<TextListViewModel,SurePayActivity>{

    public SurePayPresenter(SurePayActivity view, TextListViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Nothing is loaded at start. In this class the price list is fetched only through
     * loadPriceList, which the pay_ye click calls.
     */
    @Override
    public void initData() {

    }

    /**
     * Fetches the price list only while the view model holds none, so the list stays cached after
     * the first non-empty response. With show true, an already cached list opens the pay dialog at
     * once without a request. An empty response is stored as it is, selects no price and opens no
     * dialog; because its size is 0, the next call fetches again.
     */
    public void loadPriceList(boolean show){
        if(getViewModel().getItems()==null||getViewModel().getItems().size()==0) {
            execute(Apis.getUserService().getTeamPriceList(), new ResultSubscriber() {
                @Override
                protected void onOk(Object o) {
                    ArrayList<TextBean> beans = (ArrayList<TextBean>) o;
                    showPrices(beans);
                }

                protected void showPrices(ArrayList<TextBean> beans){
                    // Items are stored before the empty check, so an empty or null response still
                    // replaces what the view model held.
                    getViewModel().setItems(beans);
                    if(beans==null||beans.size()==0) {
                        return;
                    }
                    // The first price is preselected: for a list [a, b, c] the view gets
                    // onPriceChanged(a) before any dialog opens.
                    getView().onPriceChanged(beans.get(0));

                    // show is captured from the enclosing call. loadPriceList(false) only
                    // refreshes prices, while loadPriceList(true) also opens the dialog once
                    // prices exist.
                    if(show)getView().showPayDialog();

                }
            });
        }else if(show){
            getView().showPayDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // The three select buttons only store the pay channel in the view model (WeChat 1, Alipay
        // 0, balance 2); nothing is paid until commit.
        switch (v.getId()){
            case R.id.select_wx://选微信
                getViewModel().setTotal(1);
                break;
            case R.id.select_zfb://选支付宝
                getViewModel().setTotal(0);
                break;
            case R.id.select_balance://选余额
                getViewModel().setTotal(2);
                break;
            // pay_ye opens the pay dialog, loading prices first if none are cached.
            case R.id.pay_ye:
                loadPriceList(true);
                break;
            // Commit reads both view model values at click time. A columns value outside 1, 3, 4,
            // 5 and 6 matches no branch, so commit then does nothing.
            case R.id.commit:
                // getColumns() picks the kind of order, getTotal() the pay method (1 WeChat, 0 Alipay, else balance)
                if(getViewModel().getColumns()==1){
                    if(getViewModel().getTotal()==1){
                        payAttendByWechat();
                    }else if(getViewModel().getTotal()==0){
                        payAttendByAlipay();
                    }else {
                        payAttendByBalance();
                    }
                }
                else if(getViewModel().getColumns()==3){
                    if(getViewModel().getTotal()==1){
                        payTeamByWechat();
                    }else if(getViewModel().getTotal()==0){
                        payTeamByAlipay();
                    }else {
                        payTeamByBalance();
                    }
                }
                else if(getViewModel().getColumns()==4) {
                    // A deposit needs a chosen amount in getTitle. Null, the exact text "0.00", or
                    // any text that parses to zero, such as "0" or "0.0", shows a toast and stops,
                    // while "50" goes on to payDeposit. The null test comes first, so
                    // Double.valueOf is never given null.
                    if(getViewModel().getTitle()==null||TextUtils.equals(getViewModel().getTitle(),"0.00")||Double.valueOf(getViewModel().getTitle())==0){
                        CommonUtils.showToast(getView(),"请选择缴纳金额");
                        return;
                    }
                    payDeposit();
                }else if(getViewModel().getColumns()==5){
                    if(getViewModel().getTotal()==1){
                        payMessageByWechat();
                    }else if(getViewModel().getTotal()==0){
                        payMessageByAlipay();
                    }else {
                        payMessageByBalance();
                    }
                }
                else if(getViewModel().getColumns()==6){
                    if(getViewModel().getTotal()==1){
                        payGoodsByWechat();
                    }else if(getViewModel().getTotal()==0){
                        payGoodsByAlipay();
                    }else {
                        payGoodsByBalance();
                    }
                }
                break;
        }
    }

    /**
     * Paying a deposit takes two requests. postAddYajin creates the order from the current user id
     * and the amount in getTitle, and the id of the returned BaoMingBean is then paid through the
     * channel chosen by getTotal.
     */
    private void payDeposit() {
        execute(Apis.getUserService().postAddYajin(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getTitle()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                BaoMingBean bean = (BaoMingBean) o;
                handleDeposit(bean);
            }

            protected void handleDeposit(BaoMingBean bean){
                // A null bean means no order came back, so no payment request is sent and only the
                // toast is shown.
                if(bean==null){
                    CommonUtils.showToast(getView(),"订单创建失败");
                }else if(getViewModel().getTotal()==1){
                    payDepositByWechat(bean.getId());
                }else if(getViewModel().getTotal()==0){
                     payDepositByAlipay(bean.getId());
                }else {
                    payDepositByBalance(bean.getId());
                }
            }
        });

    }

    /**
     * The balance result is known as soon as the request returns, so it is reported straight away:
     * CurrencyEvent code 0 on success, code 1 on error.
     */
    private void payDepositByBalance(Integer id) {
        execute(Apis.getUserService().postPayArgenYE(SharedPreferencesUtil.queryUserID(getView()), id), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                EventBus.getDefault().post(new CurrencyEvent("", 0));
            }

            @Override
            protected void onError(String message, int code) {
                // super.onError runs the base subscriber's error handling before the failure event
                // is posted.
                super.onError(message, code);
                EventBus.getDefault().post(new CurrencyEvent("", 1));
            }
        });
    }

    /**
     * The server's string reply for Alipay is handed unchanged to PayUtils.aliPay. The event codes
     * come from its callbacks: 0 from call, 1 from fail, 2 from cancel.
     */
    private void payDepositByAlipay(Integer id) {
        execute(Apis.getUserService().postPayArgenZFB(id), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                String s = (String) o;
                showAliPay(s);
            }

            protected void showAliPay(String s){
                PayUtils.aliPay(getView(), s, new PayUtils.AliPayCallBack() {

                    @Override
                    public void call() {
                        EventBus.getDefault().post(new CurrencyEvent("", 0));
                    }

                    @Override
                    public void fail() {
                        EventBus.getDefault().post(new CurrencyEvent("", 1));
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post(new CurrencyEvent("", 2));
                    }
                });
            }
        });
    }


    /**
     * The returned WxPay goes to PayUtils.wChatPay to start the payment. No CurrencyEvent is
     * posted from this class for the WeChat channel, for deposits or for any other order kind.
     */
    private void payDepositByWechat(Integer id) {
        execute(Apis.getUserService().postPayArgenWx(id), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                WxPay s = (WxPay) o;
                showWxPay(s);
            }

            protected void showWxPay(WxPay s){
                PayUtils.wChatPay(getView(), s);
            }
        });
    }

    /**
     * Balance payment for columns 1, using the same event codes as payDepositByBalance. It sends
     * the current user id and getPageIndex rather than an order id created beforehand.
     */
    void payAttendByBalance() {
        execute(Apis.getUserService().postPayAttendYE(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                EventBus.getDefault().post(new CurrencyEvent("", 0));
            }

            @Override
            protected void onError(String message, int code) {
                super.onError(message, code);
                EventBus.getDefault().post(new CurrencyEvent("", 1));
            }
        });
    }


    /**
     * WeChat payment for columns 1; it sends only getPageIndex, with no user id.
     */
    void payAttendByWechat() {
        execute(Apis.getUserService().postPayAttendWx(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                WxPay s = (WxPay) o;
                showWxPay(s);
            }

            protected void showWxPay(WxPay s){
                PayUtils.wChatPay(getView(), s);
            }
        });
    }

    /**
     * Alipay payment for columns 1, with the same event codes 0, 1 and 2 as payDepositByAlipay.
     */
    void payAttendByAlipay() {
        execute(Apis.getUserService().postPayAttendZFB(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                String s = (String) o;
                showAliPay(s);
            }

            protected void showAliPay(String s){
                PayUtils.aliPay(getView(), s, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        EventBus.getDefault().post(new CurrencyEvent("", 0));
                    }

                    @Override
                    public void fail() {
                        EventBus.getDefault().post(new CurrencyEvent("", 1));
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post(new CurrencyEvent("", 2));
                    }
                });
            }
        });
    }


    /**
     * Balance payment for columns 3. Every balance method here posts an event with an empty text
     * and only the codes 0 or 1, so a listener cannot tell from the event which kind of order was
     * paid.
     */
    void payTeamByBalance() {
        execute(Apis.getUserService().postPayTeamYE(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                EventBus.getDefault().post(new CurrencyEvent("", 0));
            }

            @Override
            protected void onError(String message, int code) {
                super.onError(message, code);
                EventBus.getDefault().post(new CurrencyEvent("", 1));
            }
        });
    }


    /**
     * WeChat payment for columns 3; it sends only getPageIndex.
     */
    void payTeamByWechat() {
        execute(Apis.getUserService().postPayTeamWx(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                WxPay s = (WxPay) o;
                showWxPay(s);
            }

            protected void showWxPay(WxPay s){
                PayUtils.wChatPay(getView(), s);
            }
        });
    }

    /**
     * Alipay payment for columns 3, posting 0, 1 or 2 from the Alipay callbacks.
     */
    void payTeamByAlipay() {
        execute(Apis.getUserService().postPayTeamZFB(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                String s = (String) o;
                showAliPay(s);
            }

            protected void showAliPay(String s){
                PayUtils.aliPay(getView(), s, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        EventBus.getDefault().post(new CurrencyEvent("", 0));
                    }

                    @Override
                    public void fail() {
                        EventBus.getDefault().post(new CurrencyEvent("", 1));
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post(new CurrencyEvent("", 2));
                    }
                });
            }
        });
    }


    /**
     * Balance payment for columns 5, with the user id and getPageIndex, posting 0 on success and 1
     * after super.onError.
     */
    void payMessageByBalance() {
        execute(Apis.getUserService().postPayMessageYE(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                EventBus.getDefault().post(new CurrencyEvent("", 0));
            }

            @Override
            protected void onError(String message, int code) {
                super.onError(message, code);
                EventBus.getDefault().post(new CurrencyEvent("", 1));
            }
        });
    }


    /**
     * WeChat payment for columns 5; no event is posted here.
     */
    void payMessageByWechat() {
        execute(Apis.getUserService().postPayMessageWx(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                WxPay s = (WxPay) o;
                showWxPay(s);
            }

            protected void showWxPay(WxPay s){
                PayUtils.wChatPay(getView(), s);
            }
        });
    }

    /**
     * Alipay payment for columns 5, with the same three callback codes.
     */
    void payMessageByAlipay() {
        execute(Apis.getUserService().postPayMessageZFB(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                String s = (String) o;
                showAliPay(s);
            }

            protected void showAliPay(String s){
                PayUtils.aliPay(getView(), s, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        EventBus.getDefault().post(new CurrencyEvent("", 0));
                    }

                    @Override
                    public void fail() {
                        EventBus.getDefault().post(new CurrencyEvent("", 1));
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post(new CurrencyEvent("", 2));
                    }
                });
            }
        });
    }


    /**
     * Balance payment for columns 6. Like the other groups, it differs from them only in which
     * UserService call is made.
     */
    void payGoodsByBalance() {
        execute(Apis.getUserService().postPayGoodsYE(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                EventBus.getDefault().post(new CurrencyEvent("", 0));
            }

            @Override
            protected void onError(String message, int code) {
                super.onError(message, code);
                EventBus.getDefault().post(new CurrencyEvent("", 1));
            }
        });
    }


    /**
     * WeChat payment for columns 6; it sends only getPageIndex.
     */
    void payGoodsByWechat() {
        execute(Apis.getUserService().postPayGoodsWx(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                WxPay s = (WxPay) o;
                showWxPay(s);
            }

            protected void showWxPay(WxPay s){
                PayUtils.wChatPay(getView(), s);
            }
        });
    }

    /**
     * Alipay payment for columns 6, the last of the channel variants, posting 0, 1 or 2 as the
     * Alipay result comes back.
     */
    void payGoodsByAlipay() {
        execute(Apis.getUserService().postPayGoodsZFB(getViewModel().getPageIndex()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                String s = (String) o;
                showAliPay(s);
            }

            protected void showAliPay(String s){
                PayUtils.aliPay(getView(), s, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        EventBus.getDefault().post(new CurrencyEvent("", 0));
                    }

                    @Override
                    public void fail() {
                        EventBus.getDefault().post(new CurrencyEvent("", 1));
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post(new CurrencyEvent("", 2));
                    }
                });
            }
        });
    }

}
