/*
 * Presenter for a group chat management screen, keyed by ChatManagerActivity.groupId and the user
 * id stored in shared preferences. initData loads group details and the member list as two
 * separate requests, each with its own loading dialog, and pushes the results to the activity.
 * addPeople, and deletePeople for another member, rerun initData to reload both. Leaving or jiesan
 * instead set RESULT_OK and finish the activity. setMian, saveQunName and saveQunNickName send
 * values without reloading.
 */
package com.velverio.gangfriend.home_d.p;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_d.ui.ChatManagerActivity;
import com.velverio.gangfriend.home_d.vm.ChatManagerVM;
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

public class ChatManagerP extends BasePresenter<ChatManagerVM, ChatManagerActivity> {
    public ChatManagerP(ChatManagerActivity view, ChatManagerVM vModel) {
        super(view, vModel);
    }

    @Override
    public void initData() {
        // The two requests are independent and may finish in either order; each fills its own part
        // of the activity.
        getGroupInfo();
        getGroupUser();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.exit:
                // isHeader picks the dialog: true offers jiesan, and false offers deletePeople on
                // the current user with isSelf true.
                if(getViewModel().isHeader()){//群主 解散群聊
                    new AlertDialog.Builder(getView())
                            .setNegativeButton("取消",null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    jiesan();
                                }
                            })
                            .setMessage("确认解散群聊")
                            .create()
                            .show();

                }else{//队员 退出群聊
                    new AlertDialog.Builder(getView())
                            .setNegativeButton("取消",null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The stored user id becomes a string and isSelf is true, so
                                    // success takes the leave path in deletePeople rather than
                                    // reloading.
                                    deletePeople(SharedPreferencesUtil.queryUserID(getView())+"",true);
                                }
                            })
                            .setMessage("确认退出群聊")
                            .create()
                            .show();
                }
                break;
            case R.id.jubao:
                // Opens ComplainActivity, passing the group id and 2.
                getView().toNewActivity(ComplainActivity.class,getView().groupId,2);
                break;

        }

    }

    /**
     * 屏蔽消息接口
     * @param isShow
     */
    public void setMian(boolean isShow){
        // The boolean is sent as 1 for true and 0 for false, after a fixed first argument of 3.
        // The empty onOk means the screen is not updated after the request.
        execute(Apis.getGroupService().postSetMian(3,SharedPreferencesUtil.queryUserID(getView())+"",getView().groupId,isShow?1:0), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {

            }
        });
    }


    /**
     * 解散群聊
     */
    void jiesan(){
        execute(Apis.getGroupService().postJiesanQunzu(getView().groupId,SharedPreferencesUtil.queryUserID(getView())+""), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"已解散");
                // RESULT_OK is set without an intent, unlike a self-removal, which attaches an
                // exit extra.
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    /**
     * 获得群聊信息
     */
    void getGroupInfo(){
        // Each request builds its own SimpleLoadDialog, so initData creates two.
        execute(Apis.getGroupService().getGroupInfo(getView().groupId), new ResultSubscriber<GroupChatBean>(new SimpleLoadDialog(getView(),false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(GroupChatBean bean) {
                getView().setGroupInfo(bean);
            }
        });

    }

    /**
     * 获得群聊用户
     */
    void getGroupUser(){
        execute(Apis.getGroupService().getGroupUserInfo(getView().groupId), new ResultSubscriber<ArrayList<UserBean>>(new SimpleLoadDialog(getView(),false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<UserBean> list) {
                getView().setMembers(list);
            }
        });
    }

    /**
     * 添加成员
     */
    public void addPeople(String id){
        // The new member id is sent with the view model's HeaderName; on success initData reloads
        // details and members, so the new member shows.
        execute(Apis.getGroupService().postAdd(getView().groupId,id,getViewModel().getHeaderName()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                initData();
            }
        });
    }



    /**
     * 删除群聊成员
     */
    public void deletePeople(final String id, final boolean isSelf){
        execute(Apis.getGroupService().postDelete(getView().groupId,id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                // isSelf splits the outcome. For the current user, the local group conversation is
                // removed and the screen closes with an exit flag. For anyone else, details and
                // members are reloaded.
                if(isSelf){//如果是自己操作
                    CommonUtils.showToast(getView(),"已退出群聊");
                    // Both callbacks are empty and the screen finishes right after this call, so
                    // it closes whatever the removal result.
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, getView().groupId, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    Intent intent = new Intent();
                    // The boolean extra "exit" set to true lets the caller tell a self-removal
                    // apart from the jiesan result, which carries no intent.
                    intent.putExtra("exit",true);
                    getView().setResult(Activity.RESULT_OK,intent);
                    getView().finish();
                }else{
                    initData();
                }

            }
        });
    }


    /**
     * 修改群昵称
     */
    public void saveQunNickName(){
        execute(Apis.getGroupService().postEditQunNickName(getView().groupId,getViewModel().getQunName(),SharedPreferencesUtil.queryUserID(getView())+""),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object o) {
                        // On success only CommonUtils.hideSofe runs; the view model already holds
                        // the sent QunName, so nothing is reloaded.
                        CommonUtils.hideSofe(getView());
                    }
                });
    }

    public void saveQunName(){
        // Prints HeaderName to standard output, then reads it again for the request.
        System.out.println(getViewModel().getHeaderName());
        //修改群聊名称
        execute(Apis.getGroupService().postEditQunName(getView().groupId,getViewModel().getHeaderName()),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object o) {
                        CommonUtils.hideSofe(getView());
                    }
                });
    }
}
