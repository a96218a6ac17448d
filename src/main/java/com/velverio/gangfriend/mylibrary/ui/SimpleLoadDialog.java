/*
 * A Handler on the main looper owns one ProgressDialog, built on first show and reused after.
 * Messages 1 and 2, or direct calls, show and hide it. Since messages are handled on the main
 * looper, any thread can send them.
 */
package com.velverio.gangfriend.mylibrary.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Loading dialog driven by the subscribers: message 1 shows it, message 2 dismisses it. The kind
 * passed in is the text it shows.
 */
public class SimpleLoadDialog extends Handler {

    public static final String LOADING = "加载中...";
    public static final String LOADING_LOGIN = "登录中...";
    public static final String LOADING_SENDIND = "发送中...";
    public static final String LOADING_UPING = "上传中...";
    public static final String LOADING_COMMINING = "提交中...";
    public static final String LOADING_WAITING = "请稍候...";

    private final Context context;
    private final boolean cancelable;
    private final String message;
    private ProgressDialog dialog;

    public SimpleLoadDialog(Context context, boolean cancelable, String message) {
        // The main looper makes handleMessage run on the UI thread whichever thread sends.
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelable = cancelable;
        this.message = message;
    }

    /**
     * Shown only over an activity that is not finishing; showing again while open does nothing.
     */
    public void show() {
        // Showing needs an activity window, so any other context, or a finishing activity, returns
        // without showing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The text and cancelable flag are fixed from the constructor when the dialog is first
        // built.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Other what values are ignored.
        switch (msg.what) {
            case 1:
                show();
                break;
            case 2:
                dismiss();
                break;
        }
    }
}
