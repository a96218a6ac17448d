/*
 * Collects the second page of profile details held in MoreInfoModel: the isDog choice, occupation,
 * hobby and signature. Taps either set the isDog flag or open picker screens seeded with the
 * current user's value. Commit posts these fields for the view's user id and, on success, returns
 * RESULT_OK and closes the screen.
 */
package com.velverio.gangfriend.login.presenter;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.home_e.ui.SingleSignActivity;
import com.velverio.gangfriend.login.model.MoreInfoModel;
import com.velverio.gangfriend.login.ui.MoreInfoActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;

public class MoreInfoPresenter extends BasePresenter<MoreInfoModel, MoreInfoActivity> {
    public MoreInfoPresenter(MoreInfoActivity view, MoreInfoModel viewmodel) {
        super(view, viewmodel);
    }

    @Override
    public void initData() {
        // Only these four model fields are sent with the user id. The screen closes only after a
        // successful reply.
        execute(Apis.getUserService().postEditUser(getView().userBean.getId(), getViewModel().getIsDog(), getViewModel().getOccupation(),
                getViewModel().getHobby(), getViewModel().getSignature()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object bean) {
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_yes:
                // The yes button stores 1 and the no button stores 0; nothing is sent until
                // commit.
                getViewModel().setIsDog(1);
                break;
            case R.id.select_no:
                getViewModel().setIsDog(0);
                break;
            case R.id.select_job:
                // Occupation and hobby both open SelectHobbyActivity and differ only in the
                // starting value and in the code passed, 109 or 107. When userBean is missing,
                // null is passed as the starting value.
                getView().toNewActivity(SelectHobbyActivity.class, getView().userBean != null ? getView().userBean.getOccupation() : null,
                        109);
                break;
            case R.id.select_hobby:
                getView().toNewActivity(SelectHobbyActivity.class, getView().userBean != null ? getView().userBean.getHobby() : null,
                        107);
                break;
            case R.id.select_sign:
                // The signature screen is seeded with the current signature and passed 110.
                getView().toNewActivity(SingleSignActivity.class, getView().userBean.getSignature(), 110);
                break;
            case R.id.jump:
                // Skipping is handed to the view's right-button handler.
                getView().rightOnClick(view);
                break;
            case R.id.commit:
                initData();
                break;
            default:
                break;
        }
    }
}
