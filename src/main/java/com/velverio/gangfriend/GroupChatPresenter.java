package com.velverio.gangfriend;

import android.net.Uri;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

/**
 * Presenter for the chat screen; group data is fetched by the activity's targetId.
 */
public class GroupChatPresenter extends BasePresenter<BaseViewModel, MyChatActivity> {
    public GroupChatPresenter(MyChatActivity view, BaseViewModel bind) {
        super(view, bind);
    }

    @Override
    public void initData() {

    }

    public void refreshUser(String UserId){
        execute(Apis.getLoginRegisterService().getUserInfo(UserId), new ResultSubscriber<UserBean>() {
            @Override
            protected void onOk(UserBean userBean) {
                handleUser(userBean);
            }

            protected void handleUser(UserBean userBean) {
                CommonUtils.refreshUserInfo(userBean);
            }
            // This request overrides onLogin so that the user is sent to the login screen through
            // CommonUtils.
            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * 加载群信息
     */
    public void loadGroupInfo(){
        execute(Apis.getGroupService().getGroupInfo(getView().targetId), new ResultSubscriber<GroupChatBean>() {
            @Override
            protected void onOk(GroupChatBean groupChatBean) {
                handleGroup(groupChatBean);
            }

            protected void handleGroup(GroupChatBean groupChatBean) {
                // A null response returns early, so neither the cache nor the provider changes.
                if(groupChatBean==null)return;
                // The image URL is IMAGE_URL with groupImg appended; for example, a groupImg of
                // "a.png" gives IMAGE_URL + "a.png".
                final Group group=new Group(groupChatBean.getId()+"",groupChatBean.getName(),
                        Uri.parse(Apis.IMAGE_URL+groupChatBean.getGroupImg()));
                RongIM.getInstance().refreshGroupInfoCache(group);
                // The provider returns this one group when asked about its own id, and null for any
                // other id, until a later call replaces the provider. Passing true asks RongIM to cache what the provider
                // returns.
                RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                    @Override
                    public Group getGroupInfo(String s) {
                        return group.getId().equals(s) ? group : null;
                    }
                },true);
            }
        });
    }

    /**
     * 加载群成员
     */
    public void loadGroupMembers(String id){
        execute(Apis.getGroupService().getGroupUserInfo(id), new ResultSubscriber<ArrayList<UserBean>>(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<UserBean> userBeans) {
                handleMembers(userBeans);
            }

            protected void handleMembers(ArrayList<UserBean> userBeans) {
                // The title count is the number of members in the returned list.
                getView().setTitleWithCount(userBeans.size());
            }
        });
    }

}
