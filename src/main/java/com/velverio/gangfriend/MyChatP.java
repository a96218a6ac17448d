/*
 * Presenter for MyChatActivity that loads user and group data and feeds it to RongIM's caches or
 * to the view. getUser refreshes the locally held user info and, on the login callback, sends the
 * user to the login screen. getGroup builds a RongIM Group from the server reply and registers it
 * both in the cache and in a provider. getGroupUser shows the member count in the title.
 */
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

public class MyChatP extends BasePresenter<BaseViewModel, MyChatActivity> {


    public MyChatP(MyChatActivity view, BaseViewModel model) {
        super(view,model);
    }

    @Override
    public void initData() {

    }

    /**
     * The reply goes to CommonUtils.refreshUserInfo. onLogin is the subscriber's hook for a
     * login-required response, and it opens the login flow from the view.
     */
    public void getUser(String userId){
        execute(Apis.getLoginRegisterService().getUserInfo(userId), new ResultSubscriber<UserBean>(){
            @Override
            protected void onOk(UserBean userBean) {
                CommonUtils.refreshUserInfo(userBean);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void getGroup(){
        // The view's targetId serves as the group id. Nothing happens on a null result.
        execute(Apis.getGroupService().getGroupInfo(getView().targetId), new ResultSubscriber<GroupChatBean>(){
                    @Override
                    protected void onOk(GroupChatBean groupChatBean) {
                        if(groupChatBean==null){
                            return;
                        }
                        // The Group id is the numeric id turned into a string, and the portrait
                        // URI is the image path joined to Apis.IMAGE_URL. For example, id 7 with
                        // image "g.png" gives id "7" and Apis.IMAGE_URL followed by "g.png".
                        final Group group = new Group(groupChatBean.getId()+"", groupChatBean.getName(), Uri.parse(Apis.IMAGE_URL+groupChatBean.getGroupImg()));
                        // The cache is refreshed right away, so RongIM can show the new info
                        // without waiting for the provider to be asked.
                        RongIM.getInstance().refreshGroupInfoCache(group);
                        // The provider returns this one Group only when asked for its own id.
                        // The true argument asks RongIM to cache the info it provides.
                        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                            @Override
                            public Group getGroupInfo(String s) {
                                return group.getId().equals(s) ? group : null;
                            }
                        }, true);
                    }
                });

    }

    /**
     * Loads the members of groupId behind a loading dialog. The title then shows their number, so
     * three members call setTitleWithCount(3).
     */
    public void getGroupUser(String groupId){
        execute(Apis.getGroupService().getGroupUserInfo(groupId), new ResultSubscriber<ArrayList<UserBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<UserBean> userBeans) {
              getView().setTitleWithCount(userBeans.size());
            }
        });
    }
}
