// Stands in for RongCloud IMKit's ConversationListFragment: lists the signed-in user's conversations of the types its
// rong://<package>/conversationlist?<type>=false URI names, pinned then newest first, drawn by the registered row providers.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment implements AdapterView.OnItemClickListener {
    private Uri uri;
    private final List<UIConversation> items = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public UIConversation getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PrivateConversationProvider provider = RongIM.getInstance().getConversationTemplate(getItem(position).getConversationType());
            // This stub builds a new row with newView for every position and ignores convertView,
            // unlike IMKit's conversation list adapter, which reuses a recycled row.
            View v = provider.newView(parent.getContext(), parent);
            provider.bindView(v, position, getItem(position));
            return v;
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        onEvent(uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        RongContext.getInstance().getEventBus().register(this);
        onEvent(this);
        return list;
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    /** Any change in the IM store reloads the list. */
    public void onEvent(Object event) {
        if (uri == null) return;
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType t : Conversation.ConversationType.values())
            if (uri.getQueryParameter(t.getName()) != null) types.add(t);
        show(RongIM.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0])));
    }

    protected void show(List<Conversation> conversations) {
        items.clear();
        for (Conversation c : conversations) {
            String title = c.getTargetId();
            if (c.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongIM.getInstance().getGroupInfo(title);
                if (group != null) title = group.getName();
            } else {
                UserInfo user = RongIM.getInstance().getUserInfo(title);
                if (user != null) title = user.getName();
            }
            MessageContent m = c.getLatestMessage();
            IContainerItemProvider.MessageProvider provider = m == null ? null : RongIM.getInstance().getMessageTemplate(m.getClass());
            CharSequence summary = m instanceof TextMessage ? ((TextMessage) m).getContent() : provider != null ? provider.getContentSummary(m) : "";
            items.add(new UIConversation(c, title, summary));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UIConversation c = items.get(position);
        if (c.getConversationType() == Conversation.ConversationType.GROUP)
            RongIM.getInstance().startGroupChat(getActivity(), c.getConversationTargetId(), c.getUIConversationTitle());
        else
            RongIM.getInstance().startPrivateChat(getActivity(), c.getConversationTargetId(), c.getUIConversationTitle());
    }
}
