/*
 * Loads the current user's bank cards in a single request, passes the records to the list screen
 * and ends its loading state when the request finishes.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.home_e.ui.BankListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class BankListPresenter extends BasePresenter<BaseViewModel, BankListActivity> {
    public BankListPresenter(BankListActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Asks for page 1 with a page size of 100000 instead of using paging, so the screen
        // receives the cards as one list.
        execute(Apis.getUserService().getBankList(SharedPreferencesUtil.queryUserID(getView()), 0, 1, 100000), new ResultSubscriber<PageData<BankBean>>() {
            @Override
            protected void onOk(PageData<BankBean> bankBeanPageData) {
                setBankList(bankBeanPageData);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            protected void setBankList(PageData<BankBean> bankBeanPageData) {
                getView().showBanks(bankBeanPageData.getRecords());
            }
        });
    }


}
