/*
 * Fetches the user's bill summary for a date range and for the view's current page and page size.
 * Tapping the time view opens the start-date picker. The range bounds come from AmountVM's
 * totalAmount and paidAmount fields and are formatted into date text before sending.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BillNewBean;
import com.velverio.gangfriend.home_e.ui.BillActivity;
import com.velverio.gangfriend.home_e.viewmodel.AmountVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class BillPresenter extends BasePresenter<AmountVM, BillActivity> {
    public BillPresenter(BillActivity view, AmountVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The start is totalAmount formatted by longToData. The end is the date of paidAmount plus
        // " 23:59:59", so it covers that whole day. When paidAmount is 0, the current time is
        // used, so the end becomes today's date followed by 23:59:59.
        execute(Apis.getUserService().getBillList(SharedPreferencesUtil.queryUserID(getView()), TimeUtils.longToData(getViewModel().getTotalAmount()), TimeUtils.longToDataYMD(getViewModel().getPaidAmount() == 0 ? System.currentTimeMillis() : getViewModel().getPaidAmount()) + " 23:59:59", getView().page, getView().num), new ResultSubscriber<BillNewBean>() {
            @Override
            protected void onOk(BillNewBean billNewBean) {
                setBillSummary(billNewBean);
            }

            protected void setBillSummary(BillNewBean billNewBean) {
                getView().showSummary(billNewBean);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the time view is handled here; picking the start date is left to the activity.
        if (v.getId() == R.id.time) {
            getView().showStartPicker();
        }
    }
}
