/*
 * Loads one page of the signed-in user's bills for BillActivity. The page and num values are read
 * from public fields on the view when initData runs, so the view must set them first. The whole
 * PageData result is passed to the view, not just its records, and onFinish calls the view's
 * onFinishLoad.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BillBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.home_e.ui.BillActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class BillP extends BasePresenter<BaseViewModel, BillActivity> {
    public BillP(BillActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // To load a different page, change getView().page and call initData again; nothing here
        // advances the page.
        execute(Apis.getUserService().getBillList(SharedPreferencesUtil.queryUserID(getView()), getView().page, getView().num), new ResultSubscriber<PageData<BillBean>>() {
            @Override
            protected void onOk(PageData<BillBean> data) {
                getView().setData(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }
}
