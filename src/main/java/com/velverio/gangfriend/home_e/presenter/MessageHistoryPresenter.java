/*
 * Loads the logged-in user's message history once in initData and passes the list to the activity.
 * A login-required response sends the user to the login screen. When the request ends, onFinish
 * calls the activity's onFinishLoad.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.MessageSuccessBean;
import com.velverio.gangfriend.home_e.ui.MessageHistoryActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MessageHistoryPresenter extends BasePresenter<BaseViewModel, MessageHistoryActivity> {
    public MessageHistoryPresenter(MessageHistoryActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Here the activity itself serves as the Context for reading the stored user ID.
        execute(Apis.getUserService().getHistoryMessageList(SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object bean) {
                        setHistoryMessages((ArrayList<MessageSuccessBean>) bean);
                    }

                    @Override
                    protected void onLogin() {
                            CommonUtils.toLogin(getView());
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }

                    protected void setHistoryMessages(ArrayList<MessageSuccessBean> bean) {
                        getView().setData(bean);
                    }
                });
    }
}
