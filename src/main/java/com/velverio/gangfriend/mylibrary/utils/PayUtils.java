package com.velverio.gangfriend.mylibrary.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.mylibrary.AppConstant;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Starts Alipay and WeChat payments for orders the server has signed.
 */
public class PayUtils {

    /**
     * Pays off the main thread; the callback runs on it: call() for resultStatus 9000, cancel()
     * for 6001, fail() for anything else.
     */
    public static void aliPay(final Activity activity, final String orderInfo, final AliPayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            callBack.call();
                        } else if ("6001".equals(status)) {
                            callBack.cancel();
                        } else {
                            callBack.fail();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Hands the order to WeChat, which reports the result itself; when WeChat does not take the
     * request, a failed payment is posted at once.
     */
    public static void wChatPay(Activity activity, WxPay pay) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, pay.getAppid());
        api.registerApp(pay.getAppid());
        PayReq req = new PayReq();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageValue();
        req.nonceStr = pay.getNoncestr();
        req.timeStamp = pay.getTimestamp();
        req.sign = pay.getSign();
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new CurrencyEvent<String>("", AppConstant.PAY_FAIL));
        }
    }

    public interface AliPayCallBack {
        void call();

        void fail();

        void cancel();
    }
}
