/*
 * Presenter for HomeDFragment's friend page. initData requests the friend list for the stored user
 * id with a fixed 1 and the view model's content. It hands the list to onFriendsLoaded and calls
 * onFinishLoad from onFinish. getService fetches a value under the key "server_rc_id", stores it
 * in the view model and opens a private IM chat with it. delete removes a friend by id and only
 * shows a toast, while clicks open other screens or ask MainActivity for the phone list.
 */
package com.velverio.gangfriend.home_d.p;

import android.view.View;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_d.HomeDFragment;
import com.velverio.gangfriend.home_d.ui.ChatTeamActivity;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.home_d.ui.NewFriendActivity;
import com.velverio.gangfriend.home_d.vm.HomeDVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class HomeDP extends BasePresenter<HomeDVM,HomeDFragment> {

    public HomeDP(HomeDFragment view, HomeDVM vModel) {
        super(view, vModel);
    }

    @Override
    public void initData() {
        // The view model's content is sent with each load, so the list requested depends on its
        // value when initData runs.
        execute(Apis.getUserService().getFriendList(SharedPreferencesUtil.queryUserID(getView().getContext()), 1, getViewModel().getContent()), new ResultSubscriber<ArrayList<FriendAllBean>>() {
            @Override
            protected void onOk(ArrayList<FriendAllBean> list) {
                getView().onFriendsLoaded(list);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    /**
     * 获得私聊客服的id，发起会话
     */
    public void getService(){
        execute(Apis.getHomeService().getServiceId("server_rc_id"), new ResultSubscriber<ServiceBean>(new SimpleLoadDialog(getView().getContext(),false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ServiceBean string) {
                // The id is stored before startPrivateChat, which reads it back from the view
                // model.
                getViewModel().setServiceId(string.getValue());
                RongIM.getInstance().startPrivateChat(getView().getContext(),getViewModel().getServiceId(),"客服");
            }
        });
    }

    public void delete(int id){
        // initData is not called after deletion, so the shown list is not reloaded here.
        execute(Apis.getUserService().delFriend(SharedPreferencesUtil.queryUserID(getView().getContext()),id), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(),"删除成功");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //新的朋友
            case R.id.friend_a:
                // Only the new-friend screen is opened with a number, 101.
                getView().toNewActivity(NewFriendActivity.class,101);
                break;
            //群聊队伍
            case R.id.friend_b:
                getView().toNewActivity(ChatTeamActivity.class);
                break;
            //通讯录
            case R.id.friend_c:
                ((MainActivity)getView().getActivity()).checkPhoneList();
                break;
            //附近人群
            case R.id.friend_d:
                getView().toNewActivity(NearByActivity.class);
                break;
        }
    }
}
