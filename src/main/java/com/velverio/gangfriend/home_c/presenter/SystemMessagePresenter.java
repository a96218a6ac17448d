/*
 * Fetches one page of system messages for SystemMessageListActivity, using the activity's page and
 * num fields and the stored user id. It hands the PageData to setData and calls onFinishLoad from
 * onFinish.
 */
package com.velverio.gangfriend.home_c.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.SystemMessageBean;
import com.velverio.gangfriend.home_c.ui.SystemMessageListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class SystemMessagePresenter extends BasePresenter<BaseViewModel,SystemMessageListActivity> {
    public SystemMessagePresenter(SystemMessageListActivity systemMessageListActivity, BaseViewModel o) {
        super(systemMessageListActivity, o);
    }

    @Override
    public void initData() {
        // page and num are read from the activity when the request is built.
        execute(Apis.getUserService().getSystemList(SharedPreferencesUtil.queryUserID(getView()),getView().page,getView().num), new ResultSubscriber<PageData<SystemMessageBean>>() {
            @Override
            protected void onOk(PageData<SystemMessageBean> s) {
                handleSystemMessages(s);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    /**
     * Unlike the other presenters here, passes the whole PageData rather than only its records.
     */
    protected void handleSystemMessages(PageData<SystemMessageBean> s) {
        getView().setData(s);
    }
}
