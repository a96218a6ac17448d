/*
 * Drives the new-friend request screen and a lookup by nickname. initData fetches the
 * friend-request list for the stored user id and shows it in the activity. Accept and reject
 * clicks go through checkFriend, which reloads the list after the server answers. judge searches
 * by nickname and hands the first match's id to judgeIsFriend. judgeIsFriend opens a private chat
 * when a friendship record exists and the photo wall otherwise. Each request shows a
 * SimpleLoadDialog while it runs.
 */
package com.velverio.gangfriend.home_d.p;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.FriendBean;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.home_d.ui.NewFriendActivity;
import com.velverio.gangfriend.home_d.vm.NewFriendVM;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class NewFriendP extends BasePresenter<NewFriendVM, NewFriendActivity> {
    public NewFriendP(NewFriendActivity view, NewFriendVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postAddFriendList(SharedPreferencesUtil.queryUserID(getView())),new ResultSubscriber<ArrayList<FriendAllBean>>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<FriendAllBean> s) {
                getView().showFriends(s);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * Any successful answer reloads the whole list. It then sets result Activity.RESULT_OK so
     * the caller can see that something changed.
     */
    void checkFriend(int friendId,int status, final FriendBean bean) {
        execute(Apis.getUserService().postCheckFriend(friendId, status),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object s) {
                initData();
                getView().setResult(Activity.RESULT_OK);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void onClick(View view, FriendAllBean bean) {
        switch (view.getId()) {
            case R.id.check:
                // Only a request still at status 0 can be answered; clicks on requests with any
                // other status do nothing. check sends status 1 and jujue sends status 2.
                if (bean.getFriends().getStatus() == 0)
                    checkFriend( bean.getFriends().getId(),1,bean.getFriends());
                break;
            case R.id.jujue:
                if (bean.getFriends().getStatus() == 0)
                    checkFriend( bean.getFriends().getId(),2,bean.getFriends());
                break;
            case R.id.image:
                // The photo wall is opened with the user's id from getUser, not the id of the
                // request record.
                getView().toNewActivity(PhotoWallActivity.class,bean.getUser().getId());
                break;
        }
    }

    void judgeIsFriend(final int userTwoId){
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(getView()), userTwoId),new ResultSubscriber<JudgeFriendBean>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(JudgeFriendBean bean) {
                // A null or empty friendship list means the two users are not friends, so the
                // photo wall opens. Otherwise the chat is opened with the id converted to text and
                // the nickname as its title.
                if (bean.getUserFriends()==null||bean.getUserFriends().size()==0){
                    getView().toNewActivity(PhotoWallActivity.class,bean.getUserTwo().getId());
                }else{
                    RongIM.getInstance().startPrivateChat(getView(), bean.getUserTwo().getId()+"", bean.getUserTwo().getNickName());
                }
            }
        });
    }

    public void judge(String nickName) {
        // Only the nickname is set; the other filters are null and the page is fixed at 1 with 10
        // results.
        execute(Apis.getUserService().getFindFriendList(SharedPreferencesUtil.queryUserID(getView()),nickName,null,null,null,null,null,null,1,10),new ResultSubscriber<ArrayList<FriendAllBean>>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<FriendAllBean> bean) {
                // An empty or null result shows a not-found message.
                if (bean == null || bean.size() == 0) {
                    CommonUtils.showToast(getView(), "没有找到该用户");
                } else {
                    // When several users match, only the first one is checked; the rest are
                    // ignored.
                    judgeIsFriend(bean.get(0).getUser().getId());
                }

            }
        });
    }
}
