/*
 * A presenter for the report screen: initData does nothing, and commit only shows a success toast
 * and closes the screen without sending any request.
 */
package com.velverio.gangfriend.home_b.p;

import com.velverio.gangfriend.home_b.ui.ReportActivity;
import com.velverio.gangfriend.home_b.vm.ReportVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

public class ReportP extends BasePresenter<ReportVM, ReportActivity> {
    public ReportP(ReportActivity view, ReportVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    public void commit() {
        CommonUtils.showToast(getView(), "提交成功");
        getView().finish();
    }

}
