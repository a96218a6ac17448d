/*
 * Presenter for writing an assessment of an order. The commit button checks that the content text
 * is present. initData then posts the four scores, the text and the chosen images with ids read
 * from the view, under a loading dialog. On success the screen closes with RESULT_OK. The footer
 * button only asks the view to check permissions.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.AssessActivity;
import com.velverio.gangfriend.home_e.vm.AssessVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class AssessP extends BasePresenter<AssessVM ,AssessActivity> {

    public AssessP(AssessActivity view, AssessVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Sends the scores A to D in that order, the content text and the photo string, tagged
        // with the stored user id, type and orderId.
        execute(Apis.getUserService().postAddAssess(
                SharedPreferencesUtil.queryUserID(getView()),
                getView().type,getView().orderId,
                getViewModel().getA(),getViewModel().getB(),
                getViewModel().getC(),getViewModel().getD(),
                getViewModel().getContent(),getView().getSelectedImages()),new ResultSubscriber(new SimpleLoadDialog(
                getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"评价成功");
                // Setting RESULT_OK before finish lets the screen that opened this one tell a
                // saved assessment from one the user backed out of.
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.footer:
                getView().checkPermission();
                break;
            case R.id.commit:
                // Only the text is checked, and the scores and images are sent as they are, so an
                // empty text is the one case that stops submission.
                if (TextUtils.isEmpty(getViewModel().getContent())) {
                    CommonUtils.showToast(getView(), "请填写评价内容");
                    return;
                }
                initData();
                break;
        }
    }
}
