/*
 * Drives the new-friend screen. initData loads the requests for the stored user, and onClick with
 * a row's bean opens a profile or accepts or rejects a pending request. searchFriend looks up a
 * user by text and passes the first match to loadJudgeFriend, which opens either a profile or a
 * chat. The view is an Activity, so getView() serves directly as the Context for preferences,
 * dialogs and toasts. After a request is handled and after the count is marked read, RESULT_OK is
 * set for the screen that opened this one.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.FriendBean;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.home_d.model.EmptyBindingModel;
import com.velverio.gangfriend.home_d.ui.NewFriendActivity;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class NewFriendPresenter extends BasePresenter<EmptyBindingModel, NewFriendActivity> {
    public NewFriendPresenter(NewFriendActivity view, EmptyBindingModel model) {
        super(view, model);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postAddFriendList(
                SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object list) {
                handleList((ArrayList<FriendAllBean>) list);
            }

            protected void handleList(ArrayList<FriendAllBean> list) {
                getView().showFriends(list);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void markNumberRead() {
        // A stored ID of -1 skips the request, and the result is left unset.
        if (SharedPreferencesUtil.queryUserID(getView()) == -1) return;
        execute(Apis.getUserService().setNumber(
                SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
            @Override
            protected void onOk(Object number) {
                // RESULT_OK is set only once the server call succeeds.
                getView().setResult(Activity.RESULT_OK);
            }
        });
    }

    /**
     * The ID sent is the friend-request record's ID from getFriends(), not the other user's ID.
     */
    void checkFriend(int friendId, int status, FriendBean friendBean) {
        // Status 1 accepts and status 2 rejects, as passed from onClick.
        execute(Apis.getUserService().postCheckFriend(
                friendId, status), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object obj) {
                // The list is reloaded so the handled request shows its new status, and then the
                // result is set so the opening screen knows something changed.
                initData();
                getView().setResult(Activity.RESULT_OK);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void onClick(View v, FriendAllBean friendAllBean) {
        final int id = v.getId();
        switch (id) {
            case R.id.image:
                /**
                 * 查看主页
                 */
                getView().toNewActivity(PhotoWallActivity.class, friendAllBean.getUser().getId());
                break;
            case R.id.check:
                /**
                 * 同意加入好友
                 * bean.getFriends().getStatus() == 0 是否为未处理
                 */
                if (friendAllBean.getFriends().getStatus() == 0 && friendAllBean.getType() == 2) {
                    // Rows that fail the status-and-type check above are ignored with no feedback.
                    checkFriend(friendAllBean.getFriends().getId(), 1, friendAllBean.getFriends());
                }
                break;
            case R.id.jujue:
                /**
                 * 拒绝
                 */
                if (friendAllBean.getFriends().getStatus() == 0 && friendAllBean.getType() == 2) {
                    // Rejection uses the same guard as acceptance and sends status 2 instead of 1.
                    checkFriend(friendAllBean.getFriends().getId(), 2, friendAllBean.getFriends());
                }
                break;
        }
    }

    void loadJudgeFriend(int userId) {
        execute(Apis.getUserService().getJudgeIsFriend(
                SharedPreferencesUtil.queryUserID(getView()), userId), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object obj) {
                handleJudge((JudgeFriendBean) obj);
            }

            protected void handleJudge(JudgeFriendBean judgeBean) {
                // An empty or null userFriends list opens the other user's profile. Otherwise a
                // RongIM private chat starts, with the ID turned into a string, so 42 becomes
                // "42", and the nickname as the title.
                if (judgeBean.getUserFriends() == null || judgeBean.getUserFriends().size() == 0)
                    getView().toNewActivity(PhotoWallActivity.class, judgeBean.getUserTwo().getId());
                else
                    RongIM.getInstance().startPrivateChat(getView(), "" + judgeBean.getUserTwo().getId(), judgeBean.getUserTwo().getNickName());
            }
        });
    }

    public void searchFriend(String searchText) {
        // Only the search text is set, the six other filters are null and the page is fixed at 1
        // with size 10. Only the first result is ever used.
        execute(Apis.getUserService()
                .getFindFriendList(SharedPreferencesUtil.queryUserID(getView()), searchText, null, null,
                        null, null, null, null, 1, 10), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object list) {
                        handleList((ArrayList<FriendAllBean>) list);
                    }

                    protected void handleList(ArrayList<FriendAllBean> list) {
                        // An empty result shows a toast. A match starts a second request in
                        // loadJudgeFriend, which shows its own loading dialog.
                        if (list == null || list.size() == 0) CommonUtils.showToast(getView(), "没有找到该用户");
                        else {
                            /**
                             * 先判断是否为好友
                             */
                            loadJudgeFriend(list.get(0).getUser().getId());
                        }
                    }
                });
    }
}
