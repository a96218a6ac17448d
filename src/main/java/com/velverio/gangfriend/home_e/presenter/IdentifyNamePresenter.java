/*
 * Handles identity verification. Three photo buttons record the tapped slot in age and ask the
 * activity for permission, and the identify button validates the form before initData posts it.
 * initData is the submit request, not a load, and on success it closes the screen with RESULT_OK.
 * A server error with code 2004 is handled like a success. Any other error goes to the default
 * ResultSubscriber handling.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.viewmodel.InfoFormVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class IdentifyNamePresenter extends BasePresenter<InfoFormVM, IdentifyNameActivity> {
    public IdentifyNamePresenter(IdentifyNameActivity view, InfoFormVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.identify_photo_a:
                // age 0, 1 or 2 marks which photo slot was tapped. It is set before
                // checkPermission runs.
                getViewModel().setAge(0);
                getView().checkPermission();
                break;
            case R.id.identify_photo_b:
                getViewModel().setAge(1);
                getView().checkPermission();
                break;
            case R.id.identify_photo_c:
                getViewModel().setAge(2);
                getView().checkPermission();
                break;
            case R.id.identify_button:
                // Four fields are required and checked in order, stopping at the first empty one.
                // job is sent with the form but never checked, so it may be empty.
                if (TextUtils.isEmpty(getViewModel().getName())) {
                    CommonUtils.showToast(getView(), "请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getCity())) {
                    CommonUtils.showToast(getView(), "请填写身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getSalary())) {
                    CommonUtils.showToast(getView(), "请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getRemark())) {
                    CommonUtils.showToast(getView(), "请上传身份证反面照片");
                    return;
                }
                initData();
                break;
        }
    }

    @Override
    public void initData() {
        // The arguments are positional: user id, name, city, job, salary, remark. This matches the
        // order of the checks, with job added between city and salary.
        execute(Apis.getUserService()
                        .postEditIdenUser(
                                SharedPreferencesUtil.queryUserID(getView()),
                                getViewModel().getName(),
                                getViewModel().getCity(),
                                getViewModel().getJob(),
                                getViewModel().getSalary(),
                                getViewModel().getRemark()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_UPING)) {
                    @Override
                    protected void onOk(Object result) {
                        CommonUtils.showToast(getView(), "提交成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }

                    @Override
                    protected void onError(String apiName, int errorCode) {
                        // error code 2004 is handled as a successful submission
                        if (errorCode == 2004l) {
                            CommonUtils.showToast(getView(), "提交成功");
                            getView().setResult(Activity.RESULT_OK);
                            getView().finish();
                            return;
                        }
                        super.onError(apiName, errorCode);
                    }
                }
        );
    }
}
