/*
 * Saves the user's personal signature, taken from KeywordViewModel. The commit click checks the
 * text and then calls initData, which posts it for the current user behind a loading dialog. On
 * success the activity returns RESULT_OK with the signature under "bean" and closes.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.SingleSignActivity;
import com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class SingleSignParams extends BasePresenter <KeywordViewModel, SingleSignActivity> {

    public SingleSignParams(SingleSignActivity view, KeywordViewModel model) {
        super(view, model);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postEditUser(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getKeyword()),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                // The caller gets back the text as it was sent, not a value read from the
                // response.
                Intent intent=new Intent();
                intent.putExtra("bean",getViewModel().getKeyword());
                getView().setResult(Activity.RESULT_OK,intent);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit:
                // Only null, empty or a leading space is rejected: " hi" and "" fail, while "hi "
                // passes on to the request.
                if(getViewModel().getKeyword()==null || getViewModel().getKeyword().isEmpty() || getViewModel().getKeyword().startsWith(" ")){
                    CommonUtils.showToast(getView(),"个性签名不能为空，不能以空格开头");
                    return;
                }
             // initData is reused as the submit step, so the request only goes out after the check
             // above.
             initData();
                break;
        }
    }
}
