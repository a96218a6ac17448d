/*
 * Hosts one chat screen: init reads the conversation target, title and type from the launching
 * intent's data URI, binds the layout's conversation fragment and its ChatMessageAdapter, and sets
 * up behavior for each conversation type. Group chats load group data through the presenter and
 * apply the stored save-name setting for that group, while private chats refresh the peer user. A
 * global layout listener on the decor view detects the soft keyboard and passes each change to the
 * registered listeners, one of which resizes the root layout. The toolbar's right button opens
 * group management or a private-chat menu, and a management result can close this screen or
 * reapply settings.
 */
package com.velverio.gangfriend;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.velverio.gangfriend.bean.ZhiDingBean;
import com.velverio.gangfriend.databinding.ActivityMyChatBinding;
import com.velverio.gangfriend.home_d.ui.ChatManagerActivity;
import com.velverio.gangfriend.home_e.ui.ComplainActivity;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;
import com.velverio.gangfriend.mylibrary.ui.OnSoftKeyboardStateChangedListener;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

public class MyChatActivity extends BaseActivity<ActivityMyChatBinding> {
    /**
     * Taken in init from the layout's conversation container; the cast there requires that
     * container to hold this subclass.
     */
    MyConversationFragment conversationFragment;

    private String title;

    private Conversation.ConversationType conversationType;

    public String targetId;

    private Bundle extras;

    private ChatMessageAdapter messageAdapter;

    /**
     * Every entry is called on each keyboard show or hide detected by the layout listener; the
     * list must exist before any add or remove call.
     */
    private ArrayList<OnSoftKeyboardStateChangedListener> softKeyboardListeners;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Last reported keyboard state; listeners fire only when a new measurement flips it.
     */
    private boolean keyboardVisible;

    private OnSoftKeyboardStateChangedListener keyboardStateListener;


    /**
     * Built with this activity as its first argument; init and onActivityResult call its
     * group-info, member and user loading methods.
     */
    final GroupChatPresenter conversationHelper = new GroupChatPresenter(this, null);

    private BottomDialog moreDialog;
    /**
     * Starts true, so a group with no stored ZhiDingBean row keeps names enabled; init and
     * onActivityResult overwrite it from the last matching row.
     */
    private boolean saveNameEnabled=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_chat;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run before the add calls below, which append to this list.
        softKeyboardListeners = new ArrayList<>();

        keyboardStateListener = new OnSoftKeyboardStateChangedListener() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean keyboardVisible, int keyboardHeight) {
                if (keyboardVisible) {
                    // Root height is screen height minus keyboard height plus the bar height, e.g.
                    // 1920 - 820 + 60 = 1160 px.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtil.getScreenHeight() - keyboardHeight + getBarHeight());
                    dataBind.rootLayout.setLayoutParams(layoutParams);
                } else {
                    // Restores full height once the keyboard hides.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    dataBind.rootLayout.setLayoutParams(layoutParams);
                }
            }
        };

        addSoftKeyboardListener(keyboardStateListener);

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // r will be populated with the coordinates of the area that is still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // Hidden height is the screen height minus the visible frame height, e.g. a 1920
                // px screen with 1100 px visible gives 820.
                int heightDiff = RongUtils.screenHeight - (r.bottom - r.top);
                // Counts as a keyboard only when more than a third of the screen is hidden: 820 >
                // 640 is shown, while a 100 px bar is not.
                boolean in = heightDiff > RongUtils.screenHeight / 3 ? true : false;

                // Only a change of state notifies listeners, so repeated layout passes with the
                // keyboard still up do nothing.
                if (keyboardVisible && !in || !keyboardVisible && in) {
                    keyboardVisible = in;
                    for (int i = 0; i < softKeyboardListeners.size(); i++) {
                        softKeyboardListeners.get(i).OnSoftKeyboardStateChanged(keyboardVisible, heightDiff);
                    }
                }
            }
        };

        addSoftKeyboardListener(new OnSoftKeyboardStateChangedListener() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean keyboardVisible, int keyboardHeight) {

            }
        });

        // Registered on the decor view; onDestroy removes this same instance.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        initToolBar();
        Intent intent = getIntent();
        // The data URI must carry targetId and title query parameters; getData() is dereferenced
        // without a check.
        targetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        // The last path segment names the conversation type and is upper-cased with Locale.US,
        // e.g. "group" becomes GROUP; a segment that matches no enum name makes valueOf throw
        // IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        setTitle(title);
        extras = intent.getExtras();
        conversationFragment = (MyConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        // The cast holds because MyConversationFragment resolves its adapter to a
        // ChatMessageAdapter.
        messageAdapter = (ChatMessageAdapter) conversationFragment.getMessageAdapter();
        setRightImage(R.drawable.icon_more);
        if (conversationType == Conversation.ConversationType.GROUP) {
            conversationHelper.loadGroupInfo();
            conversationHelper.loadGroupMembers(targetId);
            List<ZhiDingBean> zhiDingBeans = DataSupport.findAll(ZhiDingBean.class);
            for (int i=0;i<zhiDingBeans.size();i++){
                // targetId must be numeric here or Integer.valueOf throws; when several rows
                // match, the last one wins.
                if (zhiDingBeans.get(i).getGroupId()==Integer.valueOf(targetId)){
                    saveNameEnabled=zhiDingBeans.get(i).isSaveName();
                }
            }
            messageAdapter.setSaveNameEnabled(saveNameEnabled);
        } else if (conversationType == Conversation.ConversationType.PRIVATE) {
            conversationHelper.refreshUser(targetId);
        } else {
            // Other conversation types get no right-hand toolbar action.
            setRightGone();
        }


        messageAdapter.setAvatarClickListener(new ChatMessageAdapter.AvatarClickListener() {
            @Override
            public void onAvatarClick(String userId) {
                try {
                    // A non-numeric user id throws and is swallowed, so the tap opens nothing.
                    Integer id = Integer.valueOf(userId);
                    toNewActivity(PhotoWallActivity.class, id.intValue());
                } catch (Exception e) {
                }
            }

            @Override
            public void onOwnAvatarClick() {
                toNewActivity(PhotoWallActivity.class, SharedPreferencesUtil.queryUserID(MyChatActivity.this));
            }

            @Override
            public void onRefreshUser(String targetId) {
                // Refresh requests from the adapter are acted on only in group chats.
                if (conversationType == Conversation.ConversationType.GROUP) {
                    conversationHelper.refreshUser(targetId);
                }
            }
        });


    }

    @Override
    public void rightOnClick(View view) {
        if (conversationType == Conversation.ConversationType.GROUP) {
            Intent intent = new Intent(this, ChatManagerActivity.class);
            // The group id goes under "bean" with type 102, and the original extras are copied on
            // top; the result returns to onActivityResult with request code 102.
            intent.putExtra("bean", targetId);
            intent.putExtra("type",102);
            if (extras != null)
                intent.putExtras(extras);
            startActivityForResult(intent, 102);
        }else if (conversationType== Conversation.ConversationType.PRIVATE){
            showMoreDialog();
        }
    }

    private void showMoreDialog() {
        // The dialog is built once and reused; its click handlers read targetId when tapped.
        if (moreDialog==null){
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clear,null);
            moreDialog = new BottomDialog(this,dialogView);
            dialogView.findViewById(R.id.commplain).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toNewActivity(ComplainActivity.class,targetId,4);
                    if (moreDialog!=null)
                        moreDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE,targetId);
                    if (moreDialog!=null)
                        moreDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreDialog!=null)
                        moreDialog.dismiss();
                }
            });
        }
        moreDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // An "exit" flag from the management screen closes this chat too and passes RESULT_OK
            // up to this activity's caller.
            if (data!=null&&data.getBooleanExtra("exit",false)){
                setResult(RESULT_OK);
                finish();
                return;
            }
            if (conversationType == Conversation.ConversationType.GROUP) {
                // Rereads the stored setting and redraws every row so the list shows the current
                // value.
                List<ZhiDingBean> zhiDingBeans = DataSupport.findAll(ZhiDingBean.class);
                for (int i=0;i<zhiDingBeans.size();i++){
                    if (zhiDingBeans.get(i).getGroupId()==Integer.valueOf(targetId)){
                        saveNameEnabled=zhiDingBeans.get(i).isSaveName();
                    }
                }
                messageAdapter.setSaveNameEnabled(saveNameEnabled);
                messageAdapter.notifyDataSetChanged();

                conversationHelper.loadGroupInfo();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns; targetId, title and type read in init are not
        // re-read here.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes the same listener instances that init added.
        removeSoftKeyboardListener(keyboardStateListener);
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDestroy();
    }

    public void addSoftKeyboardListener(OnSoftKeyboardStateChangedListener listener) {
        if (listener != null) {
            softKeyboardListeners.add(listener);
        }
    }

    public void removeSoftKeyboardListener(OnSoftKeyboardStateChangedListener listener) {
        if (listener != null) {
            softKeyboardListeners.remove(listener);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The conversation fragment gets the back press first; the activity handles it only when
        // the fragment returns false.
        if (!((ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation)).onBackPressed())
            super.onBackPressedSupport();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void setTitleWithCount(int count) {
        // Appends the count in parentheses, e.g. title "Team" with 5 gives "Team(5)".
        setTitle(title+"("+ count + ")");
    }
}
