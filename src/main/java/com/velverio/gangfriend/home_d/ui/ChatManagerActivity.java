/*
 * Drives the settings screen of one group chat. It reads the group id and an initial top flag from
 * the intent, loads that group's stored switch values from the LitePal ZhiDingBean table, and
 * shares one ChatManagerModel with ChatManagerPresenter, the layout and every member item. Each
 * switch listener writes the change into the model and then pushes it out: mute goes to RongIM's
 * notification status and is rolled back on error, top is posted as a RongIM conversation-top
 * event, and the other two go through CommonUtils. Nickname and group-name edits are debounced
 * through the handler before they reach the presenter. setGroupInfo and setMembers fill the model
 * and the member grid, and the two people-picker screens report back through onActivityResult as
 * add or remove calls.
 */
package com.velverio.gangfriend.home_d.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.ZhiDingBean;
import com.velverio.gangfriend.databinding.ActivityChatManagerLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleCopyLayoutBinding;
import com.velverio.gangfriend.home_d.model.ChatManagerModel;
import com.velverio.gangfriend.home_d.presenter.ChatManagerPresenter;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ChatManagerActivity extends BaseActivity<ActivityChatManagerLayoutBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        // The group id arrives as a String in the "bean" extra and may be null; it keys every
        // RongIM call and the stored-row lookup below.
        groupId = getIntent().getStringExtra("bean");
        Bundle bundle = getIntent().getExtras();
        // The top flag is read only when extras exist; getBoolean gives false when the "isTop" key
        // is absent.
        if (bundle != null) {
            model.setTop(bundle.getBoolean("isTop"));
        }

        // The layout gets the same model and presenter instances as the fields, so model changes
        // made here or by the presenter that holds it reach the views.
        dataBind.setModel(model);
        dataBind.setP(presenter);
        initToolBar();
        setTitle("设置");
        memberAdapter = new MemberAdapter();
        // Members are laid out four per row.
        dataBind.memberRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        dataBind.memberRecyclerView.setAdapter(memberAdapter);
        // Loads every stored ZhiDingBean row and takes the first whose group id equals the numeric
        // groupId, with null read as "0". For groupId "25", a row with group id 25 sets both flags
        // and ends the loop; with no match both flags keep their false defaults.
        List<ZhiDingBean> list = DataSupport.findAll(ZhiDingBean.class);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGroupId() == Integer.valueOf(groupId == null ? "0" : groupId)) {
                model.setSaveQunChat(list.get(i).isSaveQunChat());
                model.setSaveName(list.get(i).isSaveName());
                break;
            }
        }
        // Listeners are attached only after the stored flags are in the model, and initData runs
        // last, once the adapter and the listeners exist.
        setupListeners();
        presenter.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_manager_layout;
    }

    public String groupId;
    /**
     * Created with the activity, before init runs, and passed to the presenter on the next line,
     * so both always work on the same instance.
     */
    final ChatManagerModel model = new ChatManagerModel();
    final ChatManagerPresenter presenter = new ChatManagerPresenter(this, model);
    private MemberAdapter memberAdapter;
    private Bundle savedBundle;

    /**
     * Last status read from RongIM in setupListeners; null until that read succeeds.
     */
    Conversation.ConversationNotificationStatus notifyStatus;

    /**
     * True while the mute switch is being set back after a failed status change.
     */
    private boolean revertingMute;

    /**
     * 设置相关监听器
     */
    private void setupListeners() {
        // Asks RongIM for the group's notification status asynchronously. On success, a value of 0
        // sets not-disturb true and any other value sets it false; on error the model keeps its
        // current value.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                notifyStatus = conversationNotificationStatus;
                model.setNotDisturb(conversationNotificationStatus.getValue() == 0);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Done with an empty nickname sends nothing, and the listener returns true for every
        // action, so each action is consumed here.
        dataBind.nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(model.getNickname())) {
                        return true;
                    }
                    presenter.editNickname();
                }
                return true;
            }
        });
        dataBind.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit cancels any pending message 100 and, when the text is not empty, posts a
            // new one 500 ms out. Typing "a" then "b" within 500 ms therefore gives a single
            // editNickname call 500 ms after "b", and clearing the field cancels without sending
            // anything.
            @Override
            public void afterTextChanged(Editable s) {
                if (handler.hasMessages(100)) {
                    handler.removeMessages(100);
                }
                if (!TextUtils.isEmpty(s)) {
                    handler.sendEmptyMessageDelayed(100, 500);
                }

            }
        });
        // Works like the nickname editor, but checks the model's name and calls editGroupName.
        dataBind.noticeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(model.getName())) {
                        return true;
                    }
                    presenter.editGroupName();
                }
                return true;
            }
        });
        dataBind.noticeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same debounce as the nickname field, using message 101, which the handler maps to
            // editGroupName.
            @Override
            public void afterTextChanged(Editable s) {
                if (handler.hasMessages(101)) {
                    handler.removeMessages(101);
                }
                if (!TextUtils.isEmpty(s)) {
                    handler.sendEmptyMessageDelayed(101, 500);
                }

            }
        });

        dataBind.muteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The model is updated before the revert check, so during a rollback it still
                // takes the value the switch is set back to.
                model.setNotDisturb(b);
                // While revertingMute is set the listener stops here, so the setChecked call in
                // onError does not send a second status change to RongIM.
                if (revertingMute) {
                    return;
                }
                final boolean checked = b;
                // Maps the switch to RongIM's status: on gives 0 and off gives 1, matching the
                // read above. On error the switch and model go back to the previous value.
                final Conversation.ConversationNotificationStatus _notifyStatus = !b ? Conversation.ConversationNotificationStatus.setValue(1) : Conversation.ConversationNotificationStatus.setValue(0);

                // Sends the new status asynchronously; success needs no action because the model
                // already holds the new value.
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                        groupId,
                        _notifyStatus,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                revertingMute = true;
                                model.setNotDisturb(!checked);
                                dataBind.muteSwitch.setChecked(!checked);
                                // Cleared straight after setChecked, so the next toggle by the
                                // user is sent to RongIM again.
                                revertingMute = false;
                            }
                        });
            }
        });
        dataBind.topSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The model is updated first because applyTopConversation builds its
                // ConversationTopEvent from model.isTop().
                model.setTop(b);
                applyTopConversation();
            }
        });
        dataBind.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag in the model first, because applyTop passes
                // model.isSaveQunChat() with groupId to CommonUtils.saveTop.
                model.setSaveQunChat(b);
                applyTop();
            }
        });
        dataBind.forbidSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                model.setSaveName(b);
                // Marks the result as OK, so the screen that started this one gets RESULT_OK when
                // this activity finishes.
                setResult(Activity.RESULT_OK);
                applyShowName();
            }
        });
    }

    /**
     * Each apply method reads the current model flag, so the model has to be set before the call,
     * as the switch listeners do.
     */
    public void applyShowName() {
        CommonUtils.showName(groupId, model.isSaveName());
    }

    public void applyTop() {
        CommonUtils.saveTop(groupId, model.isSaveQunChat());
    }

    public void applyTopConversation() {
        RongContext.getInstance().getEventBus().post(new Event.ConversationTopEvent(Conversation.ConversationType.GROUP, groupId, model.isTop()));
    }

    /**
     * Bound to the thread that creates the activity. It handles only the two debounce messages,
     * 100 for the nickname and 101 for the group name, and ignores every other what value.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                presenter.editNickname();
            } else if (msg.what == 101) {
                presenter.editGroupName();
            }
        }
    };

    public void setGroupInfo(GroupChatBean bean) {
        // Owner becomes true only when the group's user id equals the id returned by
        // SharedPreferencesUtil.queryUserID.
        if (bean.getUserId() == SharedPreferencesUtil.queryUserID(this)) {
            model.setOwner(true);
        }
        model.setUserId(bean.getUserId());
        model.setName(bean.getName());
        model.setGroupImg(bean.getGroupImg());
    }

    public void setMembers(ArrayList<UserBean> members) {
        // Passes each non-null member's user to CommonUtils.refreshUserInfo; null entries are left
        // in the list.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i) != null) {
                CommonUtils.refreshUserInfo(members.get(i).getUser());
            }
        }
        // Appends two entries with ids -2 and -1 to the caller's list after the members. Their ids
        // are not positive, so the nickname lookup and both selection handlers skip them.
        members.add(new UserBean(-2));
        members.add(new UserBean(-1));
        // setNewData replaces whatever the grid showed before with this list.
        memberAdapter.setNewData(members);

    }

    /**
     * Binds each UserBean in the member grid to item_people_copy_layout, together with the
     * screen's shared model.
     */
    protected class MemberAdapter extends BindingQuickAdapter {

        public MemberAdapter() {
            // Starts with no data; setMembers supplies the list.
            super(R.layout.item_people_copy_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Every item is cast to UserBean; setMembers only fills the adapter with UserBean
            // entries.
            this.bindMember((BindingViewHolder) helper, (UserBean) item);
        }

        protected void bindMember(final BindingViewHolder<ItemPeopleCopyLayoutBinding> helper, final UserBean item) {
            //找出我自己的昵称，没有群昵称时显示用户昵称
            if (item.getId() > 0) {
                // This runs on every bind of the current user's item, so each time that item is
                // bound again the model nickname is set again from the member data.
                if (item.getUser().getId() == SharedPreferencesUtil.queryUserID(ChatManagerActivity.this)) {
                    model.setNickname(item.getName() == null ? item.getUser().getNickName() : item.getName());
                }
            }
            // Each item gets its member plus the shared model, so the model's bindable fields are
            // available to every item layout.
            helper.getBinding().setData(item);
            helper.getBinding().setModel(model);

            helper.getBinding().avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens PhotoWallActivity for the tapped member's user id.
                    toNewActivity(PhotoWallActivity.class, item.getUser().getId());
                }
            });
            helper.getBinding().badgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects the user ids of all entries with a positive id and opens
                    // SelectPeopleActivity with request code 101; the result returns to
                    // onActivityResult as an add.
                    ArrayList<Integer> temp = new ArrayList<>();
                    for (int i = 0; i < getData().size(); i++) {
                        if(((UserBean) getData().get(i)).getId()>0){
                            temp.add(((UserBean) getData().get(i)).getUser().getId());
                        }
                    }
                    toNewActivity(SelectPeopleActivity.class, temp,101);
                }
            });
            helper.getBinding().statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                    // Collects the users of entries with a positive id, leaving out the current
                    // user, and opens SelectPeopleActivity with request code 102; the result
                    // returns to onActivityResult as a removal.
                    ArrayList<UserBean> temp = new ArrayList<>();
                    for (int i = 0; i < getData().size(); i++) {
                        if(((UserBean) getData().get(i)).getId()>0&&((UserBean) getData().get(i)).getUser().getId()!= SharedPreferencesUtil.queryUserID(ChatManagerActivity.this)){
                            temp.add(((UserBean) getData().get(i)).getUser());
                        }
                    }
                    toNewActivity(SelectPeopleActivity.class, temp,102);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 adds the returned members and 102 removes them. Both need RESULT_OK and a
        // non-null "bean" String extra; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                String bean = (String) data.getSerializableExtra("bean");
                if (bean != null) {
                    presenter.addMember(bean);
                }
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String bean = (String) data.getSerializableExtra("bean");
                if (bean != null) {
                    presenter.removeMember(bean,false);
                }
            }
        }
    }
}
