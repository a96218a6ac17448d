/*
 * Subscriber for cached requests, where each emission is an RxCacheResult that wraps an IResult
 * envelope. onNext unwraps the envelope and passes the result's cache flag along with it.
 * Successful data goes to onOk, and otherwise the server message and code go to onError. Unlike
 * the other subscribers here, showDialog and dismissDialog also call show and dismiss on the
 * SimpleLoadDialog directly, besides posting messages 1 and 2. Stream failures always reach
 * onError with fromCache false and code 400, so they toast unless onError is overridden.
 */
package com.velverio.gangfriend.mylibrary.http.api;

import com.cpoopc.retrofitrxcache.RxCacheHttpException;
import com.cpoopc.retrofitrxcache.RxCacheResult;
import com.google.gson.JsonParseException;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * The boolean from isCache() is passed on as fromCache. Errors that come from cached data show no toast.
 */
public abstract class ResultCacheSubscriber<D> extends Subscriber<RxCacheResult<IResult<D>>> implements HttpCancelListener {
    protected SimpleLoadDialog dialogHandler;

    public ResultCacheSubscriber() {
    }

    public ResultCacheSubscriber(SimpleLoadDialog handler) {
        this.dialogHandler = handler;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Any other Throwable falls to the else branch and is reported as a network error.
        try {
            if (e instanceof ApiException) {
                // Code 400 is fixed for every Throwable, so an override cannot tell failure types
                // apart by code; only the message differs.
                onError(false, e.getMessage(), 400);
            } else if (e instanceof JsonParseException) {
                onError(false, "数据解析异常", 400);
            } else if (e instanceof SocketTimeoutException) {
                onError(false, "网络异常", 400);
            } else if (e instanceof ConnectException) {
                onError(false, "网络请求失败", 400);
            } else if (e instanceof RxCacheHttpException) {
                onError(false, "网络异常", 400);
            } else {
                onError(false, "网络异常", 400);
            }
        } catch (Exception e2) {
        } finally {
            // Runs onCompleted in all cases, so dismissDialog and onFinish follow an error just as
            // they follow success.
            onCompleted();
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
        onFinish();
    }

    protected void onFinish() {
    }

    @Override
    public void onNext(RxCacheResult<IResult<D>> dataResponse) {
        // Example: a cached envelope with isOk false gives onError(true, msg, code), which shows
        // no toast by default. The same envelope from the network gives onError(false, msg, code)
        // and a toast.
        IResult<D> t = dataResponse.getResultModel();
        if (t.isOk()) {
            onOk(dataResponse.isCache(), t.getData());
        } else {
            onError(dataResponse.isCache(), t.getMsg(), t.getCode());
        }
    }

    protected abstract void onOk(boolean fromCache, D data);

    @Override
    public void onStart() {
        showDialog();
    }

    public void showDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(1).sendToTarget();
            dialogHandler.show();
        }
    }

    /**
     * Private, so subclasses can only reach it through onCompleted. Nulling the handler makes a
     * second call do nothing.
     */
    private void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
            dialogHandler.dismiss();
            dialogHandler = null;
        }
    }

    @Override
    public void onCancel() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    /**
     * The code is ignored here; overrides receive it so they can react to specific server codes.
     */
    protected void onError(boolean fromCache, String msg, int code) {
        if (!fromCache) {
            CommonUtils.showToast(AppContext.getContext(), msg);
        }
    }
}
