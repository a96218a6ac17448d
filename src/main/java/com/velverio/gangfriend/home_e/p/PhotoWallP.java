/*
 * Backs the photo-wall profile page of the user whose id is in the activity's ownerId field.
 * initData loads that user's wall, copies the group count and the user into the view model, and
 * binds the user to the view. judgeFriend sets the friend flag that the message button reads
 * later, and it is skipped when the page is the viewer's own. Taps add a friend, hand off to the
 * activity, start the upload permission check or open a private chat.
 */
package com.velverio.gangfriend.home_e.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.home_e.vm.PhotoWallVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class PhotoWallP extends BasePresenter<PhotoWallVM, PhotoWallActivity> {
    public PhotoWallP(PhotoWallActivity activity, PhotoWallVM viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        // ownerId must be set on the activity before this runs, because both the request and later
        // chats use it.
        execute(Apis.getUserService().getPhotoWall(getView().ownerId), new ResultSubscriber<WallBean>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(WallBean wallBean) {
                getViewModel().setAddTuanNum(wallBean.getAddTuanNum());
                getViewModel().setUserBean(wallBean.getUser());
                getView().bindUser(wallBean.getUser());
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void judgeFriend() {
        if (getViewModel().isSelf()) return;
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(getView()),getView().ownerId), new ResultSubscriber<JudgeFriendBean>() {
            @Override
            protected void onOk(JudgeFriendBean userBeans) {
                // Any non-empty friends list counts as being friends. A null or empty list sets
                // the flag to false.
                if (userBeans.getUserFriends() == null || userBeans.getUserFriends().size() == 0) getViewModel().setFriend(false);
                else getViewModel().setFriend(true);
            }
        });
    }

    public void updateWall(String s){
        // Sends the wall string for the stored user. The reply is not used, so no local state
        // changes here.
        execute(Apis.getUserService().postEditUserPhotoWall(SharedPreferencesUtil.queryUserID(getView()),s), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING_UPING)) {
            @Override
            protected void onOk(Object o) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_friend:
                addFriend();
                break;
            case R.id.manager:
                getView().rightOnClick(v);
                break;
            case R.id.upLoad:
                getView().checkPermission();
                break;
            case R.id.send_msg:
                // Without a loaded user there is no do-not-disturb flag or nickname, so the tap
                // does nothing until initData succeeds.
                if (getViewModel().getUserBean() == null) return;
                // A non-friend is blocked only when the owner's isDontDisturb is 1. Friends, and
                // owners with any other value, can be messaged directly.
                if (!getViewModel().isFriend() && getViewModel().getUserBean().getIsDontDisturb() == 1) {
                    CommonUtils.showToast(getView(),"请先添加拼友");
                    return;
                }
                // The chat target is ownerId as text (e.g. 42 becomes "42"), and the owner's
                // nickname is used as the title.
                RongIM.getInstance().startPrivateChat(getView(),getView().ownerId+"",getViewModel().getUserBean() == null ? "拼友" : getViewModel().getUserBean().getNickName());
                break;
        }
    }

    void addFriend() {
        // Sends a friend request from the stored user to ownerId. On success only a toast appears,
        // and the friend flag stays as it was until judgeFriend runs again.
        execute(Apis.getUserService().postAddFriend(SharedPreferencesUtil.queryUserID(getView()),getView().ownerId), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"已发送邀请");
            }
        });
    }
}
