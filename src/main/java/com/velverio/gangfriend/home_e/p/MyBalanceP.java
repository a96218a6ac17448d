/*
 * Drives the balance screen in two modes picked by the view model's type. Type 1 shows the
 * deposit, and any other type shows the account balance. initData loads the user's home info and
 * stores the chosen amount as text in the view model. onClick reads that same text back, either to
 * offer a deposit refund or to open the cash-out screen. The refund path ends by setting RESULT_OK
 * and closing the activity.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.home_e.ui.CashActivity;
import com.velverio.gangfriend.home_e.ui.MyBalanceActivity;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.home_e.vm.MyBalanceVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class MyBalanceP extends BasePresenter<MyBalanceVM, MyBalanceActivity> {

    public MyBalanceP(MyBalanceActivity activity, MyBalanceVM viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getUserHomeInfo(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<HomeEBean>() {
            @Override
            protected void onOk(HomeEBean homeEBean) {
                if (getViewModel().getType() == 1){
                    // The deposit is turned into text by string concatenation (e.g. 50.0 becomes
                    // "50.0"), because Double.valueOf in onClick parses it back. The account value
                    // is stored as given.
                    getViewModel().setMoney(homeEBean.getUser().getDeposit()+"");
                }else {
                    getViewModel().setMoney(homeEBean.getUser().getAccount());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balance_charge:
                if (getViewModel().getType() == 1){
                    try {
                        // A null or non-numeric amount throws and lands in the catch below, so the
                        // user sees the same "no deposit to refund" toast as for zero or a
                        // negative amount.
                        if (Double.valueOf(getViewModel().getMoney())>0)
                        new AlertDialog.Builder(getView()).setMessage("确认退还到余额?")
                                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The confirm label is on the negative button, so this
                                        // listener runs when the user taps 确认. The cancel label on
                                        // the positive button has no listener and only closes the
                                        // dialog.
                                        tuiHuan();
                                    }
                                })
                                .setPositiveButton("取消",null)
                                .create()
                                .show();
                        else CommonUtils.showToast(getView(),"没有押金可退");
                    }catch (Exception e){
                        CommonUtils.showToast(getView(),"没有押金可退");
                    }
                }else {
                    // Cash-out needs a cached user bean whose isReal is not 0. A missing bean is
                    // treated the same as an unverified user.
                    if (MyUser.newInstance().getBean() == null || MyUser.newInstance().getBean().getIsReal() == 0) {
                        CommonUtils.showToast(getView(), "只有实名认证的用户才能提现");
                        return;
                    }
                    // The current balance text goes to the cash-out screen together with request
                    // code 101.
                    getView().toNewActivity(CashActivity.class, getViewModel().getMoney(), 101);
                }
                break;
            case R.id.jnyj:
                getView().toNewActivity(SurePayActivity.class,4);
                break;
        }
    }

    public void tuiHuan(){
        // Refunds the whole amount held in the view model, which is the same text that initData
        // filled in.
        execute(Apis.getUserService().postTuiYajin(getViewModel().getMoney(),SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"退款成功");
                // Setting RESULT_OK before finish tells the screen that opened this one that the
                // deposit changed.
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }
}
