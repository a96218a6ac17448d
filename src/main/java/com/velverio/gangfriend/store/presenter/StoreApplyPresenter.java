/*
 * Validates and submits a store application held in FormModel. onClick on commit checks title,
 * subtitle, description and remark in that order, and it stops at the first empty field with a
 * toast. Only when all four are filled does it call initData, which posts them along with the
 * stored user id. On success the activity sets RESULT_OK and finishes. initData itself does no
 * checking, so every caller must validate first, as onClick does.
 */
package com.velverio.gangfriend.store.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.goods.FormModel;
import com.velverio.gangfriend.store.ui.StoreApplyActivity;

public class StoreApplyPresenter extends BasePresenter<FormModel, StoreApplyActivity> {
    public StoreApplyPresenter(StoreApplyActivity view, FormModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        SimpleLoadDialog loadDialog = new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING);
        execute(Apis.getStoreService().postAddStore(SharedPreferencesUtil.queryUserID(getView()),
                getViewModel().getTitle(), getViewModel().getSubtitle(), getViewModel().getDescription(),
                getViewModel().getRemark()),
                new ResultSubscriber(loadDialog) {
                    @Override
                    protected void onOk(Object o) {
                        CommonUtils.showToast(getView(), "添加成功");
                        // The result is set before finish so that the activity which started this
                        // screen for a result receives RESULT_OK.
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit) {
            // TextUtils.isEmpty is true only for null or zero length, so a value made of spaces,
            // such as "  ", passes this check and is submitted.
            if (TextUtils.isEmpty(getViewModel().getTitle())) {
                CommonUtils.showToast(getView(), "请输入名字");
                return;
            }
            if (TextUtils.isEmpty(getViewModel().getSubtitle())) {
                CommonUtils.showToast(getView(), "请输入电话");
                return;
            }
            if (TextUtils.isEmpty(getViewModel().getDescription())) {
                CommonUtils.showToast(getView(), "请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(getViewModel().getRemark())) {
                CommonUtils.showToast(getView(), "请输入店铺地址");
                return;
            }
            initData();
        }
    }
}
