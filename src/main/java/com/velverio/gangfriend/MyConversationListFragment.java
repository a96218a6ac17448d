/*
 * Wraps RongIM's ConversationListFragment. newInstance stores the help flag in the arguments.
 * onCreateView reads the flag and either returns the parent's list unchanged or stacks two header
 * rows above it. The help row's state lives in helpMessage and helpMessageVisible, so the public
 * setters may be called at any time. They update those fields, updateHelpMessage applies them only
 * while helpBinding exists, and onCreateView applies them again once the binding is made. Item
 * clicks go to an optional listener before the parent handles them.
 */
package com.velverio.gangfriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.databinding.ItemHomeCLayoutBinding;
import com.velverio.gangfriend.home_c.ui.MessageListActivity;
import com.velverio.gangfriend.home_c.ui.SystemMessageListActivity;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * RongIM conversation list of the 消息 tab and the group chat list. Made by newInstance(true) it
 * has the 拼团助手 row on top, which shows the latest help message and opens MessageListActivity,
 * and the 系统消息 row, which opens SystemMessageListActivity.
 */
public class MyConversationListFragment extends ConversationListFragment {
    private OnConversationClickListener onConversationClickListener;
    /**
     * Non-null only between an onCreateView that has the help flag and onDestroyView; while null,
     * no help row exists.
     */
    private ItemHomeCLayoutBinding helpBinding;
    private MessageHelpBean helpMessage;
    /**
     * Defaults to false, which keeps the help row hidden until a message or a visibility call
     * arrives.
     */
    private boolean helpMessageVisible;

    public interface OnConversationClickListener {
        void onConversationClick(Conversation.ConversationType conversationType, String targetId);
    }

    public static MyConversationListFragment newInstance(boolean hasHelpMessage) {
        MyConversationListFragment fragment = new MyConversationListFragment();
        Bundle args = new Bundle();
        args.putBoolean("help", hasHelpMessage);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnConversationClickListener(OnConversationClickListener onConversationClickListener) {
        this.onConversationClickListener = onConversationClickListener;
    }

    /**
     * Shows the given conversations (search results) in place of the list.
     */
    public void setConversations(ArrayList<Conversation> conversations) {
        show(conversations);
    }

    public void setHelpMessageVisible(boolean visible) {
        helpMessageVisible = visible;
        updateHelpMessage();
    }

    public void showHelpMessage(MessageHelpBean bean) {
        helpMessage = bean;
        // Receiving a message also makes the row visible, overriding an earlier
        // setHelpMessageVisible(false).
        helpMessageVisible = true;
        updateHelpMessage();
    }

    // The calls above may come before the view exists; the view takes the state when made.
    private void updateHelpMessage() {
        if (helpBinding == null) {
            return;
        }
        // GONE frees the row's space, so the system row moves to the top.
        helpBinding.getRoot().setVisibility(helpMessageVisible ? View.VISIBLE : View.GONE);
        helpBinding.setData(helpMessage);
        // With no message, the title text is left as it was.
        if (helpMessage != null) {
            helpBinding.tvText.setText(helpMessage.getTitle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View list = super.onCreateView(inflater, container, savedInstanceState);
        // Missing arguments count as false, so a fragment made without newInstance shows only the
        // list.
        if (getArguments() == null || !getArguments().getBoolean("help")) {
            return list;
        }
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot false and then calling addView gives the row its
        // LinearLayout params and adds it exactly once.
        helpBinding = ItemHomeCLayoutBinding.inflate(inflater, layout, false);
        helpBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MessageListActivity.class));
            }
        });
        layout.addView(helpBinding.getRoot());
        ItemHomeCLayoutBinding systemBinding = ItemHomeCLayoutBinding.inflate(inflater, layout, false);
        systemBinding.tvText.setText("系统消息");
        systemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SystemMessageListActivity.class));
            }
        });
        layout.addView(systemBinding.getRoot());
        // Zero height with weight 1 makes the list fill whatever height the two rows leave.
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        updateHelpMessage();
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes, so later updates only store state instead of touching a
        // detached row.
        helpBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UIConversation conversation = (UIConversation) parent.getItemAtPosition(position);
        if (onConversationClickListener != null) {
            onConversationClickListener.onConversationClick(conversation.getConversationType(), conversation.getConversationTargetId());
        }
        // The listener runs first, and the parent's default handling still follows.
        super.onItemClick(parent, view, position, id);
    }
}
