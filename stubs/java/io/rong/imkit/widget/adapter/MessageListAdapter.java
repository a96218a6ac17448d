// Stands in for RongCloud IMKit's MessageListAdapter: draws a chat's messages (sender name, portrait, content),
// text contents as text and the others through the message providers registered with RongIM.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();

    public static class ViewHolder {
        public AsyncImageView leftIconView;
        public AsyncImageView rightIconView;
        public TextView nameView;
        public FrameLayout contentView;
    }

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<Message> list) {
        messages.clear();
        for (Message m : list) messages.add(new UIMessage(m));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This stub ignores convertView and builds a new row for every call, unlike IMKit's
        // adapter, which rebinds a recycled row when one is passed in.
        View v = newView(context, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        ViewHolder holder = new ViewHolder();
        LinearLayout row = new LinearLayout(context);
        row.setPadding(24, 16, 24, 16);
        holder.leftIconView = new AsyncImageView(context);
        holder.rightIconView = new AsyncImageView(context);
        holder.nameView = new TextView(context);
        holder.contentView = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(16, 0, 16, 0);
        column.addView(holder.nameView);
        column.addView(holder.contentView);
        int portrait = (int) (44 * context.getResources().getDisplayMetrics().density);
        row.addView(holder.leftIconView, new LinearLayout.LayoutParams(portrait, portrait));
        row.addView(column);
        row.addView(holder.rightIconView, new LinearLayout.LayoutParams(portrait, portrait));
        row.setTag(holder);
        return row;
    }

    protected void bindView(View v, final int position, final UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        boolean send = data.getMessageDirection() == Message.MessageDirection.SEND;
        ((LinearLayout) v).setGravity(send ? Gravity.END : Gravity.START);
        holder.leftIconView.setVisibility(send ? View.GONE : View.VISIBLE);
        holder.rightIconView.setVisibility(send ? View.VISIBLE : View.GONE);
        // Both portrait views keep AsyncImageView's grey default here; IMKit loads the sender's
        // portrait into them.
        UserInfo user = RongIM.getInstance().getUserInfo(data.getSenderUserId());
        holder.nameView.setText(user != null ? user.getName() : data.getSenderUserId());
        holder.nameView.setVisibility(!send && data.getConversationType() == Conversation.ConversationType.GROUP ? View.VISIBLE : View.GONE);
        final MessageContent content = data.getContent();
        final IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        if (provider == null) {
            TextView text = new TextView(context);
            text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "");
            holder.contentView.addView(text);
            return;
        }
        final View view = provider.newView(context, holder.contentView);
        provider.bindView(view, position, content, data);
        view.setOnClickListener(clicked -> provider.onItemClick(view, position, content, data));
        holder.contentView.addView(view);
    }
}
