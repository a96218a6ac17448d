/*
 * Presenter for PointActivity. initData loads one page of wish messages for the stored user, using
 * the activity's page and num, and hands the PageData to setData. publishWishMsg posts for the
 * same user and then closes the activity.
 */
package com.velverio.gangfriend.home_b.presenter;

import android.app.Activity;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.home_b.ui.PointActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class PointPresenter extends BasePresenter<BaseViewModel, PointActivity> {

    public PointPresenter(PointActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getWishMsgList(SharedPreferencesUtil.queryUserID(getView()), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                showRecords((PageData<PointBean>) data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            protected void showRecords(PageData<PointBean> data) {
                getView().setData(data);
            }
        });
    }

    public void publishWishMsg() {
        // Setting RESULT_OK and finishing the activity happen in onFinish, not in onOk, which is
        // empty. The closing step is therefore tied to the end of the request rather than to its
        // success callback.
        execute(Apis.getUserService().postWishMsg(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {

            }

            @Override
            protected void onFinish() {
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }
}
