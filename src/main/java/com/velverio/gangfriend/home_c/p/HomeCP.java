/*
 * Presenter that loads data for HomeCFragment through requests run by the base presenter's
 * execute. initData asks for a page of system messages for the stored user id, using the
 * fragment's page and num, and passes only the first record to the fragment. getUser refreshes
 * cached user info and sends the user to login when the subscriber reports that case. getGroup
 * turns fetched group details into a RongIM Group and registers it with the IM client.
 */
package com.velverio.gangfriend.home_c.p;

import android.net.Uri;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GroupChatBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.SystemMessageBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_c.HomeCFragment;
import com.velverio.gangfriend.home_c.vm.HomeCVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class HomeCP extends BasePresenter<HomeCVM, HomeCFragment> {

    public HomeCP(HomeCFragment view, HomeCVM vModel) {
        super(view, vModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getSystemList(SharedPreferencesUtil.queryUserID(getView().getContext()), getView().page, getView().num),
                new ResultSubscriber<PageData<SystemMessageBean>>() {
                    @Override
                    protected void onOk(PageData<SystemMessageBean> data) {
                        // A null or empty page leaves the view untouched. Only the first record is
                        // shown, so with three records only records.get(0) reaches setData.
                        if(data!=null&&data.getRecords().size()!=0){
                            getView().setData(data.getRecords().get(0));
                        }
                    }
                });
    }


    /**
     * 获得个人用户信息，并且更新缓存
     */
    public void getUser(String userId){
        execute(Apis.getLoginRegisterService().getUserInfo(userId), new ResultSubscriber<UserBean>() {
            @Override
            protected void onOk(UserBean bean) {
                // Writes the returned bean into the cached user info.
                CommonUtils.refreshUserInfo(bean);
            }

            @Override
            protected void onLogin() {
                // Runs when the subscriber signals that login is needed, and starts login from the
                // fragment's activity.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }


    public void getGroup(String id){
        execute(Apis.getGroupService().getGroupInfo(id), new ResultSubscriber<GroupChatBean>() {
            @Override
            protected void onOk(GroupChatBean bean) {
                // A null body is ignored, leaving any earlier provider and cache in place.
                if(bean==null)
                    return;
                // The numeric id becomes a string, and the image path is appended to
                // Apis.IMAGE_URL to form the avatar uri; for example, id 12 gives the group id
                // "12".
                final Group group = new Group(bean.getId()+"",bean.getName(),Uri.parse(Apis.IMAGE_URL+bean.getGroupImg()));
                // The cache is refreshed first. Then a provider is installed that returns this
                // group when its own id is asked, and null for any other id. Each call replaces
                // the previous provider.
                RongIM.getInstance().refreshGroupInfoCache(group);
                RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                    @Override
                    public Group getGroupInfo(String s) {
                        return group.getId().equals(s) ? group : null;
                    }
                },true);
            }
        });
    }
}
