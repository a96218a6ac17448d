/*
 * Collects a complaint and submits it through the group service. onClick either opens
 * TipListActivity to pick a type, asks the activity to check permission before adding a photo, or
 * validates the form and calls initData. Here initData is the submit request rather than a load,
 * and on success it closes the screen with RESULT_OK.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.ComplainActivity;
import com.velverio.gangfriend.home_e.ui.TipListActivity;
import com.velverio.gangfriend.home_e.viewmodel.FormVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

public class ComplainPresenter extends BasePresenter<FormVM, ComplainActivity> {
    public ComplainPresenter(ComplainActivity view, FormVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_tip:
                // Passes the current age value to the list screen with request code 103, so the
                // choice comes back through that code.
                int age = getViewModel().getAge();
                getView().toNewActivity(TipListActivity.class, age, 103);
                break;
            case R.id.commit:
                // The two checks run in order and stop at the first failure. address only has to
                // be non-null, while name must also be non-empty.
                if (getViewModel().getAddress() == null) {
                    CommonUtils.showToast(getView(), "请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getName())) {
                    CommonUtils.showToast(getView(), "请输入投诉内容");
                    return;
                }
                initData();
                break;
            case R.id.addphoto:
                getView().checkPermission();
                break;
        }
    }

    @Override
    public void initData() {
        // Besides the view model fields, this reads the activity's public type and bean fields, so
        // those must already be set when commit is tapped.
        execute(
                Apis.getGroupService().postJubao(
                        getViewModel().getName(),
                        getViewModel().getAddress(),
                        getView().type, getView().bean,
                        getViewModel().getPhone()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        CommonUtils.showToast(getView(), "提交成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                }
        );
    }
}
