/*
 * Presenter for a team leader's profile screen, which is keyed by the activity's teamType and also
 * serves as the chat target id. initData loads the photo wall and keeps it in tall, and the
 * send_msg click relies on that field. judgeFriend sets the view model's friend flag, either
 * directly for one's own page or from the server's friend list. That flag, together with the wall
 * user's do-not-disturb value, decides whether a private chat may start. add_friend sends a friend
 * request.
 */
package com.velverio.gangfriend.home_a.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_a.vm.TeamHeaderVM;
import com.velverio.gangfriend.home_e.ui.MyGangManagerActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class TeamHeaderP extends BasePresenter<TeamHeaderVM, TeamHeaderActivity> {
    /**
     * Holds the last photo wall from initData, and send_msg does nothing until it is set.
     */
    public WallBean tall;
    public TeamHeaderP(TeamHeaderActivity view, TeamHeaderVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getPhotoWall(getView().teamType),new ResultSubscriber<WallBean>(
                new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(WallBean data) {
                // Kept so that send_msg can check the wall user's do-not-disturb flag and
                // nickname.
                tall = data;
                getView().bindWall(data);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void judgeFriend(){
        // Viewing one's own page counts as a friend without any request.
        if (getViewModel().isSelf()) {
            getViewModel().setFriend(true);
            return;
        }
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(getView()),getView().teamType), new ResultSubscriber<JudgeFriendBean>() {
            @Override
            protected void onOk(JudgeFriendBean data) {
                // A null or empty friend list counts as not a friend, and any entry counts as a
                // friend.
                if (data.getUserFriends()==null || data.getUserFriends().size()==0){
                    getViewModel().setFriend(false);
                }else {
                    getViewModel().setFriend(true);
                }
                // A teamType equal to the logged-in user's id always counts as a friend, whatever
                // the list said.
                if (getView().teamType == SharedPreferencesUtil.queryUserID(getView())){
                    getViewModel().setFriend(true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftBack:
                getView().finish();
                break;
            case R.id.send_msg:
                if (tall == null || tall.getUser() == null) return;
                // Messaging is blocked only for a non-friend whose user has IsDontDisturb set to
                // 1. A non-friend with flag 1 gets a toast, and a non-friend with flag 0 goes
                // straight to the chat.
                if (!getViewModel().isFriend() && tall.getUser().getIsDontDisturb() == 1) {
                    CommonUtils.showToast(getView(), "请先添加拼友");
                    return;
                }
                // The chat target id is teamType as a string, and the chat is titled with the wall
                // user's nickname.
                RongIM.getInstance().startPrivateChat(getView(), getView().teamType + "",
                        tall == null ? "拼友" : tall.getUser().getNickName());
                break;
            case R.id.pyq:
                getView().toNewActivity(MyGangManagerActivity.class,getView().teamType);
                break;
            case R.id.add_friend:
                addFriend();
                break;
        }
    }

    void addFriend(){
        // The request goes from the stored user id to teamType, and the toast only confirms that
        // it was sent: the friend flag is not changed here.
        execute(Apis.getUserService().postAddFriend(SharedPreferencesUtil.queryUserID(getView()),getView().teamType), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(),"已发送邀请");
            }
        });
    }
}
