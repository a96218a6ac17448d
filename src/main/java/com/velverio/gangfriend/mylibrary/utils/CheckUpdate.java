/*
 * Runs an update in steps. showUpdataDialog asks the user, and its confirm button calls download.
 * download shows a horizontal progress dialog, then fetches url with OkHttp off the main thread
 * and streams the body into updata.apk in external storage. Every outcome of download ends in
 * finish, which closes the progress dialog and sends the caller's handler 2 on failure or 5 on
 * success. Installing the file is left to the handler.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks to update the app and downloads the new APK to external storage as updata.apk. The caller's
 * handler gets 2 when the download fails and 5 when the file is ready to install.
 */
public class CheckUpdate {

    private final Activity activity;
    private final String url;
    private final Handler handler;
    private ProgressDialog progressDialog;

    public CheckUpdate(Activity activity, String url, Handler handler) {
        this.activity = activity;
        this.url = url;
        this.handler = handler;
    }

    /**
     * A forced update has no cancel button and cannot be dismissed.
     */
    public void showUpdataDialog(boolean force) {
        // For a forced update, setCancelable(!force) stops the back key closing the dialog, and
        // confirm is the only button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("版本升级")
                .setMessage("发现新版本，是否更新？")
                .setCancelable(!force)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        download();
                    }
                });
        if (!force) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void download() {
        // The dialog cannot be cancelled, so it stays up until finish dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Request request;
        // OkHttp's url throws IllegalArgumentException for a malformed or non-HTTP url, which is
        // treated as a failed download.
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            finish(2);
            return;
        }
        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(2);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
                // The file is opened, and so created or emptied, before the status is checked; an
                // error status still ends in finish(2).
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and the bar then stays
                    // where it is.
                    long total = response.body().contentLength(), sum = 0;
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Percentage of bytes written so far: 1 MB of 4 MB gives 25.
                            progressDialog.setProgress((int) (sum * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    finish(2);
                    return;
                }
                // Reached only when the whole body was written without an IOException.
                finish(5);
            }
        });
    }

    /**
     * Called from the main thread and from OkHttp's thread; the handler's looper decides where the
     * message is handled.
     */
    private void finish(int what) {
        progressDialog.dismiss();
        handler.sendEmptyMessage(what);
    }
}
