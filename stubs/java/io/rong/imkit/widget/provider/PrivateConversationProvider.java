// Stands in for RongCloud IMKit's PrivateConversationProvider: draws a conversation list row (portrait, title, latest message, unread mark).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;

public class PrivateConversationProvider implements IContainerItemProvider {
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(24, 24, 24, 24);
        row.addView(new AsyncImageView(context), new LinearLayout.LayoutParams(96, 96));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(24, 0, 24, 0);
        TextView[] views = {new TextView(context), new TextView(context), new TextView(context)};
        texts.addView(views[0]);
        texts.addView(views[1]);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(views[2]);
        row.setTag(views);
        return row;
    }

    /**
     * This stub shows no time for the latest message, unlike IMKit's provider, which prints the
     * latest message's time in the row.
     */
    public void bindView(View v, int position, UIConversation data) {
        TextView[] views = (TextView[]) v.getTag();
        views[0].setText(data.getUIConversationTitle());
        views[1].setText(data.getConversationContent());
        int count = data.getUnReadMessageCount();
        views[2].setText(count == 0 ? "" : data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? "●" : String.valueOf(count));
    }
}
