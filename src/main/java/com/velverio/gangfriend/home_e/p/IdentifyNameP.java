/*
 * Submits real-name verification: a name, an ID number and three photos. onClick chooses which
 * photo slot the next picked image fills. On the identify button it checks each field in turn,
 * then initData posts them all with the user ID. A successful post ends by showing a toast,
 * setting RESULT_OK and closing the activity, and onError ends the same way for one specific code.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.vm.IdentifyNameVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class IdentifyNameP extends BasePresenter<IdentifyNameVM, IdentifyNameActivity> {
    public IdentifyNameP(IdentifyNameActivity view, IdentifyNameVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // All six values are read from the view model at the moment the request is built. Edits
        // made after the tap are not sent.
        execute(Apis.getUserService().postEditIdenUser(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getName(), getViewModel().getCode(), getViewModel().getPhoto_a(), getViewModel().getPhoto_b(), getViewModel().getPhoto_c()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_UPING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "提交成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }

            @Override
            protected void onError(String message, int error) {
                // 2004 is treated as a successful submission
                if (error == 2004) {
                    CommonUtils.showToast(getView(), "提交成功");
                    getView().setResult(Activity.RESULT_OK);
                    getView().finish();
                }
                else super.onError(message, error);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.identify_photo_a:
                // Slot 0 is the hand-held ID photo, 1 the front and 2 the back, matching the
                // toasts below. The type is stored before checkPermission so that it is already
                // set when the image returns.
                getViewModel().setType(0);
                getView().checkPermission();
                break;
            case R.id.identify_photo_b:
                getViewModel().setType(1);
                getView().checkPermission();
                break;
            case R.id.identify_photo_c:
                getViewModel().setType(2);
                getView().checkPermission();
                break;
            case R.id.identify_button:
                // Each check returns at the first empty field. Only emptiness is tested, not the
                // format of the ID number.
                if (TextUtils.isEmpty(getViewModel().getName())) {
                    CommonUtils.showToast(getView(), "请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getCode())) {
                    CommonUtils.showToast(getView(), "请填写身份证号码");
                    return;
                }

                if (TextUtils.isEmpty(getViewModel().getPhoto_a())) {
                    CommonUtils.showToast(getView(), "请上传手持身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getPhoto_b())) {
                    CommonUtils.showToast(getView(), "请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getPhoto_c())) {
                    CommonUtils.showToast(getView(), "请上传身份证反面照片");
                    return;
                }
                initData();
                break;
        }
    }
}
