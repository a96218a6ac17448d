package com.velverio.gangfriend.home_d.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.MyConversationListFragment;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityChatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatTeamLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import io.rong.imlib.model.Conversation;

public class ChatTeamActivity extends BaseSwipeActivity {


    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    /**
     * Pure scroll mode is switched on each time this getter runs, before the layout is returned.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityChatLayoutBinding) dataBind).refreshLayout.setPureScrollModeOn();

        return ((ActivityChatLayoutBinding) dataBind).refreshLayout;
    }

    /**
     * Adds a RecycleViewDivider to the list before returning it.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityChatLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityChatLayoutBinding) dataBind).recyclerView;
    }

    public TeamAdapter createAdapter() {
        return new TeamAdapter();

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("群聊");
        setRightText("创建群聊");
        MyConversationListFragment fragment = new MyConversationListFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false").build();
        fragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in frame_layout; the commit is carried out
        // asynchronously after init returns.
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_layout;
    }

    @Override
    public void rightOnClick(View view) {

        // Opens SelectPeopleActivity with request code 106.
        toNewActivity(SelectPeopleActivity.class,106);
    }


    /**
     * Binds rows of the list returned by getRecyclerView with item_chat_team_layout and starts
     * with no data.
     */
    protected class TeamAdapter extends BindingQuickAdapter {

        public TeamAdapter() {
            super(R.layout.item_chat_team_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            this.bindItem((BindingViewHolder) helper, item);
        }

        protected void bindItem(final BindingViewHolder<ItemChatTeamLayoutBinding> helper, final Object item) {

        }
    }
}
