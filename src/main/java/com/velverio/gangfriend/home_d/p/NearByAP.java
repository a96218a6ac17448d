/*
 * Presenter for NearByAFragment that requests a page of nearby users for the stored user id. It
 * uses the longitude and latitude held in MyUser's address bean and the fragment's page and num.
 * Results go to updateResults, onFinishLoad is called from onFinish, and a login signal starts
 * login from the fragment's activity.
 */
package com.velverio.gangfriend.home_d.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.home_d.ui.NearByAFragment;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class NearByAP extends BasePresenter<BaseViewModel,NearByAFragment> {
    public NearByAP(NearByAFragment view, BaseViewModel vModel) {
        super(view, vModel);
    }

    @Override
    public void initData() {
        // Coordinates are read from MyUser's address bean each time initData runs, so the location
        // must be set there before loading; longitude is passed before latitude.
        execute(Apis.getUserService().getNearByList(SharedPreferencesUtil.queryUserID(getView().getContext()),
                MyUser.newInstance().getAddressBean().getLongitude(),MyUser.newInstance().getAddressBean().getLatitude(),
                getView().page,getView().num),
                new ResultSubscriber<ArrayList<NearByBean>>() {
                    @Override
                    protected void onOk(ArrayList<NearByBean> list) {
                        getView().updateResults(list);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }
}
