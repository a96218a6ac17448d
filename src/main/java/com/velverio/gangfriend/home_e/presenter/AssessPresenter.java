/*
 * Submits a rating for one order from AssessActivity. onClick guards the commit button by
 * requiring a non-empty comment, and only then calls initData. Here initData posts the assessment
 * instead of loading anything. The footer button hands off to the view's permission check.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.AssessActivity;
import com.velverio.gangfriend.home_e.viewmodel.RatingVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class AssessPresenter extends BasePresenter<RatingVM,AssessActivity> {
    public AssessPresenter(AssessActivity view, RatingVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Sends the user id, the view's type and orderId, the four ratings and the comment from
        // RatingVM, and the images picked in the view, with a loading dialog shown during the
        // call. On success the screen closes with RESULT_OK so the caller can react.
        execute(Apis.getUserService().postAddAssess(SharedPreferencesUtil.queryUserID(getView()),getView().type,getView().orderId,getViewModel().getServiceRating(),getViewModel().getEnvironmentRating(),getViewModel().getSpeedRating(),getViewModel().getQualityRating(),getViewModel().getComment(),getView().getSelectedImages()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"评价成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit:
                if(TextUtils.isEmpty(getViewModel().getComment())){
                    CommonUtils.showToast(getView(),"请填写评价内容");
                    return;
                }
                initData();

                break;
            case R.id.footer:
                getView().checkPermission();
                break;

            default:break;
        }
    }
}
