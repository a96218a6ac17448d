/*
 * Hooks into RongIM messaging. The outer listener sees each received message, checks for one
 * object name and a private conversation type, and returns false in every case. The nested
 * provider, tagged for private conversations, changes how the unread state of each private
 * conversation item is reminded and then lets the parent class do the normal binding.
 */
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    /**
     * Subscribes on the IO scheduler and delivers results on the Android main thread.
     */
    private void execute(Observable observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())// 在IO线程中请求网络
                .observeOn(AndroidSchedulers.mainThread())// 获取到数据后在UI线程中进行操作
                .subscribe(subscriber);// 订阅

    }


    @Override
    public boolean onReceived(Message message, int i) {
        // The null check comes before equals, so a message without an object name is skipped
        // without an exception.
        if(message.getObjectName()!=null&&message.getObjectName().equals("SureOrderPresriptionInfo")){
             switch (message.getConversationType()){
                 case PRIVATE:

                     break;
             }
        }
        // The result is false for every message, whatever branch ran above.
        return false;
    }


    /**
     * The tag binds this provider to "private" conversations with portraitPosition 1.
     */
    @ConversationProviderTag(
            conversationType = "private"
            ,portraitPosition = 1
    )
    public static class MyPrivateConversationProvider extends PrivateConversationProvider {

        public MyPrivateConversationProvider() {
            super();
        }

        @Override
        public View newView(Context context, ViewGroup viewGroup) {

            return super.newView(context, viewGroup);
        }


        @Override
        public void bindView(View v, int position, UIConversation data) {
               // The unread type is set before super.bindView runs, so the parent binds the item
               // with REMIND_ONLY already in place.
               if(data.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                   data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
               }
               super.bindView(v, position, data);
        }


    }



}
