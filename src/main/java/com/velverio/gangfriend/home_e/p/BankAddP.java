/*
 * Presenter for a bank card form. The sure button checks the fields of the view's bank object and
 * compares the account holder name with the logged-in user's real name. initData then edits or
 * adds the card depending on the view's bankType. Both requests use the user id from shared
 * preferences and close the screen with RESULT_OK on success.
 */
package com.velverio.gangfriend.home_e.p;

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

/**
 * Adds or edits a bank account for the current user from the fields in getView().bank.
 */
public class BankAddP extends BasePresenter<BaseViewModel ,BankAddActivity> {

    public BankAddP(BankAddActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A bankType of 102 selects edit; any other value, including an unset 0, adds a new card.
        if (getView().bankType == 102)editBank();
        else addBank();
    }

    void editBank(){
        // The edit sends the same fields as the add, plus the card id from bank so the server
        // knows which record to update.
        execute(Apis.getUserService().postEditBank(SharedPreferencesUtil.queryUserID(getView()),
                getView().bank.getAccountNumber(),getView().bank.getBankName(),getView().bank.getName(),
                0,getView().bank.getId()),new ResultSubscriber(){
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"修改成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    void addBank(){
        execute(Apis.getUserService().postAddBank(SharedPreferencesUtil.queryUserID(getView()),
                getView().bank.getAccountNumber(),getView().bank.getBankName(),getView().bank.getName(),0),
                new ResultSubscriber(){
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"添加成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The checks run in the order name, bank name, account number, and the first empty
            // field stops with its own message; for example, a filled name with an empty bank name
            // shows only the bank-name message.
            case R.id.sure:
                if (TextUtils.isEmpty(getView().bank.getName())){
                    CommonUtils.showToast(getView(),"请填写开户人姓名");
                    break;
                }
                if (TextUtils.isEmpty(getView().bank.getBankName())){
                    CommonUtils.showToast(getView(),"请填写开户银行");
                    break;
                }
                if (TextUtils.isEmpty(getView().bank.getAccountNumber())){
                    CommonUtils.showToast(getView(),"请填写银行卡号");
                    break;
                }
                // With no user bean there is no real name to compare, so the click stops without a
                // message.
                if (MyUser.newInstance().getBean() == null){
                    break;
                }
                // TextUtils.equals compares exactly, so extra spaces or a different case in the
                // typed name fail the match.
                if (!TextUtils.equals(getView().bank.getName(),MyUser.newInstance().getBean().getRealName())){
                    CommonUtils.showToast(getView(),"开户人姓名与实名认证不符合");
                    break;
                }
                // initData is reused as the submit step, so it must only be reached after these
                // checks pass.
                initData();
                break;
        }
    }
}
