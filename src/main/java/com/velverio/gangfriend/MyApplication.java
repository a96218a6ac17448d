/*
 * onCreate runs once per process. It sets up the app context and LitePal, then starts RongIM and
 * registers its status and receive listeners, custom message type and templates. Next it may point
 * every Apis address at a server given by a system property. Last it keeps the NotificationManager
 * and, from API 26, creates the low-importance update channel.
 */
package com.velverio.gangfriend;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.mylibrary.AppContext;

import org.litepal.LitePal;

import io.rong.imkit.RongIM;

/**
 * Process-wide set-up: the application context, storage, the IM with its listeners and message
 * type, the server address and the update notification channel.
 */
public class MyApplication extends Application {
    public static String notificationChannelId = "update";
    /**
     * Static so other code can reach it without a Context; it is assigned in onCreate.
     */
    public static NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        LitePal.initialize(this);
        RongIM.init(this);
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        RongIM.registerMessageType(MyMessage.class);
        RongIM.registerMessageTemplate(new MyShareMessage());
        RongIM.registerConversationTemplate(new MyReceiveMessageListener.MyPrivateConversationProvider());
        // The server address can be set at start (gangfriend.server), e.g. to a local server.
        String server = System.getProperty("gangfriend.server");
        if (server != null) {
            Apis.URL = server;
            Apis.argeement_url = server + "dictionary/noJwt/agreement";
            Apis.team_url = server + "dictionary/noJwt/tuanInfo";
            Apis.sign_team_url = server + "dictionary/noJwt/qianYueTuanInfo";
            Apis.IMAGE_URL = server + "image/";
            Apis.VIDEO_URL = server + "video/";
            Apis.webSocket = System.getProperty("gangfriend.ws", server.replaceFirst("^http", "ws") + "webSocket");
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(notificationChannelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }
}
