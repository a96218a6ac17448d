/*
 * Subscriber for requests that return an IResult envelope. onNext sends the data to onOk when isOk
 * is true. Otherwise it passes the server message and code to onError(String, int), which shows a
 * toast and calls the onLogin hook for codes 2001 and 2002. Stream failures are mapped by
 * exception type to a message with code 400 and end in onCompleted. onCompleted posts message 2 to
 * the optional SimpleLoadDialog handler and runs onFinish.
 */
package com.velverio.gangfriend.mylibrary.http.api;

import com.cpoopc.retrofitrxcache.RxCacheHttpException;
import com.google.gson.JsonParseException;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class ResultSubscriber<D> extends Subscriber<IResult<D>> implements HttpCancelListener {
    protected SimpleLoadDialog dialogHandler;

    public ResultSubscriber() {
    }

    public ResultSubscriber(SimpleLoadDialog handler) {
        this.dialogHandler = handler;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            if (e instanceof ApiException) {

                // Throwables always use code 400, so they never reach onLogin; only codes from the
                // server envelope can.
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
                onError("网络异常", 400);
            }
        } catch (Exception e2) {
        } finally {
            onCompleted();
        }
    }

    @Override
    public void onNext(IResult<D> t) {
        if (t.isOk()) {
            onOk(t.getData());
        } else {
            // Example: an envelope with isOk false and code 2002 toasts getMsg() and then calls
            // onLogin, while code 500 only toasts.
            onError(t.getMsg(), t.getCode());
        }
    }

    protected abstract void onOk(D data);

    @Override
    public void onCompleted() {
        dismissDialog();
        onFinish();
    }

    protected void onFinish() {
    }

    @Override
    public void onStart() {
        showDialog();
    }

    public void showDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    protected void dismissDialog() {
        if (dialogHandler != null) {
            dialogHandler.obtainMessage(2).sendToTarget();
            // Nulling the handler makes later showDialog and dismissDialog calls do nothing.
            dialogHandler = null;
        }
    }

    @Override
    public void onCancel() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    protected void onError(String msg,int code) {
        CommonUtils.showToast(AppContext.getContext(), msg);

        // these server codes require the user to log in again
        switch (code) {
            case 2001:
                onLogin();
                break;
            case 2002:
                onLogin();
                break;
        }
    }

    /**
     * Empty by default; subclasses override it to react to the codes that onError checks.
     */
    protected void onLogin() {
    }
}
