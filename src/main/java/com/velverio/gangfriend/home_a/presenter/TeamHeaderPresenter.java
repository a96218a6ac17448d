/*
 * Drives a team header screen: it loads the photo wall, works out whether chat is open for the
 * viewed team, and routes button clicks. initData fetches the wall behind a loading dialog and
 * caches it in wall, and the send_msg click later reads that field for the nickname and the
 * do-not-disturb flag. refreshFriendState sets the ToggleViewModel's expanded flag from a
 * friendship check. onClick reads that flag before it opens a private chat.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_a.viewmodel.ToggleViewModel;
import com.velverio.gangfriend.home_e.ui.MyGangManagerActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class TeamHeaderPresenter extends BasePresenter<ToggleViewModel, TeamHeaderActivity> {

    /**
     * Null until the photo-wall request succeeds; while it or its user is null, the send_msg click
     * returns without doing anything.
     */
    public WallBean wall;


    public TeamHeaderPresenter(TeamHeaderActivity view, ToggleViewModel model) {
        super(view, model);
    }


    @Override
    public void initData() {
        execute(Apis.getUserService().getPhotoWall(getView().teamType), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object data) {
                showWall((WallBean) data);
            }

            protected void showWall(WallBean data) {
                wall = data;
                getView().bindWall(data);
            }


            @Override
            protected void onLogin() {
                // Runs when the subscriber takes its login path and sends the user to the login
                // screen instead of binding a wall.
                CommonUtils.toLogin(getView());
            }
        });

    }

    public void refreshFriendState() {
        // If selected is already set, expanded is forced to true and no friendship request is
        // sent.
        if (getViewModel().isSelected()) {
            getViewModel().setExpanded(true);
            return;
        }
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(getView()), getView().teamType), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                handleFriendState((JudgeFriendBean) data);
            }

            protected void handleFriendState(JudgeFriendBean data) {
                // A null or empty friend list means no friendship, so expanded becomes false; a
                // list with even one entry sets it true.
                if (data.getUserFriends() == null || data.getUserFriends().size() == 0)
                    getViewModel().setExpanded(false);
                else getViewModel().setExpanded(true);
                // When teamType equals the logged-in user's id, expanded is set true whatever the
                // friend list said, because this check runs after the list check.
                if (getView().teamType == SharedPreferencesUtil.queryUserID(getView()))
                    getViewModel().setExpanded(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_friend:
                addFriend();
                break;
            case R.id.pyq:
                getView().toNewActivity(MyGangManagerActivity.class, getView().teamType);
                break;
            case R.id.send_msg:
                // Chat is refused with a toast only when expanded is false and the wall user's
                // isDontDisturb is 1. In every other case a private chat opens.
                if (wall == null || wall.getUser() == null)
                    return;
                //是否开放聊天
                if (!getViewModel().isExpanded() && wall.getUser().getIsDontDisturb() == 1) {
                    CommonUtils.showToast(getView(), "请先添加拼友");
                } else {
                    // The chat target id is teamType turned into a string, and the title is the
                    // wall user's nickname.
                    RongIM.getInstance().startPrivateChat(getView(), getView().teamType + "", wall == null ? "拼友" : wall.getUser().getNickName());
                }
                break;
            case R.id.leftBack:
                getView().finish();
                break;
        }
    }

    void addFriend() {
        // Sends a friend request from the logged-in user to teamType. Success only shows a toast
        // and does not change the expanded flag.
        execute(Apis.getUserService().postAddFriend(SharedPreferencesUtil.queryUserID(getView()), getView().teamType), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "已发送邀请");
            }
        });
    }
}
