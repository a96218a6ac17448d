/*
 * Loads the current user's collected stores into the list activity and provides a call that adds a
 * store to the collection. initData hands the returned list to the view and uses onFinish to end
 * the view's loading state. When the server reports that login is needed, it sends the user to the
 * login screen. The user ID is read from shared preferences on each request.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.home_e.ui.MyCollectListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MyCollectListP extends BasePresenter<BaseViewModel, MyCollectListActivity> {
    public MyCollectListP(MyCollectListActivity activity, BaseViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postUserCollectList(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<ArrayList<StoreItemBean>>() {
            @Override
            protected void onOk(ArrayList<StoreItemBean> storeItemBeans) {
                getView().setData(storeItemBeans);
            }

            @Override
            protected void onFinish() {
                // The loading state is ended from onFinish, not from onOk, so the list's loading
                // indicator is tied to the request finishing rather than only to success.
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void addCollect(int id) {
        // Adds the store with the given id for the stored user. The returned Integer is not used,
        // and the list is not reloaded here.
        execute(Apis.getUserService().getAddCollect(id, SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<Integer>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Integer integer) {

            }
        });
    }
}
