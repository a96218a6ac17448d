/*
 * Runs the balance screen in two modes chosen by the view model's count. Count 1 shows and refunds
 * the deposit; any other count shows the account balance and leads to cash-out. ItemVM fields
 * serve as display slots: image holds the amount as text. loadBalanceLog fills description, price
 * and unit with this month's money, the getNiGhtMoney value and the total money.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.bean.MoneyLog;
import com.velverio.gangfriend.home_e.ui.CashActivity;
import com.velverio.gangfriend.home_e.ui.ChargeActivity;
import com.velverio.gangfriend.home_e.ui.MyBalanceActivity;
import com.velverio.gangfriend.home_e.viewmodel.ItemVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class MyBalancePresenter extends BasePresenter<ItemVM, MyBalanceActivity> {
    public MyBalancePresenter(MyBalanceActivity view, ItemVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getUserHomeInfo(SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object bean) {
                        showBalance((HomeEBean) bean);
                    }

                    protected void showBalance(HomeEBean bean) {
                        // Count 1 selects deposit mode. The deposit number is turned into text so
                        // that image holds a string in both modes.
                        if (getViewModel().getCount() == 1) {
                            getViewModel().setImage(bean.getUser().getDeposit() + "");
                        } else
                            getViewModel().setImage(bean.getUser().getAccount());
                    }
                });
    }

    /**
     * 获得用户的收益统计
     */
    public void loadBalanceLog() {
        execute(Apis.getUserService().getUserMoney(SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object bean) {
                        showMoneyLog((MoneyLog) bean);
                    }

                    protected void showMoneyLog(MoneyLog bean) {
                        getViewModel().setDescription(bean.getNowMonthMoney() + "");
                        getViewModel().setPrice(bean.getNiGhtMoney() + "");
                        getViewModel().setUnit(bean.getAllMoney() + "");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balance_charge:
                if (getViewModel().getCount() == 1) {
                    try {
                        // The amount is parsed from image. A value above zero opens a confirm
                        // dialog. Zero or a negative value shows the no-deposit toast, and so does
                        // text that fails to parse, through the catch; for example "0" gives the
                        // toast.
                        if (Double.valueOf(getViewModel().getImage()) > 0) {
                            new AlertDialog.Builder(getView())
                                    .setMessage("确认退还到余额?")
                                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            refundDeposit();
                                        }
                                    }).setPositiveButton("取消", null)
                                    .create().show();
                        } else CommonUtils.showToast(getView(), "没有押金可退");
                    } catch (Exception e) {
                        CommonUtils.showToast(getView(), "没有押金可退");
                    }
                } else {
                    // Cash-out needs a cached user bean whose isReal is not 0; a missing bean
                    // counts as unverified.
                    if (MyUser.newInstance().getBean() == null ||
                            MyUser.newInstance().getBean().getIsReal() == 0) {
                        CommonUtils.showToast(getView(), "只有实名认证的用户才能提现");
                        return;
                    }
                    // Passes the current balance text and 101 to the cash screen.
                    getView().toNewActivity(CashActivity.class, getViewModel().getImage(), 101);
                }
                break;
            case R.id.jnyj:
                getView().toNewActivity(ChargeActivity.class, 4);
                break;
        }
    }

    public void refundDeposit() {
        // Refunds the amount held in image, as text, for the stored user. On success a toast is
        // shown and the screen finishes with RESULT_OK.
        execute(Apis.getUserService().postTuiYajin(getViewModel().getImage(),
                SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        CommonUtils.showToast(getView(), "退款成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                });
    }
}
