/*
 * Loads the store list for the store screen. initData sends the getStoreList request through
 * execute, casts the result to a list of StoreBean and passes it to the activity's setData. When
 * the subscriber's onFinish runs, the activity is told through onFinishLoad.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.home_a.ui.StoreAttendActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class StoreAttendPresenter extends BasePresenter<BaseViewModel,StoreAttendActivity>{

    public StoreAttendPresenter(StoreAttendActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getStoreList(),new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                // The result arrives untyped, so it is cast to the list type this request is
                // expected to produce before the view gets it.
                ArrayList<StoreBean> beans = (ArrayList<StoreBean>) o;
                showStores(beans);
            }

            protected void showStores(ArrayList<StoreBean> beans){
                getView().setData(beans);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }
}
