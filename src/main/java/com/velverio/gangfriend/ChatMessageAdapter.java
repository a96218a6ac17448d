/*
 * Extends the RongIM message list. bindView lets the parent bind each row first, then changes that
 * row through the ViewHolder the parent keeps in the view's tag. Without a listener, rows get no
 * click handlers and no refresh requests. The refreshedUsers set lasts as long as the adapter, so
 * each sender id is refreshed at most once.
 */
package com.velverio.gangfriend;

import android.content.Context;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Message list of the chat screen. Member names in group chats can be turned off, avatar taps go
 * to the listener, and a sender without user info is handed to the listener once to be loaded.
 */
public class ChatMessageAdapter extends MessageListAdapter {
    private AvatarClickListener avatarClickListener;
    /**
     * Defaults to true, which shows names; only false changes a row.
     */
    private boolean saveNameEnabled = true;
    private final Set<String> refreshedUsers = new HashSet<>();

    public interface AvatarClickListener {
        void onAvatarClick(String userId);

        void onOwnAvatarClick();

        void onRefreshUser(String targetId);
    }

    public ChatMessageAdapter(Context context) {
        super(context);
    }

    public void setAvatarClickListener(AvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public void setSaveNameEnabled(boolean saveNameEnabled) {
        this.saveNameEnabled = saveNameEnabled;
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        super.bindView(v, position, data);
        ViewHolder holder = (ViewHolder) v.getTag();
        if (!saveNameEnabled) {
            holder.nameView.setVisibility(View.GONE);
        }
        if (avatarClickListener == null) {
            return;
        }
        final String userId = data.getSenderUserId();
        // The missing-info check comes first, so a sender that already has info is never recorded.
        // Set.add returns false for an id that is already there, so a second row from the same
        // sender sends nothing.
        if (RongIM.getInstance().getUserInfo(userId) == null && refreshedUsers.add(userId)) {
            avatarClickListener.onRefreshUser(userId);
        }
        // Rows are reused, so each bind replaces the earlier handler with one for this row's
        // sender.
        holder.leftIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarClickListener.onAvatarClick(userId);
            }
        });
        holder.rightIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarClickListener.onOwnAvatarClick();
            }
        });
    }
}
