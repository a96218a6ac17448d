/*
 * Conversation fragment whose message list uses ChatMessageAdapter, which MyChatActivity casts to
 * and configures.
 */
package com.velverio.gangfriend;

import android.content.Context;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class MyConversationFragment extends ConversationFragment {
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new ChatMessageAdapter(context);
    }
}
