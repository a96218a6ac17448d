/*
 * Fetches the signed-in user's bank card list for BankListActivity. initData sends one request
 * keyed by the user ID stored in shared preferences. onOk hands only the records of the returned
 * page to the view, and onFinish calls the view's onFinishLoad.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.home_e.ui.BankListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class BankListP extends BasePresenter<BaseViewModel, BankListActivity> {
    public BankListP(BankListActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The arguments after the user ID are fixed values and are not read from the view, so
        // every call to initData sends the same request.
        execute(Apis.getUserService().getBankList(SharedPreferencesUtil.queryUserID(getView()), 0, 1, 100000), new ResultSubscriber<PageData<BankBean>>() {
            @Override
            protected void onOk(PageData<BankBean> data) {
                getView().setData(data.getRecords());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }
}
