/*
 * Drives a user's photo wall page, keyed by the activity's ownerId. Init loads the wall, fills
 * PhotoManageVM with the joined-tuan count and the user, and also binds the user to the view; a
 * login failure sends the user to the login screen. A friendship check sets the view model's
 * editable flag, which later controls sending a message. Clicks also cover uploading, adding a
 * friend and the manage menu.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.home_e.viewmodel.PhotoManageVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class PhotoWallPresenter extends BasePresenter <PhotoManageVM, PhotoWallActivity> {

    public PhotoWallPresenter(PhotoWallActivity view, PhotoManageVM model) {
        super(view, model);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getPhotoWall(getView().ownerId),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                WallBean data= (WallBean) object;
                handleWall(data);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    protected void handleWall(WallBean data) {
        // The wall's joined-tuan count is stored in the view model's position field.
        getViewModel().setPosition(data.getAddTuanNum());
        getViewModel().setUser(data.getUser());
        getView().bindUser(data.getUser());
    }

    public void checkFriendship() {
        // Skipped while the view model's loading flag is set.
        if(getViewModel().isLoading())return;
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(
                getView()),getView().ownerId),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
                JudgeFriendBean data= (JudgeFriendBean) object;
                handleFriendship(data);
            }
        });
    }

    protected void handleFriendship(JudgeFriendBean data) {
        // A null or empty friends list counts as not friends and sets editable to false; any entry
        // sets it to true.
        if (data.getUserFriends() == null || data.getUserFriends().size() == 0) {
            getViewModel().setEditable(false);
        } else {
            getViewModel().setEditable(true);
        }
    }

    public void updatePhotoWall(String photos) {
        // photos is sent as given for the current user. The success callback does nothing, so the
        // screen is not refreshed from the response.
        execute(Apis.getUserService().postEditUserPhotoWall(SharedPreferencesUtil.queryUserID(getView()),photos),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING_UPING)){
            @Override
            protected void onOk(Object object) {}
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.upLoad:
                getView().checkPermission();
                break;
            case R.id.add_friend:
                addFriend();
                break;
            case R.id.manager:
                getView().rightOnClick(v);
                break;
            case R.id.send_msg:
               // Nothing happens until the wall has loaded a user.
               if(getViewModel().getUser()==null) return;
                // Messaging is blocked only when the two are not friends and the owner has
                // do-not-disturb set to 1. Friends can always message, and non-friends can when
                // the flag is 0.
                if (!getViewModel().isEditable() && getViewModel().getUser().getIsDontDisturb() == 1) {
                    CommonUtils.showToast(getView(), "请先添加拼友");
                    return;
                }
                RongIM.getInstance().startPrivateChat(getView(), getView().ownerId + "",
                        getViewModel().getUser()==null?"拼友":getViewModel().getUser().getNickName());
                break;
        }
    }

   void addFriend(){
       // Sends a friend request from the current user to ownerId. Success only shows a toast and
       // changes no state.
       execute(Apis.getUserService().postAddFriend(SharedPreferencesUtil.queryUserID(getView()),getView().ownerId),new ResultSubscriber(){
           @Override
           protected void onOk(Object object) {
               CommonUtils.showToast(getView(), "已发送邀请");
           }
       });
   }


}
