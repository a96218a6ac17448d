/*
 * Drives an application form. It loads a price list and a set of texts for the screen, lets the
 * user pick three photos, and validates six view model fields before posting them. loadPriceList
 * and loadText are independent requests with no loading dialog. initData does nothing, so those
 * two run only when called directly. The photo buttons record the tapped slot in level and then
 * ask the activity for permission. commit validates the fields before submitApply sends the form.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.home_e.ui.HeaderApplyActivity;
import com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class HeaderApplyPresenter extends BasePresenter<ProfileFormVM, HeaderApplyActivity> {
    public HeaderApplyPresenter(HeaderApplyActivity view, ProfileFormVM viewModel) {
        super(view, viewModel);
    }

    void loadPriceList(){
        execute(Apis.getUserService().getTeamPriceList(),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object result) {
                        ArrayList<TextBean> texts = (ArrayList<TextBean>) result;
                        handlePrices(texts);
                    }

                    protected void handlePrices(ArrayList<TextBean> price){
                        // The list is stored even when null or empty. Only a non-empty list
                        // replaces the selection, using its first entry, so an empty result leaves
                        // any earlier selection in place.
                        getViewModel().setTags(price);
                        if (price == null || price.size() == 0) {
                        } else {
                            getViewModel().setSelected(price.get(0));
                        }
                    }
                }
        );
    }

    void loadText(){
        execute(Apis.getUserService().getTeamText(),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object result) {
                        ArrayList<TextBean> texts = (ArrayList<TextBean>) result;
                        handleTexts(texts);
                    }

                    protected void handleTexts(ArrayList<TextBean> texts){
                        // The texts go straight to the view without touching the view model.
                        getView().submitTexts(texts);
                    }
                }
        );
    }

    @Override
    public void initData() {}

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.identify_photo_a:
                // level 0, 1 or 2 marks the tapped photo slot. It is set before checkPermission,
                // so it is already in place when the permission step continues.
                getViewModel().setLevel(0);
                getView().checkPermission();
                break;
            case R.id.identify_photo_b:
                getViewModel().setLevel(1);
                getView().checkPermission();
                break;
            case R.id.identify_photo_c:
                getViewModel().setLevel(2);
                getView().checkPermission();
                break;
            case R.id.commit:
                // Six checks run in order and stop at the first empty field, so a tap shows at
                // most one toast. The view model fields are used as they stand, and each toast
                // names what that field must hold.
                if (TextUtils.isEmpty(getViewModel().getNickname())) {
                    CommonUtils.showToast(getView(), "请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getHometown())) {
                    CommonUtils.showToast(getView(), "请填写联系电话");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getOccupation())) {
                    CommonUtils.showToast(getView(), "请填写身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getEducation())) {
                    CommonUtils.showToast(getView(), "请上传本人照片");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getIncome())) {
                    CommonUtils.showToast(getView(), "请选择身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getHouse())) {
                    CommonUtils.showToast(getView(), "请选择身份证反面照");
                    return;
                }
                submitApply();
                break;
        }
    }

    private void submitApply() {
        // The arguments are positional and in a different order from the checks: user id,
        // education, income, house, occupation, nickname, the fixed string "0", then hometown.
        // Swapping two of them would still compile, so keep this order.
        execute(Apis.getUserService().postTeamCommit(
                SharedPreferencesUtil.queryUserID(getView()),
                getViewModel().getEducation(),
                getViewModel().getIncome(),
                getViewModel().getHouse(),
                getViewModel().getOccupation(),
                getViewModel().getNickname(),
                "0",
                getViewModel().getHometown()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_COMMINING)) {
                    @Override
                    protected void onOk(Object result) {
                        // The BaoMingBean result is cast but not read. Success only shows a toast,
                        // returns RESULT_OK and closes the screen.
                        handleSubmit((BaoMingBean) result);
                    }
                    protected void handleSubmit(BaoMingBean bean) {
                        CommonUtils.showToast(getView(), "提交成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                });
    }
}
