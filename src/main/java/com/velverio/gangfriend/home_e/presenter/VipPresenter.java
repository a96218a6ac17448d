/*
 * Handles buying a membership card on VipActivity. initData starts the service list load and the
 * card list load. The user picks a card and a payment method, and commit first asks the server for
 * an id for that card, then pays it by Alipay, WeChat Pay or account balance. Balance and Alipay
 * outcomes are posted on EventBus as a CurrencyEvent, 0 on success and 1 on failure, for any
 * subscriber to handle; WeChat payment results are not posted from this class.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.VipCardBean;
import com.velverio.gangfriend.bean.VipServicesBean;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.home_e.ui.VipActivity;
import com.velverio.gangfriend.home_e.viewmodel.VipCardViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PayUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VipPresenter extends BasePresenter<VipCardViewModel, VipActivity> {
    public VipPresenter(VipActivity view, VipCardViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The two loads do not depend on each other, and only the card list shows a loading
        // dialog.
        loadVipServices();
        loadVipCards();
    }

    void payVipCard() {
        // The server answers with an Integer id, which the chosen payment call then uses.
        execute(Apis.getUserService().getVipcard(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getVipCard().getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                payWithSelectedType((Integer) o);
            }

            protected void payWithSelectedType(final Integer id) {
                // cardCount holds the payment method chosen by the select buttons in onClick: 0
                // Alipay, 1 WeChat, 2 balance. Any other value starts no payment.
                if (getViewModel().getCardCount() == 0) {//支付宝
                    payByAlipay(id);
                } else if (getViewModel().getCardCount() == 1) {//微信
                    payByWechat(id);
                } else if (getViewModel().getCardCount() == 2) {//余额
                    payByBalance(id);
                }
            }

        });
    }

    void loadVipServices() {
        execute(Apis.getUserService().getVipServices(), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                bindServices((ArrayList<VipServicesBean>) o);
            }

            protected void bindServices(ArrayList<VipServicesBean> data) {
                getView().setServices(data);
            }

        });
    }

    void loadVipCards() {
        execute(Apis.getUserService().getVipCardList(), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                bindCards((ArrayList<VipCardBean>) o);
            }

            protected void bindCards(ArrayList<VipCardBean> data) {
                getView().setCards(data);
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // Without a selected card, getVipCard().getId() in payVipCard would be called on
                // null, so commit stops here and shows a prompt.
                if (getViewModel().getVipCard() == null) {
                    CommonUtils.showToast(getView(), "选择会员卡");
                    return;
                }
                payVipCard();
                break;
            case R.id.select_zfb:
                // Picking a payment method only records it; nothing is paid until commit.
                getViewModel().setCardCount(0);
                break;
            case R.id.select_wx:
                getViewModel().setCardCount(1);
                break;
            case R.id.select_ye:
                getViewModel().setCardCount(2);
                break;
            default:
                break;
        }
    }

    void payByBalance(int id) {
        execute(Apis.getUserService().postPayCardYE(SharedPreferencesUtil.queryUserID(getView()), id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                // Success of the balance request is posted with code 0.
                EventBus.getDefault().post(new CurrencyEvent<>("", 0));
            }

            @Override
            protected void onError(String msg, int code) {
                // The default error handling runs first, then code 1 is posted so listeners learn
                // of the failure.
                super.onError(msg, code);
                EventBus.getDefault().post(new CurrencyEvent<>("", 1));

            }
        });
    }

    void payByWechat(int id) {
        execute(Apis.getUserService().postPayCardWx(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                startWxPay((WxPay) o);
            }

            protected void startWxPay(WxPay data) {
                // Hands the returned WxPay data to PayUtils to start the payment; no result
                // callback is registered here.
                PayUtils.wChatPay(getView(), data);
            }
        });
    }

    void payByAlipay(int id) {
        execute(Apis.getUserService().postPayCardZFB(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                startAliPay((String) o);
            }

            protected void startAliPay(String data) {
                // The string from the server is passed unchanged to PayUtils.aliPay. call and fail
                // post codes 0 and 1, while cancel only shows a toast and posts no event.
                PayUtils.aliPay(getView(), data, new PayUtils.AliPayCallBack() {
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
                        CommonUtils.showToast(getView(), "取消支付");
                    }
                });
            }
        });
    }
}
