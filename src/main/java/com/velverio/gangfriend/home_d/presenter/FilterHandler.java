/*
 * Presenter for a nearby-team list fragment. initData reads the stored user ID, the location held
 * by MyUser and the filter fields of UserSearchModel, requests one page and passes the list to the
 * fragment. onClick writes sort, age and gender choices into that same model. The sort tabs and
 * the sure button call startRefresh, while age and gender taps only record a value that a later
 * request reads.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.home_d.model.UserSearchModel;
import com.velverio.gangfriend.home_d.ui.NearByBFragment;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class FilterHandler extends BasePresenter<UserSearchModel, NearByBFragment> {
    public FilterHandler(NearByBFragment view,UserSearchModel userModel) {
        super(view,userModel);
    }

    @Override
    public void initData() {
        // Gender -1 goes out as null and any other value as a string, so 1 becomes "1". The age
        // type is sent plus one, so a stored 0..3 arrives as 1..4. page and num are read from the
        // fragment at call time, so they must be set before this runs.
        execute(Apis.getUserService().getNearByTeamList(
                SharedPreferencesUtil.queryUserID(getView().getContext()), MyUser.newInstance().getAddressBean().getLongitude(),
                MyUser.newInstance().getAddressBean().getLatitude(), getViewModel().getSortOrder(), getViewModel().getGender() == -1 ? null : "" + getViewModel().getGender(),
                getViewModel().getName(), getViewModel().getAvatar(), getViewModel().getAgeType() + 1, getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object list) {
                // onOk gets an untyped Object, and the cast assumes the service returned a list of
                // NearByBean.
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
                // The login redirect needs an Activity, so it takes the fragment's host activity
                // rather than its context.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Only sort order 1 also clears the avatar and name filters. Orders 2 and 3 keep
            // whatever was set before.
            case R.id.layout_a:
                getViewModel().setSortOrder(1);
                getViewModel().setAvatar(null);
                getViewModel().setName(null);
                getView().startRefresh();
                break;
            case R.id.layout_b:
                getViewModel().setSortOrder(2);
                getView().startRefresh();
                break;
            case R.id.layout_c:
                getViewModel().setSortOrder(3);
                getView().startRefresh();
                break;
            case R.id.layout_d:
                // Opening the popup changes no filter and starts no request.
                getView().showFilterPopup();
                break;
            // Age taps store 0..3 and fetch nothing until sure or a sort tab triggers a refresh.
            case R.id.status_a:
                getViewModel().setAgeType(0);
                break;
            case R.id.status_b:
                getViewModel().setAgeType(1);
                break;
            case R.id.status_c:
                getViewModel().setAgeType(2);
                break;
            case R.id.status_d:
                getViewModel().setAgeType(3);
                break;
            case R.id.reset:
                // Reset puts age back to 0 and gender to -1 but leaves sort order, name and avatar
                // alone, and it does not refresh.
                getViewModel().setAgeType(0);
                getViewModel().setGender(-1);
                getView().resetFilter();
                break;
            case R.id.sure:
                // The popup is dismissed first, then the list reloads with all filter values
                // gathered so far.
                getView().dismissFilterPopup();
                getView().startRefresh();
                break;
            case R.id.sex_one:
                // sex_one stores -1, which initData sends as null. Boy stores 1 and girl stores 0.
                getViewModel().setGender(-1);
                break;
            case R.id.sex_boy:
                getViewModel().setGender(1);
                break;
            case R.id.sex_girl:
                getViewModel().setGender(0);
                break;
        }
    }
}
