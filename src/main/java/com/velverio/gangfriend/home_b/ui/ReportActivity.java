/*
 * Shows a report form whose model and presenter are bound to the layout. The toolbar's right text
 * "提交" submits it through the presenter, which shows the result and closes.
 */
package com.velverio.gangfriend.home_b.ui;

import android.os.Bundle;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityReportLayoutBinding;
import com.velverio.gangfriend.home_b.model.ReportModel;
import com.velverio.gangfriend.home_b.presenter.ReportPresenter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

public class ReportActivity extends BaseActivity<ActivityReportLayoutBinding> {
    final ReportModel model = new ReportModel();
    final ReportPresenter presenter = new ReportPresenter(this, model);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setModel(model);
        dataBind.setP(presenter);
        initToolBar();
        setTitle("举报");
        setRightText("提交");
    }

    @Override
    public void rightOnClick(View view) {
        // The right toolbar text is the only submit action here.
        presenter.showResultAndFinish();
    }
}
