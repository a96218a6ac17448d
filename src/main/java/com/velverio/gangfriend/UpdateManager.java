/*
 * Offers an app update and downloads the package in the background, reporting progress in a
 * status-bar notification. The dialog's confirm button calls startDownload, which wraps
 * downloadFile with callbacks: onStart builds the notification synchronously, then OkHttp streams
 * the response to a file on its own thread, posting progress and finally a tap-to-install
 * notification, all under notification id 1. One shared instance holds the context from the latest
 * getInstance call and the notification builder, and the static downloadInProgress flag blocks a
 * second download while one runs.
 */
package com.velverio.gangfriend;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.velverio.gangfriend.mylibrary.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateManager {

    /**
     * Created lazily on the first download and shared by later ones.
     */
    private static OkHttpClient httpClient;
    Context context;
    android.support.v7.app.AlertDialog updateDialog;


    /**
     * Set true on start and on progress, false on success or error; checked by the dialog's
     * confirm button.
     */
    public static boolean downloadInProgress = false;
    private Notification notification;
    /**
     * Created in showDownloadNotification; the progress, success and error callbacks update this
     * same builder, so it must exist before they run.
     */
    private NotificationCompat.Builder notificationBuilder;

    private static class InstanceHolder {
        public static UpdateManager getInstance(Context context) {
            // Each call replaces the stored context, so the dialog and the file provider use
            // whichever context was passed last.
            instance.context = context;
            return instance;
        }
    }

    private static final UpdateManager instance = new UpdateManager();
    private boolean shown = false;

    private UpdateManager() {
    }

    public static UpdateManager getInstance(Context context) {
        return InstanceHolder.getInstance(context);
    }


    public void showUpdateDialog(final String dir, final String fileName, final String url, boolean isForce) {
        // AlertDialog needs an activity context, so getInstance must be given the activity that
        // shows this dialog.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("版本升级");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap while a download runs does nothing and leaves the dialog open.
                if (downloadInProgress)
                    return;
                startDownload(url, dir, fileName);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // A forced update cannot be dismissed with back or an outside touch and offers no cancel
        // button.
        if (isForce) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("取消", null);
        }
        updateDialog = builder.create();
        updateDialog.show();
    }


    public void showDownloadNotification() {
        Notification notification = new Notification();
        notification.icon = R.mipmap.ic_launcher;
        // Tapping the in-progress notification sends the "notify" broadcast; FLAG_UPDATE_CURRENT
        // keeps a single pending intent for request code 100.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, new Intent("notify"), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new NotificationCompat.Builder(context,MyApplication.notificationChannelId).setContentTitle("正在更新...")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.mipmap.ic_launcher))
                .setDefaults(4)
                .setContentText("下载进度:0%")
                .setPriority(2);
        notification = notificationBuilder.build();
        // These defaults and flags are set on this first notification only; later ones are built
        // fresh from the builder.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_AUTO_CANCEL;
        // Id 1 is reused by every later update, so each update replaces this notification in
        // place.
        MyApplication.notificationManager.notify(1, notification);
    }

    void startDownload(String url, String filePath, String name) {
        System.out.println("url:" + url + "-----------filePath:" + filePath + "-----------name:" + name);
        downloadFile(url, filePath, name, new FileDownloadCallback() {
            @Override
            public void onSuccess(File file) {
                notificationBuilder.setContentTitle("下载完成").setContentText("点击安装").setAutoCancel(true);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".FileProvider", which must match the
                // provider declared for the app.
                Uri data = FileProvider.getUriForFile(context, AppContext.getContext().getPackageName() + ".FileProvider", file);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                // Tapping the finished notification opens a viewer for the downloaded package
                // type.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
                notification = notificationBuilder.setContentIntent(contentIntent).build();
                MyApplication.notificationManager.notify(1, notification);
                downloadInProgress = false;
            }

            @Override
            public void onProgress(int progress) {
                downloadInProgress = true;
                notificationBuilder.setProgress(100, progress, false);
                notificationBuilder.setContentText("下载进度:" + progress + "%");
                notification = notificationBuilder.build();
                MyApplication.notificationManager.notify(1, notification);
            }

            @Override
            public void onStart() {
                downloadInProgress = true;
                showDownloadNotification();
            }

            @Override
            public void onError(Exception ex) {
                notificationBuilder.setContentText("下载失败");
                downloadInProgress = false;
                notification = notificationBuilder.build();
                MyApplication.notificationManager.notify(1, notification);
            }
        });

    }

    private void downloadFile(final String url, final String directory, final String fileName, final FileDownloadCallback callback) {
        // Runs on the caller's thread before the request is queued, so the notification builder
        // exists before any network callback.
        callback.onStart();
        final Request request = new Request.Builder().url(url).build();
        if (httpClient == null)
            httpClient = new OkHttpClient();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and is reported through onError with its
                // code, e.g. "HTTP 404".
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(directory);
                if (!dir.exists()) {
                    // If the directory can't be made, opening the output stream below fails and
                    // the catch reports it through onError.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // posted.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Percent of bytes so far, truncated: 1024 of 4096 bytes gives 25; it
                            // is reported after every read of up to 2048 bytes, so repeated values
                            // are common.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            callback.onProgress(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    callback.onSuccess(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 下载失败
                    callback.onError(e);
                } finally {
                    // Both streams are closed here whether the copy succeeded or failed, and close
                    // errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }

                }
            }
        });
    }


    /**
     * 安装apk
     */
    private void installApk(File file) {
        // From Android 7.0 the file is shared as a content URI with read permission granted; older
        // versions pass a file URI directly.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri pathUri = FileProvider.getUriForFile(context, AppContext.getContext().getPackageName() + ".FileProvider", file);
            intent.setDataAndType(pathUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
