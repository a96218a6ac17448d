/*
 * Runs a screen that picks friends and builds a group chat from them. initData loads the friend
 * list for the stored user id and the model's label and hands it to the view. Creation is a chain:
 * getUserInfo fetches the current user and calls createChatTeam, which posts the group with that
 * user first in both lists, keeps the result in bean and asks the view for a group image.
 * editGroupImg depends on that bean; after uploading the image it opens the chat, sends a text
 * message and finishes with RESULT_OK.
 */
package com.velverio.gangfriend.bean;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_d.model.CheckItemModel;
import com.velverio.gangfriend.home_d.ui.SelectPeopleActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;

public class SelectPeopleP extends BasePresenter<CheckItemModel, SelectPeopleActivity> {
    /**
     * Set by the success callback in createChatTeam and read by editGroupImg. It stays null until
     * a group has been created, and because it is public, other code can read or replace it.
     */
    public GroupChatBean bean;

    public SelectPeopleP(SelectPeopleActivity activity, CheckItemModel model) {
        super(activity, model);
    }

    @Override
    public void initData() {
        // A loading dialog is shown during the request. onOk passes the list straight to the view,
        // and onFinish separately tells the view to end its loading state.
        execute(Apis.getUserService().getFriendList(SharedPreferencesUtil.queryUserID(getView()), 2, getViewModel().getLabel()),
                new ResultSubscriber<ArrayList<FriendAllBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(ArrayList<FriendAllBean> list) {
                        getView().showFriends(list);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }
                });
    }

    public void editGroupImg(String f) {
        // With no created group there is no id to attach the image to, so the method shows a
        // failure toast and sends no request.
        if (bean == null) {
            CommonUtils.showToast(getView(), "创建失败");
            return;
        }
        // The group id is sent as a decimal string and f is passed unchanged. This request uses no
        // loading dialog.
        execute(Apis.getGroupService().postEditQunTouXiang(bean.getId() + "", f), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                // Records the group id with saveTop true, the same call createChatTeam already
                // made for this id.
                CommonUtils.saveTop("" + bean.getId(), true);
                CommonUtils.showToast(getView(), "创建成功");
                RongIM.getInstance().startGroupChat(getView(), bean.getId() + "", bean.getName());
                TextMessage textMessage = TextMessage.obtain("创建群聊成功");
                Message myMessage = Message.obtain(bean.getId() + "", Conversation.ConversationType.GROUP, textMessage);

                // All three callbacks are empty, so the screen finishes below without waiting for
                // the send result.
                RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
                // RESULT_OK tells the calling screen that a group was made, and finish then closes
                // this picker.
                getView().setResult(Activity.RESULT_OK);
                getView().finish();

            }
        });
    }

    public void createChatTeam(String ids, String userIds, String userNames) {
        execute(Apis.getGroupService().postCreateGroup(ids, userIds, userNames), new ResultSubscriber<GroupChatBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(GroupChatBean mData) {
                // The result is stored first so that a later call to editGroupImg can use its id
                // and name.
                bean = mData;
                CommonUtils.saveTop("" + bean.getId(), true);
                getView().createGroupImage(bean);
            }

        });
    }

    public void getUserInfo(String userIds, String userNames) {
        execute(Apis.getLoginRegisterService().getUserInfo("" + SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<UserBean>() {
            @Override
            protected void onOk(UserBean userBean) {

                // Stores the fetched user through MyUser.newInstance().setBean before the group is
                // created.
                MyUser.newInstance().setBean(userBean);

                // Puts the current user in front of both comma lists. For example, id 7 with
                // nickname N, userIds "3,5" and userNames "A,B" gives "7,3,5" and "N,A,B", and "7"
                // is also sent on its own as the first argument. An empty userIds yields "7,".
                createChatTeam(userBean.getId() + "", userBean.getId() + "," + userIds, userBean.getNickName() + "," + userNames);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select:
                // When the model's isChecked is true the view unselects everything; otherwise it
                // selects everything.
                if (getViewModel().isChecked()) getView().selectAll(false);
                else getView().selectAll(true);
                break;
            case R.id.sure:

                // Confirmation is handed to the view's submitSelection, and the presenter sends no
                // request of its own here.
                getView().submitSelection();
                break;
        }
    }
}
