/*
 * Presenter for the report screen. It loads nothing on start; its one helper shows a toast and
 * then closes the activity, in that order, so the toast is raised while the activity still exists.
 */
package com.velverio.gangfriend.home_b.presenter;

import com.velverio.gangfriend.home_b.model.ReportModel;
import com.velverio.gangfriend.home_b.ui.ReportActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

public class ReportPresenter extends BasePresenter<ReportModel, ReportActivity> {

    public ReportPresenter(ReportActivity view, ReportModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
    }

    public void showResultAndFinish() {
        CommonUtils.showToast(getView(), "");
        getView().finish();
    }
}
