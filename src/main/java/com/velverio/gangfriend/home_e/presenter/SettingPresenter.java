/*
 * Settings screen logic that keeps no view-model state. Its one request updates the current user's
 * do-not-disturb flag.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.SettingActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class SettingPresenter extends BasePresenter <BaseViewModel, SettingActivity> {

    public SettingPresenter(SettingActivity view, BaseViewModel model) {
        super(view, model);
    }

    @Override
    public void initData() {

    }

    /**
     * The flag is sent as 1 or 0. The cached MyUser bean is updated only after the server accepts
     * it, and only if a bean is cached, so a failed request leaves the local value unchanged.
     */
    public void updateDoNotDisturb(final boolean doNotDisturb){
        execute(Apis.getUserService().postEditUser(SharedPreferencesUtil.queryUserID(getView()),doNotDisturb?1:0),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
                if(MyUser.newInstance().getBean()!=null){
                    MyUser.newInstance().getBean().setIsDontDisturb(doNotDisturb?1:0);
                }
            }

        });
    }
}
