/*
 * Saves a bank card from the form on the add-card screen, either as a new card or as an edit of an
 * existing one. The confirm button validates the form, then calls initData. initData sends the
 * edit request when the activity's bankType is 102 and the add request otherwise. Both requests
 * carry the stored user id and the card's number, bank name and holder name. On success the screen
 * shows a toast, returns RESULT_OK and closes.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.BankAddActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import kale.dbinding.BaseViewModel;

public class BankAddPresenter extends BasePresenter<BaseViewModel, BankAddActivity> {
    public BankAddPresenter(BankAddActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // bankType 102 selects editing, which also needs the card's id.
        if (getView().bankType == 102) {
            editBank();
        } else {
            addBank();
        }
    }

    /**
     * Sends the same fields as addBank plus the id of the card being changed.
     */
    void editBank() {
        execute(Apis.getUserService().postEditBank(SharedPreferencesUtil.queryUserID(getView()), getView().bank.getAccountNumber(), getView().bank.getBankName(), getView().bank.getName(), 0, getView().bank.getId()), new ResultSubscriber<Object>() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "修改成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    void addBank() {
        execute(Apis.getUserService().postAddBank(SharedPreferencesUtil.queryUserID(getView()), getView().bank.getAccountNumber(), getView().bank.getBankName(), getView().bank.getName(), 0), new ResultSubscriber<Object>() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "添加成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sure) {
            // Checks run in the order name, bank, card number and stop at the first empty one, so
            // only one prompt shows per tap.
            if (TextUtils.isEmpty(getView().bank.getName())) {
                CommonUtils.showToast(getView(), "请填写开户人姓名");
                return;
            } else if (TextUtils.isEmpty(getView().bank.getBankName())) {
                CommonUtils.showToast(getView(), "请填写开户银行");
                return;
            } else if (TextUtils.isEmpty(getView().bank.getAccountNumber())) {
                CommonUtils.showToast(getView(), "请填写银行卡号");
                return;
            }
            // With no cached user profile, the tap is ignored without a message.
            if (MyUser.newInstance().getBean() == null) return;
            // The holder name must exactly match the real name from verification. By this point
            // the name is known to be non-empty.
            if (!TextUtils.equals(getView().bank.getName(), MyUser.newInstance().getBean().getRealName())) {
                CommonUtils.showToast(getView(), "开户人姓名与实名认证不符合");
                return;
            }
            // Every check passed, so the save request goes out through the add-or-edit choice.
            initData();
        }
    }
}
