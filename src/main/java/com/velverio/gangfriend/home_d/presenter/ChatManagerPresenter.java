/*
 * Runs a group chat's settings screen, using the group id held by the view. initData loads the
 * group info and the member list in two independent requests, each with its own loading dialog.
 * Edits such as mute, rename, nickname, and adding or removing members go to the group service.
 * Member changes reload both lists by calling initData again on success. The exit button depends
 * on the model's isOwner flag: an owner dissolves the group and any other member removes
 * themselves. Both paths end with RESULT_OK and finish the activity.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_d.model.ChatManagerModel;
import com.velverio.gangfriend.home_d.ui.ChatManagerActivity;
import com.velverio.gangfriend.home_e.ui.ComplainActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class ChatManagerPresenter extends BasePresenter<ChatManagerModel, ChatManagerActivity> {
    public ChatManagerPresenter(ChatManagerActivity bChatManagerActivitytivity, ChatManagerModel model) {
        super(bChatManagerActivitytivity, model);
    }

    @Override
    public void initData() {
        //显示批量群成员
        loadGroupInfo();
        loadMembers();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jubao:
                getView().toNewActivity(ComplainActivity.class, getView().groupId, 2);
                break;
            case R.id.exit:
                // Both branches confirm first; the network call runs only from the dialog's
                // positive button.
                if (getViewModel().isOwner()) {
                    new android.support.v7.app.AlertDialog.Builder(getView()).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //解散群组
                            dissolveGroup();
                        }
                    }).setMessage("确认解散群聊").create().show();
                } else {
                    new android.support.v7.app.AlertDialog.Builder(getView()).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaving is removal of the current user's own id with isExit true, so
                            // the success path closes the screen instead of reloading.
                            removeMember(SharedPreferencesUtil.queryUserID(getView()) + "", true);
                        }
                    }).setMessage("确认退出群聊").create().show();
                }
                break;
        }
    }

    //设置免打扰
    public void setDoNotDisturb(boolean isChecked) {
        // The checked state is sent as 1 or 0. The success callback is empty, so the screen shows
        // no change after the request.
        execute(Apis.getGroupService().postSetMian(3, SharedPreferencesUtil.queryUserID(getView()) + "", getView().groupId, isChecked ? 1 : 0), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {

            }
        });
    }

    void dissolveGroup() {
        // On success the activity finishes with RESULT_OK and no extras; leaving the group, unlike
        // this, adds exit=true.
        execute(Apis.getGroupService().postJiesanQunzu(getView().groupId, SharedPreferencesUtil.queryUserID(getView()) + ""), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "已解散");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    void loadGroupInfo() {
        // Runs apart from loadMembers, so group info and members can arrive in either order; each
        // only updates its own part of the view.
        execute(Apis.getGroupService().getGroupInfo(getView().groupId), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {
                showGroupInfo((GroupChatBean) o);
            }

            protected void showGroupInfo(GroupChatBean info) {
                getView().setGroupInfo(info);
            }

        });
    }

    void loadMembers() {
        execute(Apis.getGroupService().getGroupUserInfo(getView().groupId), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {


            @Override
            protected void onOk(Object o) {
                showMembers((ArrayList<UserBean>) o);
            }

            protected void showMembers(ArrayList<UserBean> members) {
                getView().setMembers(members);
            }
        });
    }

    /**
     * userIds is passed as a single string together with the group name taken from the model; on
     * success both group info and members are reloaded.
     */
    public void addMember(String userIds) {
        execute(Apis.getGroupService().postAdd(getView().groupId, userIds, getViewModel().getName()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object date) {
                initData();
            }
        });
    }

    /**
     * Used to remove another member (isExit false, then reload) and to leave the group (isExit
     * true). When leaving, the local conversation removal is started but not waited for and its
     * result is ignored. The activity then finishes with exit=true in the result.
     */
    public void removeMember(String id, final boolean isExit) {
        execute(Apis.getGroupService().postDelete(getView().groupId, id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object date) {
                if (isExit) {
                    CommonUtils.showToast(getView(), "已退出群聊");
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, getView().groupId, new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onRemoved((Boolean) o);
                        }

                        public void onRemoved(Boolean success) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    Intent data = new Intent();
                    data.putExtra("exit", true);
                    getView().setResult(Activity.RESULT_OK, data);
                    getView().finish();
                } else {
                    initData();
                }
            }
        });
    }

    /**
     * Sends the nickname held in the model; on success only the keyboard is hidden.
     */
    public void editNickname() {
        execute(Apis.getGroupService().postEditQunNickName(getView().groupId, getViewModel().getNickname(), SharedPreferencesUtil.queryUserID(getView()) + ""), new ResultSubscriber() {
            @Override
            protected void onOk(Object date) {
                CommonUtils.hideSofe(getView());
            }
        });
    }

    /**
     * Sends the group name held in the model, which addMember also sends; on success only the
     * keyboard is hidden.
     */
    public void editGroupName() {
        execute(Apis.getGroupService().postEditQunName(getView().groupId, getViewModel().getName()), new ResultSubscriber() {
            @Override
            protected void onOk(Object date) {
                CommonUtils.hideSofe(getView());
            }
        });
    }
}
