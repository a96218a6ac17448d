/*
 * Loads the signed-in user's coupons for CouponListActivity in one request keyed by the stored
 * user ID, with no paging arguments. onOk passes the list straight to the view, and onFinish calls
 * the view's onFinishLoad. Calling initData again reloads the whole list.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CouponBean;
import com.velverio.gangfriend.home_e.ui.CouponListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class CouponListP extends BasePresenter<BaseViewModel, CouponListActivity> {
    public CouponListP(CouponListActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getCouponList(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<ArrayList<CouponBean>>() {
            @Override
            protected void onOk(ArrayList<CouponBean> list) {
                // The list is handed over as received, without filtering or sorting.
                getView().setData(list);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }
}
