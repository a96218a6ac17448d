/*
 * Submits the user's signature text and returns it to the caller. A tap on the commit view checks
 * the text and then calls initData, which here performs the submission rather than loading
 * anything.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.SingleSignActivity;
import com.velverio.gangfriend.home_e.vm.SingleSignVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class SingleSignP extends BasePresenter<SingleSignVM, SingleSignActivity> {
    public SingleSignP(SingleSignActivity view, SingleSignVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Sends the view model's text under the current user id, behind a loading dialog.
        execute(Apis.getUserService().postEditUser(SharedPreferencesUtil.queryUserID(getView()),getViewModel().getInputContent()), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object response) {
                Intent intent = new Intent();
                // The submitted text is read again from the view model and returned under the
                // extra key "bean" with RESULT_OK before the screen closes.
                intent.putExtra("bean",getViewModel().getInputContent());
                getView().setResult(Activity.RESULT_OK,intent);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit:
                // Null, empty, or text starting with a space, is rejected with a toast and not sent.
                if(getViewModel().getInputContent()==null || getViewModel().getInputContent().isEmpty() || getViewModel().getInputContent().startsWith(" ")){
                    CommonUtils.showToast(getView(),"个性签名不能为空，不能以空格开头");
                    return;
                }
                // Reused as the submit action; it runs only for text that passed the check above.
                initData();
                break;
        }
    }
}
