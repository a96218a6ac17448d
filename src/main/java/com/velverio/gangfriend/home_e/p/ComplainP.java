/*
 * Drives the complaint form. onClick checks that a complaint type and text are present, then
 * initData posts them through the group service. Choosing a type opens TipListActivity, and the
 * add-photo button goes through the view's permission check. A successful post shows a toast, sets
 * RESULT_OK and finishes the activity.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.ComplainActivity;
import com.velverio.gangfriend.home_e.ui.TipListActivity;
import com.velverio.gangfriend.home_e.vm.ComplainVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

public class ComplainP extends BasePresenter<ComplainVM, ComplainActivity> {
    public ComplainP(ComplainActivity view, ComplainVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The photo is sent as it is, because onClick never checks it. type and bean are read from
        // the view's fields.
        execute(Apis.getGroupService().postJubao(getViewModel().getContent(), getViewModel().getTip(), getView().type, getView().bean, getViewModel().getPhoto()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "提交成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addphoto:
                getView().checkPermission();
                break;
            case R.id.commit:
                // The tip is checked only for null, while the content must be non-empty text. The
                // checks stop at the first failure, so only one toast appears.
                if (getViewModel().getTip() == null) {
                    CommonUtils.showToast(getView(), "请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getContent())) {
                    CommonUtils.showToast(getView(), "请输入投诉内容");
                    return;
                }
                initData();
                break;
            case R.id.select_tip:
                // Passes the current tip ID along with request code 103, which the activity's
                // result handling must match.
                getView().toNewActivity(TipListActivity.class, getViewModel().getTipId(), 103);
                break;
        }
    }
}
