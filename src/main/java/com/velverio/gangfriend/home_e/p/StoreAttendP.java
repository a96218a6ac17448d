/*
 * Loads the store list into the view with no loading dialog and signals the end of loading through
 * onFinishLoad.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.home_a.ui.StoreAttendActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class StoreAttendP extends BasePresenter<BaseViewModel, StoreAttendActivity> {
    public StoreAttendP(StoreAttendActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(
                Apis.getUserService().getStoreList(),
                new ResultSubscriber<ArrayList<StoreBean>>() {
                    @Override
                    protected void onOk(ArrayList<StoreBean> response) {
                        getView().setData(response);
                    }

                    @Override
                    protected void onFinish() {
                        // Signalled from the onFinish hook, separate from the data delivered in
                        // onOk.
                        getView().onFinishLoad();
                    }
                }
        );
    }
}
