/*
 * Validates and submits a withdrawal from the amount held as holder in BankVM to a bank card
 * chosen in BankListActivity, and loads a fee rate for the screen. onClick routes taps: both bank
 * buttons open the card list with request code 103, the all button fills the amount, and the
 * submit button runs every check before calling initData. Here initData is the submit request, not
 * an initial load, and it assumes a bank has already been chosen. loadApplyFee is separate and
 * only writes the rate into the view model.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CodeBean;
import com.velverio.gangfriend.home_e.ui.BankListActivity;
import com.velverio.gangfriend.home_e.ui.CashActivity;
import com.velverio.gangfriend.home_e.viewmodel.BankVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class CashPresenter extends BasePresenter<BankVM, CashActivity> {
    public CashPresenter(CashActivity view, BankVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cash_bank:
                getView().toNewActivity(BankListActivity.class, 103);
                break;
            case R.id.cash_all:
                // Copies holder into the amount field as a string, so submitting right after asks
                // for the whole holder value.
                getViewModel().setCardNumber(getViewModel().getHolder());
                break;
            case R.id.cash_button:
                // This check sits outside the try because it parses nothing. initData later
                // dereferences getBank(), so this guard must stay ahead of it.
                if (getViewModel().getBank() == null) {
                    CommonUtils.showToast(getView(), "请选择银行卡");
                    return;
                }
                try {
                    if (getViewModel().getHolder() == null) {
                        CommonUtils.showToast(getView(), "没有可提现余额");
                        return;
                    }
                    if (TextUtils.isEmpty(getViewModel().getCardNumber())) {
                        CommonUtils.showToast(getView(), "输入提现金额");
                        return;
                    }
                    // Both strings are parsed here. A non-numeric value throws
                    // NumberFormatException, which the catch below turns into one generic toast.
                    // Example: with holder "120", amount "30" stops at the 50 minimum, "150" stops
                    // at the holder check, and "60" goes on to the name check.
                    Double holder = Double.valueOf(getViewModel().getHolder());
                    Double cash = Double.valueOf(getViewModel().getCardNumber());
                    if (holder == 0) {
                        CommonUtils.showToast(getView(), "没有可提现余额");
                        return;
                    }
                    if (cash == 0) {
                        CommonUtils.showToast(getView(), "输入提现金额");
                        return;
                    }
                    if (cash < 50) {
                        CommonUtils.showToast(getView(), "低于50元不能提现");
                        return;
                    }
                    if (cash > holder) {
                        CommonUtils.showToast(getView(), "余额不足");
                        return;
                    }
                    // With no cached user bean the method returns without any toast.
                    if (MyUser.newInstance().getBean() == null) {
                        return;
                    }
                    // The card holder name must equal the current user's real name exactly.
                    // TextUtils.equals also treats two nulls as equal.
                    if (!TextUtils.equals(getViewModel().getBank().getName(), MyUser.newInstance().getBean().getRealName())) {
                        CommonUtils.showToast(getView(), "开户人姓名与实名认证不符合");
                        return;
                    }
                    initData();
                } catch (Exception excepiton) {
                    CommonUtils.showToast(getView(), "请输入正确金额");
                }
                break;
            case R.id.cash_add:
                getView().toNewActivity(BankListActivity.class, 103);
                break;
        }
    }

    @Override
    public void initData() {
        // Sends the amount string as held in the view model, not the parsed Double. On success the
        // activity returns RESULT_OK to its caller and closes.
        execute(Apis.getUserService()
                        .postTuiYajin(getViewModel().getCardNumber(),
                                getViewModel().getBank().getId(),
                                SharedPreferencesUtil.queryUserID(getView()),
                                getViewModel().getPassword()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        CommonUtils.showToast(getView(), "提交成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                }
        );

    }

    public void loadApplyFee() {
        execute(Apis.getUserService().getCode("user_apply_fei"),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object result) {
                        CodeBean bean = (CodeBean) result;
                        handleCode(bean);
                    }

                    protected void handleCode(CodeBean bean) {
                        if (bean.getValue() != null) {
                            try {
                                // Converts a fraction to a percentage string: value "0.05" becomes
                                // 0.05, is moved two places to 5.0, and is shown as "5.0%". A null
                                // value leaves the rate untouched.
                                getViewModel().setRate(BigDecimal.valueOf(Double.valueOf(bean.getValue())).movePointRight(2).doubleValue() + "%");
                            } catch (Exception e) {
                                // an unparsable rate is ignored
                            }
                        }
                    }
                }
        );
    }
}
