/*
 * Presenter for HomeCFragment that runs its network calls through execute with ResultSubscribers
 * and hands the results to the fragment or to RongIM. initData fetches help messages for the
 * stored user and forwards the records to showMessageHelp. loadUserInfo and loadGroupInfo fetch
 * details for a tapped conversation: users go to CommonUtils.refreshUserInfo, and groups go into
 * RongIM's group cache and provider.
 */
package com.velverio.gangfriend.home_c.presenter;

import android.net.Uri;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_c.HomeCFragment;
import com.velverio.gangfriend.home_c.model.ObservableText;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class HomeCPresenter extends BasePresenter<ObservableText,HomeCFragment> {
    public HomeCPresenter(HomeCFragment view, ObservableText model) {
        super(view, model);
    }


    @Override
    public void initData() {
        // The user id is read from SharedPreferences on every call, so it always reflects the
        // stored login.
        execute(Apis.getUserService().getTuanMsgList("0", SharedPreferencesUtil.queryUserID(getView().getContext()),1,1), new ResultSubscriber<PageData<MessageHelpBean>>() {
            @Override
            protected void onOk(PageData<MessageHelpBean> s) {
                handleHelpList(s);
            }
        });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(String userId){
        execute(Apis.getLoginRegisterService().getUserInfo(userId), new ResultSubscriber<UserBean>() {
            @Override
            protected void onOk(UserBean s) {
                saveUserInfo(s);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    protected void saveUserInfo(UserBean bean) {
        CommonUtils.refreshUserInfo(bean);
    }

    protected void handleHelpList(PageData<MessageHelpBean> s) {
        getView().showMessageHelp(s.getRecords());
    }

    /**
     * 加载群组信息
     */
    public void loadGroupInfo(String targetId) {
        execute(Apis.getGroupService().getGroupInfo(targetId), new ResultSubscriber<GroupChatBean>() {
            @Override
            protected void onOk(GroupChatBean s) {
                handleGroupInfo(s);
            }
        });
    }

    protected void handleGroupInfo(final GroupChatBean bean) {
        // A null response stops here, leaving the RongIM cache and provider unchanged.
        if(bean==null)return;
        // The numeric id becomes a string, and the portrait URI is Apis.IMAGE_URL followed by the
        // group's image path.
        final Group group=new Group(bean.getId()+"",bean.getName(), Uri.parse(Apis.IMAGE_URL+bean.getGroupImg()));
        // Updating the cache lets RongIM show the new name and portrait without asking the
        // provider.
        RongIM.getInstance().refreshGroupInfoCache(group);
        // Each call replaces the provider. It returns the most recently loaded group only for its
        // own id.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String s) {
                return group.getId().equals(s) ? group : null;
            }
        },true);
    }
}
