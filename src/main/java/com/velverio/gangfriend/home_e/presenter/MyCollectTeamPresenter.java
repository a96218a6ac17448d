/*
 * Loads the user's collected items into the fragment and provides a call that adds an item to the
 * collection. initData fetches the list for the stored user ID. A login-required response goes to
 * the login screen, and the fragment is told when loading ends. addToCollect posts an item ID
 * while a loading dialog is shown.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.home_e.ui.MyCollectTeamFragment;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MyCollectTeamPresenter extends BasePresenter<BaseViewModel, MyCollectTeamFragment> {
    public MyCollectTeamPresenter(MyCollectTeamFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postUserCollectList(SharedPreferencesUtil.queryUserID(getView().getContext())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object bean) {
                        showCollectList((ArrayList<StoreItemBean>) bean);
                    }

                    protected void showCollectList(ArrayList<StoreItemBean> beans) {
                        getView().showItems(beans);
                    }

                    @Override
                    protected void onLogin() {
                        // Login is started from the hosting activity, taken from the fragment with
                        // getActivity.
                        CommonUtils.toLogin(getView().getActivity());
                    }

                    @Override
                    protected void onFinish() {
                        // onFinishLoad is called when the request ends, so the fragment can leave
                        // its loading state.
                        getView().onFinishLoad();
                    }
                });
    }

    public void addToCollect(int itemId) {
        // Sends the item ID together with the user ID from shared preferences.
        execute(Apis.getUserService().getAddCollect(itemId, SharedPreferencesUtil.queryUserID(getView().getContext())),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        handleAddCollect((Integer) bean);
                    }

                    protected void handleAddCollect(Integer bean) {

                    }
                });
    }
}
