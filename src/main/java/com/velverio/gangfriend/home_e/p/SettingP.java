/*
 * Saves the do-not-disturb switch. editMoren sends the state to the server as 1 or 0, and only
 * after success copies the same value onto the cached user, if one is loaded. initData is empty.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.SettingActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class SettingP extends BasePresenter<BaseViewModel, SettingActivity> {
    public SettingP(SettingActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    public void editMoren(boolean isCheck) {
        execute(Apis.getUserService().postEditUser(SharedPreferencesUtil.queryUserID(getView()), isCheck ? 1 : 0), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                // The cached flag changes only on success, so a failed request leaves the old
                // value in place.
                if (MyUser.newInstance().getBean() != null)
                    MyUser.newInstance().getBean().setIsDontDisturb(isCheck ? 1 : 0);
            }
        });
    }

    @Override
    public void initData() {

    }
}
