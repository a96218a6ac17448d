/*
 * Fetches logistics details for the order id held by WuLiuActivity and passes the response to the
 * activity's showLogistics. initData only delegates to loadLogistics, which has package access.
 */
package com.velverio.gangfriend.store.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.LogisticsResponse;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.store.ui.WuLiuActivity;

import kale.dbinding.BaseViewModel;

public class LogisticsPresenter extends BasePresenter<BaseViewModel, WuLiuActivity> {
    public LogisticsPresenter(WuLiuActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        loadLogistics();
    }

    void loadLogistics() {
        // orderId is read from the activity when the request is built, so it must be set before
        // initData runs.
        execute(Apis.getStoreService().getWuliuInfo(getView().orderId),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object o) {
                        showLogistics((LogisticsResponse) o);
                    }

                    protected void showLogistics(LogisticsResponse logisticsResponse) {
                        getView().showLogistics(logisticsResponse);
                    }
                });
    }
}
