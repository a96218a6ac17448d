/*
 * Loads the current user's coupon list and hands it to CouponListActivity. initData sends the user
 * id from SharedPreferences and passes the result list to the view unchanged. onFinish calls
 * onFinishLoad so the view can end its loading state.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CouponBean;
import com.velverio.gangfriend.home_e.ui.CouponListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class CouponListPresenter extends BasePresenter<BaseViewModel, CouponListActivity> {
    public CouponListPresenter(CouponListActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService()
                        .getCouponList(SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object result) {
                        // The cast checks only the ArrayList type at runtime; element types are
                        // not checked here.
                        handleCoupons((ArrayList<CouponBean>) result);
                    }

                    protected void handleCoupons(ArrayList<CouponBean> result) {
                        getView().setData(result);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }
                });
    }
}
