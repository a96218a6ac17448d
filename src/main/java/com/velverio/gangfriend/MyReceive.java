/*
 * Push receiver that does not claim notification arrivals and, on a click, opens the matching
 * private or group chat through RongIM.
 */
package com.velverio.gangfriend;

import android.content.Context;

import com.velverio.gangfriend.mylibrary.AppContext;

import io.rong.imkit.RongIM;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class MyReceive extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Private chats are titled with the target user name, falling back to the sender name when
        // that is null.
        if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.PRIVATE){
            if (AppContext.getContext()!=null){
                RongIM.getInstance().startPrivateChat(AppContext.getContext(),pushNotificationMessage.getTargetId(),pushNotificationMessage.getTargetUserName()==null?pushNotificationMessage.getSenderName():pushNotificationMessage.getTargetUserName());
            }
            // Reports the click as handled even when no application context is available and
            // nothing opens.
            return true;
        }else if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.GROUP){
            if (AppContext.getContext()!=null){
                // Group chats use the target name as the title, with no fallback.
                RongIM.getInstance().startGroupChat(AppContext.getContext(),pushNotificationMessage.getTargetId(),pushNotificationMessage.getTargetUserName());

            }
            return true;
        }else
            return false;
    }
}
