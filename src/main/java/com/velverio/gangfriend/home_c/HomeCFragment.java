/*
 * Shows the message tab: a toolbar, a search box bound to an ObservableText model, and a child
 * MyConversationListFragment limited to private and group chats. Typing starts a search through
 * handler message 100 after 500 ms. refreshConversations then either reloads the full list by
 * re-setting its URI when the text is empty, or asks RongIMClient to search group and private
 * conversations and pushes the matches into the list. Tapping a conversation makes the presenter
 * fetch the group or user details. Each time the fragment becomes visible, the presenter reloads
 * the help messages, whose count drives MainActivity's unread badge.
 */
package com.velverio.gangfriend.home_c;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.MyConversationListFragment;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.databinding.FragmentCLayoutBinding;
import com.velverio.gangfriend.home_c.model.ObservableText;
import com.velverio.gangfriend.home_c.presenter.HomeCPresenter;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页C
 */

public class HomeCFragment extends BaseFragment<FragmentCLayoutBinding,BaseQuickAdapter> {

    /**
     * Bound to the layout through setModel in initView; refreshConversations reads the search text
     * from it. It is declared before presenter so it is already set when passed there.
     */
    final ObservableText model=new ObservableText();
    final HomeCPresenter presenter=new HomeCPresenter(this,model);
    public MyConversationListFragment conversationList;
    private Uri conversationUri;

    /**
     * Message 100 is the delayed search trigger posted by afterTextChanged; handling it runs the
     * same refresh as the keyboard search key.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==100){
                refreshConversations();
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataBind.setModel(model);
        initToolBar();
        setTitle("消息");
        setLeftBackGone();

        initBar();
        conversationList = MyConversationListFragment.newInstance(true);
        conversationList.setOnConversationClickListener(new MyConversationListFragment.OnConversationClickListener() {
            @Override
            public void onConversationClick(Conversation.ConversationType conversationType, String targetId) {
                if (conversationType == Conversation.ConversationType.GROUP) {
                    presenter.loadGroupInfo(targetId);
                } else if (conversationType == Conversation.ConversationType.PRIVATE) {
                    presenter.loadUserInfo(targetId);
                }
            }
        });
        // Lists private and group conversations, each query parameter set to "false";
        // refreshConversations reapplies this same URI to reload the full list once a search is
        // cleared.
        conversationUri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .build();
        conversationList.setUri(conversationUri);

        // The child fragment manager ties the conversation list to this fragment's lifecycle;
        // replace swaps out anything already in frame_layout.
        FragmentTransaction fragmentTranstion = getChildFragmentManager().beginTransaction();
        fragmentTranstion.replace(R.id.frame_layout, conversationList);
        fragmentTranstion.commit();

        dataBind.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action refreshes and hides the keyboard, but returning true
                // consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshConversations();
                    CommonUtils.hideSofe(getActivity());
                }
                return true;
            }
        });
        dataBind.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing a pending 100 restarts the 500 ms window on each keystroke; typing
                // "abc" quickly sends one search, 500 ms after the last letter.
                if(handler.hasMessages(100)){
                    handler.removeMessages(100);
                }
                // Clearing the box reloads the full list at once instead of waiting.
                if(TextUtils.isEmpty(editable)){
                    //直接加载列表
                    refreshConversations();
                }else{
                    //500毫秒后再搜索尝试
                    handler.sendEmptyMessageDelayed(100,500);
                }
            }
        });
    }
    public void refreshConversations(){
        if(TextUtils.isEmpty(model.getText())){
            //刷新会话列表
            conversationList.setUri(conversationUri);
        }else {
            //搜索
            RongIMClient.getInstance().searchConversations(model.getText(), new Conversation.ConversationType[]{Conversation.ConversationType.GROUP, Conversation.ConversationType.PRIVATE},
                    new String[]{"RC:TxtMsg"},
                    new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // The callback is untyped, so the result is cast to a raw List whose
                            // elements are treated as SearchConversationResult.
                            showSearchResults((List) o);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                        public void showSearchResults(List<SearchConversationResult> results) {
                            // An empty or null result leaves the list as it was instead of showing
                            // an empty one; errors in onError do the same.
                            if(results==null || results.size()==0)return;
                            ArrayList<Conversation> list = new ArrayList<>();
                            for (int i = 0; i < results.size(); i++) {
                                list.add(results.get(i).getConversation());
                            }
                            //更新会话列表
                            conversationList.setConversations(list);
                        }

                    });
        }
    }
    @Override
    public void rightOnClick(View view) {
        // Opens FriendAddActivity with request code 101.
        toNewActivity(FriendAddActivity.class,101);
    }

    @Override
    public void onSupportVisible() {
        // Runs on every return to visibility, not only the first, so the badge follows the latest
        // help messages.
        presenter.initData();
    }

    @Override
    public void onDestroyView() {
        // Drops a pending search so it cannot run after the view and its child list are gone.
        handler.removeMessages(100);
        super.onDestroyView();
    }


    public void showMessageHelp(List<MessageHelpBean> records) {
        ((MainActivity)getActivity()).setMessageUnread(records.size());
        if(conversationList==null){
            return;
        }
        // No records hides the help row; otherwise the first record is shown.
        if(records.size()==0){
            //不显示列表
            conversationList.setHelpMessageVisible(false);
        }else{
            //获得最后一条消息
            conversationList.showHelpMessage(records.get(0));
        }
    }
}
