/*
 * Runs the team-leader application form. initData issues two independent requests, one for the
 * explanatory texts and one for the deposit price list; the first price becomes the default
 * choice. onClick records which photo slot a picked image belongs to and validates the form on
 * commit. It also refetches prices if the deposit picker is tapped while the list is empty. commit
 * posts the application, then either finishes at once for a price of zero or below, or opens
 * SurePayActivity with the price and the returned ID.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.home_e.ui.HeaderApplyActivity;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.home_e.vm.HeaderApplyVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class HeaderApplyP extends BasePresenter<HeaderApplyVM, HeaderApplyActivity> {
    public HeaderApplyP(HeaderApplyActivity view, HeaderApplyVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        getTeamText();
        getMoneyList();
    }

    void getMoneyList() {
        execute(Apis.getUserService().getTeamPriceList(), new ResultSubscriber<ArrayList<TextBean>>() {
            @Override
            protected void onOk(ArrayList<TextBean> list) {
                // The list is stored even when null or empty, so the selectMoney click can detect
                // that case and retry this request.
                getViewModel().setMoneyList(list);
                if (list == null || list.size() == 0) return;
                // Pre-selecting the first price means the deposit check in onClick normally fails
                // only when the list never loaded.
                getViewModel().setSelectMoney(list.get(0));
            }
        });
    }

    void getTeamText() {
        execute(Apis.getUserService().getTeamText(), new ResultSubscriber<ArrayList<TextBean>>() {
            @Override
            protected void onOk(ArrayList<TextBean> list) {
                getView().submitTexts(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.identify_photo_a:
                // type records the slot: 0 for photo a, 1 for b and 2 for c, the same order the
                // commit checks use. It is set before checkPermission so that it is in place when
                // the picked photo comes back.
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
            case R.id.commit:
                // Checks run in form order and stop at the first missing field, so the user sees
                // one toast at a time. Only emptiness is tested, not the format of the phone or ID
                // number.
                if (TextUtils.isEmpty(getViewModel().getName())) {
                    CommonUtils.showToast(getView(), "请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getPhone())) {
                    CommonUtils.showToast(getView(), "请填写联系电话");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getCard())) {
                    CommonUtils.showToast(getView(), "请填写身份证号码");
                    return;
                }

                if (TextUtils.isEmpty(getViewModel().getPhoto_a())) {
                    CommonUtils.showToast(getView(), "请选择手持身份证照");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getPhoto_b())) {
                    CommonUtils.showToast(getView(), "请选择身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getPhoto_c())) {
                    CommonUtils.showToast(getView(), "请选择身份证反面照");
                    return;
                }
                if (getViewModel().getSelectMoney() == null) {
                    CommonUtils.showToast(getView(), "请选择押金");
                    return;
                }
                commit();
                break;
            case R.id.selectMoney:
                // When prices are missing, this tap only refetches them. The dialog opens only on
                // a later tap, after the list has arrived.
                if (getViewModel().getMoneyList() == null || getViewModel().getMoneyList().size() == 0) {
                    getMoneyList();
                } else getView().showDialog();
                break;
        }
    }

    private void commit() {
        // The price is turned into text by string concatenation, so it follows Java's default
        // string form for its type.
        execute(Apis.getUserService().postTeamCommit(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getPhoto_a(), getViewModel().getPhoto_b(), getViewModel().getPhoto_c(), getViewModel().getCard(), getViewModel().getName(), "" + getViewModel().getSelectMoney().getPrice(), getViewModel().getPhone()), new ResultSubscriber<BaoMingBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_COMMINING)) {
            @Override
            protected void onOk(BaoMingBean bean) {
                // The selected price is read again when the response arrives. A price of 0 or
                // below ends the flow here. A higher price, such as 300, opens SurePayActivity
                // with that price, the returned bean ID and the value 3, and leaves this activity
                // open.
                if (getViewModel().getSelectMoney().getPrice() <= 0) {
                    CommonUtils.showToast(getView(), "提交成功");
                    getView().setResult(Activity.RESULT_OK);
                    getView().finish();
                } else
                    getView().toNewActivity(SurePayActivity.class, "" + getViewModel().getSelectMoney().getPrice(), bean.getId(), 3);
            }
        });
    }
}
