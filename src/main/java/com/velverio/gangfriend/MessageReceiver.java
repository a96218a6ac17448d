package com.velverio.gangfriend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import rx.Observable;

public class MessageReceiver implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int i) {
        // The object name is null-checked first so equals is never called on null. Only this one
        // name is inspected.
        if(message.getObjectName()!=null&&message.getObjectName().equals("SureOrderPresriptionInfo")) {
            switch (message.getConversationType()){
                case PRIVATE:
                    break;
            }
        }
        // Every message returns false, whatever its type.
        return false;
    }
    // 私聊会话的未读提醒方式设为 REMIND_ONLY
    @ConversationProviderTag(
            conversationType = "private",
            portraitPosition  = 1)
    public static class PrivateConversationItemProvider extends PrivateConversationProvider {

        @Override
        public View newView(Context context, ViewGroup viewGroup) {
            return super.newView(context, viewGroup);
        }

        @Override
        public void bindView(View v, int position, UIConversation uiConversation) {
            // Only private conversations get the REMIND_ONLY unread type. It is set before
            // super.bindView so the base binding uses it.
            if(uiConversation.getConversationType().equals(Conversation.ConversationType.PRIVATE)){
                uiConversation.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
            }
            super.bindView(v, position, uiConversation);
        }
    }

    private void subscribe(Observable observable, rx.Subscriber subscriber) {
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
