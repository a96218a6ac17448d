/*
 * Presenter for the friends fragment. initData fetches the stored user's friend list with the
 * model's keyword, hands it to the fragment and then fetches the new-friend count into the model.
 * Other methods open a customer-service chat, delete a friend or start the screens reached from
 * the four entry rows. Every request takes the user ID from SharedPreferencesUtil at call time.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_d.HomeDFragment;
import com.velverio.gangfriend.home_d.model.ChatSearchModel;
import com.velverio.gangfriend.home_d.ui.ChatTeamActivity;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.home_d.ui.NewFriendActivity;
import com.velverio.gangfriend.home_e.ui.InviteActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class FriendPresenter extends BasePresenter<ChatSearchModel, HomeDFragment> {
    public FriendPresenter(HomeDFragment view, ChatSearchModel model) {
        super(view, model);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getFriendList(SharedPreferencesUtil.queryUserID(getView().getContext()), 1, getViewModel().getKeyword()), new ResultSubscriber() {
            @Override
            protected void onOk(Object list) {
                handleFriends((ArrayList<FriendAllBean>) list);
            }

            protected void handleFriends(ArrayList<FriendAllBean> list) {
                getView().onFriendsLoaded(list);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
        // The count is requested on every list load, right after the list request is issued, so
        // the two stay refreshed together.
        loadFriendNumber();
    }

    public void openCustomerService() {
        // The chat target is fetched by the key "server_rc_id", and a SimpleLoadDialog is handed
        // to the subscriber while the lookup runs.
        execute(Apis.getHomeService().getServiceId("server_rc_id"), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object obj) {
                handleService((ServiceBean) obj);
            }

            protected void handleService(ServiceBean serviceBean) {
                // The returned value is stored as the model's searchText and read back as the
                // RongIM target ID. The chat title is the customer-service label.
                getViewModel().setSearchText(serviceBean.getValue());
                RongIM.getInstance().startPrivateChat(getView().getContext(), getViewModel().getSearchText(), "客服");
            }
        });
    }

    public void loadFriendNumber() {
        // A stored ID of -1 skips the request, so no count is fetched for it.
        if (SharedPreferencesUtil.queryUserID(getView().getContext()) == -1) return;
        execute(Apis.getUserService().getNumber(
                SharedPreferencesUtil.queryUserID(getView().getContext())), new ResultSubscriber() {
            @Override
            protected void onOk(Object number) {
                handleNumber((Integer) number);
            }

            protected void handleNumber(Integer number) {
                // The count is written to the model's sortType field, the only place this
                // presenter keeps it.
                getViewModel().setSortType(number);
            }
        });
    }

    /**
     * Success only shows a toast. The fragment's list is not reloaded here, so the row stays until
     * the next initData.
     */
    public void deleteFriend(int friendId) {
        execute(Apis.getUserService().delFriend(
                SharedPreferencesUtil.queryUserID(getView().getContext()), friendId), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object obj) {
                CommonUtils.showToast(getView().getContext(), "删除成功");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.friend_a:
                // Only this screen is opened with the extra 101. NewFriendPresenter sets RESULT_OK
                // on its activity after it marks counts read or handles a request.
                getView().toNewActivity(NewFriendActivity.class, 101);
                break;
            case R.id.friend_b:
                getView().toNewActivity(ChatTeamActivity.class);
                break;
            case R.id.friend_c:
                getView().toNewActivity(InviteActivity.class);
                break;
            case R.id.friend_d:
                getView().toNewActivity(NearByActivity.class);
                break;
        }
    }
}
