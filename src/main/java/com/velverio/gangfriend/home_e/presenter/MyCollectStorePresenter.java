/*
 * Loads the current user's collected stores for the fragment. The user ID kept in shared
 * preferences is sent to the user service, and a successful response is handed to the fragment as
 * a list of StoreAllBean. When the request ends, the fragment is told loading has finished, and a
 * login-required result sends the user to the login screen.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.home_e.ui.MyCollectStoreFragment;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MyCollectStorePresenter extends BasePresenter<BaseViewModel, MyCollectStoreFragment> {

    public MyCollectStorePresenter(MyCollectStoreFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getStoreCollectList(SharedPreferencesUtil.queryUserID(getView().getContext())), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                // The response is cast without a check, so the service must return a list of
                // StoreAllBean here or the cast throws.
                setStoreList((ArrayList<StoreAllBean>) response);
            }

            protected void setStoreList(ArrayList<StoreAllBean> storeList) {
                getView().setData(storeList);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                // A login-required response leaves this screen for login instead of showing data.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }
}
