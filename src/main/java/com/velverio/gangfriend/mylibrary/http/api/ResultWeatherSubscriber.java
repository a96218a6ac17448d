/*
 * Subscriber for weather requests that judges success by getWeatherCode() being 200, not by isOk,
 * and passes getWeatherData() to onOk. It has no dialog: onStart is empty and onCompleted only
 * runs onFinish. A failure is mapped to a toast message with code 400 and then calls onCompleted.
 */
package com.velverio.gangfriend.mylibrary.http.api;

import com.cpoopc.retrofitrxcache.RxCacheHttpException;
import com.google.gson.JsonParseException;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class ResultWeatherSubscriber<D> extends Subscriber<IResult<D>> implements HttpCancelListener {

    /**
     * No loading dialog is shown for these requests.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            if (e instanceof ApiException) {

                onError(e.getMessage(), 400);
            } else if (e instanceof JsonParseException) {
                onError("数据解析异常", 400);
            } else if (e instanceof SocketTimeoutException) {
                onError("网络异常", 400);
            } else if (e instanceof ConnectException) {
                onError("网络请求失败", 400);
            } else if (e instanceof RxCacheHttpException) {
                onError("网络异常", 400);
            } else {
                onError("其他异常", 400);
            }
        } catch (Exception e2) {
        } finally {
            // The finally block makes onFinish run after errors too, because RxJava does not call
            // onCompleted after onError.
            onCompleted();
        }
    }

    @Override
    public void onNext(IResult<D> t) {
        // Example: a weather code of 200 gives onOk(getWeatherData()). A weather code of 404
        // toasts getMsg(), the envelope's general message, and passes 404 as the code.
        if (t.getWeatherCode()== 200) {
            onOk(t.getWeatherData());
        } else {
            onError(t.getMsg(), t.getWeatherCode());
        }
    }

    protected abstract void onOk(D data);

    @Override
    public void onCompleted() {
        onFinish();
    }

    protected void onFinish() {
    }

    @Override
    public void onCancel() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    protected void onError(String msg, int code) {
        CommonUtils.showToast(AppContext.getContext(), msg);
    }

    protected void onLogin() {
    }
}
