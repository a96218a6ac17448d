/*
 * Loads the current user's assessment list into AssessListActivity and deletes single entries.
 * Both requests go through execute with a ResultSubscriber. After a successful delete the view is
 * asked to refresh, so the list is reloaded from the server instead of being edited locally.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.home_e.ui.AssessListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class AssessListPresenter extends BasePresenter<BaseViewModel, AssessListActivity> {
    public AssessListPresenter(AssessListActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The user id is read from shared preferences, and the response object is cast unchecked
        // to a list of AssessBean.
        execute(Apis.getUserService().getAssessList(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                bindAssessList((ArrayList<AssessBean>) o);
            }

            protected void bindAssessList(ArrayList<AssessBean> data) {
                getView().setData(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });

    }

    public void deleteAssess(int orderId) {
        execute(Apis.getUserService().postDeleteAssess(orderId), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "删除成功");
                // The row is not removed by hand; refreshing keeps the displayed list the same as
                // the server's.
                getView().onStartRefresh();
            }

        });
    }
}
