/*
 * Loads one page of nearby users for NearByAFragment, using the stored user ID, the location held
 * by MyUser and the fragment's page and num. The response list goes to updateResults, and
 * onFinishLoad follows. Unlike FilterHandler, no sort or filter values are sent, and the
 * BaseViewModel is never read.
 */
package com.velverio.gangfriend.home_d.presenter;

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

public class NearByListPresenter extends BasePresenter<BaseViewModel, NearByAFragment> {
    public NearByListPresenter(NearByAFragment view, BaseViewModel model) {
        super(view, model);
    }

    @Override
    public void initData() {
        // Longitude comes before latitude in the argument list. page and num are read when the
        // request is built, so the fragment must set them first.
        execute(Apis.getUserService().getNearByList(
                SharedPreferencesUtil.queryUserID(getView().getContext()), MyUser.newInstance().getAddressBean().getLongitude(),
                MyUser.newInstance().getAddressBean().getLatitude(), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object list) {
                handleList((ArrayList<NearByBean>) list);
            }

            protected void handleList(ArrayList<NearByBean> list) {
                getView().updateResults(list);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                // A login prompt from the subscriber sends the user to login through the
                // fragment's host activity.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }
}
