/*
 * Presenter that fetches one page of system messages for the stored user id, using the activity's
 * page and num. It hands the whole page to SystemMessageListActivity.setData. The activity is told
 * to end loading from onFinish, separately from onOk.
 */
package com.velverio.gangfriend.home_c.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.SystemMessageBean;
import com.velverio.gangfriend.home_c.ui.SystemMessageListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class SystemMessageListP extends BasePresenter<BaseViewModel,SystemMessageListActivity> {

    public SystemMessageListP(SystemMessageListActivity view, BaseViewModel vModel) {
        super(view, vModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getSystemList(SharedPreferencesUtil.queryUserID(getView()),getView().page,getView().num),
                new ResultSubscriber<PageData<SystemMessageBean>>() {
                    @Override
                    protected void onOk(PageData<SystemMessageBean> data) {
                        // The page object is passed as is, with no null or empty check here.
                        getView().setData(data);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }
                });
    }
}
