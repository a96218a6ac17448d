/*
 * Subscriber for requests whose body arrives raw as a ResponseBody. onStart posts message 1 to an
 * optional SimpleLoadDialog handler, and completion posts message 2 and then drops the handler. A
 * failure is mapped by exception type to a message and shown as a toast through onError(String).
 * onCompleted then runs, so the same cleanup happens on success and on failure.
 */
package com.velverio.gangfriend.mylibrary.http.api;

import com.cpoopc.retrofitrxcache.RxCacheHttpException;
import com.google.gson.JsonParseException;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * Receives the raw ResponseBody body. onOk gets it unchecked, with no success test.
 */
public abstract class MyResultSubscriber extends Subscriber<ResponseBody> implements HttpCancelListener {
    protected SimpleLoadDialog dialogHandler;

    public MyResultSubscriber() {
    }

    public MyResultSubscriber(SimpleLoadDialog handler) {
        this.dialogHandler = handler;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            if (e instanceof ApiException) {
                onError(e.getMessage());
            } else if (e instanceof JsonParseException) {
                onError("数据解析异常");
            } else if (e instanceof SocketTimeoutException) {
                onError("网络异常");
            } else if (e instanceof ConnectException) {
                onError("网络请求失败");
            } else if (e instanceof RxCacheHttpException) {
                onError("网络异常");
            } else {
                onError("其他异常");
            }
        } catch (Exception e2) {
        } finally {
            // RxJava calls either onError or onCompleted, not both, so this finally block is what
            // runs dismissDialog and onFinish after a failure. The empty catch stops an exception
            // thrown by an onError(String) override from propagating.
            onCompleted();
        }
    }

    @Override
    public void onNext(ResponseBody body) {
        onOk(body);
    }

    public abstract void onOk(ResponseBody body);

    /**
     * The default reaction is a toast on the application context, so it needs no activity.
     * Override this to report errors some other way.
     */
    public void onError(String msg) {
        CommonUtils.showToast(AppContext.getContext(), msg);
    }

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
            // Clearing the handler makes later showDialog and dismissDialog calls do nothing, so a
            // repeated onCompleted sends message 2 only once.
            dialogHandler = null;
        }
    }

    @Override
    public void onCancel() {
        // The guard keeps a second cancel from unsubscribing again.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
