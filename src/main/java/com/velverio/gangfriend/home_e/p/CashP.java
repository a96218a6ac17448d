/*
 * Handles the withdrawal screen. onClick validates the chosen bank card and the amount, and only
 * then calls initData to submit the request. CashVM holds the selected card, the available balance
 * and the typed amount; the amounts are kept as strings and are parsed to Double only during
 * validation. On success a toast is shown, RESULT_OK is set and the activity closes.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.BankListActivity;
import com.velverio.gangfriend.home_e.ui.CashActivity;
import com.velverio.gangfriend.home_e.vm.CashVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class CashP extends BasePresenter<CashVM, CashActivity> {
    public CashP(CashActivity view, CashVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Sends the typed amount string as entered, with the card ID and user ID, and null as the
        // last argument. It is reached only after onClick has confirmed that a card is selected,
        // so getBean() is non-null here.
        execute(Apis.getUserService().postTuiYajin(getViewModel().getInputMoney(), getViewModel().getBean().getId(), SharedPreferencesUtil.queryUserID(getView()), null), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "提交成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cash_bank:
            // Both the card row and the add button open BankListActivity with request code 103,
            // which the activity's result handling must match.
            case R.id.cash_add:
                getView().toNewActivity(BankListActivity.class, 103);
                break;
            case R.id.cash_button:
                if (getViewModel().getBean() == null) {
                    CommonUtils.showToast(getView(), "请选择银行卡");
                    return;
                }
                // Double.valueOf throws NumberFormatException for text such as "1.2.3". The catch
                // below turns that into a toast instead of a crash.
                try {
                    if (getViewModel().getMoney() == null) {
                        CommonUtils.showToast(getView(), "没有可提现余额");
                        return;
                    }
                    if (TextUtils.isEmpty(getViewModel().getInputMoney())) {
                        CommonUtils.showToast(getView(), "输入提现金额");
                        return;
                    }
                    Double money = Double.valueOf(getViewModel().getMoney());
                    Double tixian = Double.valueOf(getViewModel().getInputMoney());
                    if (money == 0) {
                        CommonUtils.showToast(getView(), "没有可提现余额");
                        return;
                    }
                    if (tixian == 0) {
                        CommonUtils.showToast(getView(), "输入提现金额");
                        return;
                    }
                    // Example: a balance of "50" and an input of "60.5" stop here with the
                    // insufficient-balance toast, while an input of "50" passes.
                    if (tixian > money) {
                        CommonUtils.showToast(getView(), "余额不足");
                        return;
                    }
                    // Without a cached user there is no real name to compare against, so the click
                    // ends here with no message.
                    if (MyUser.newInstance().getBean() == null) return;
                    // The card holder name must match the verified real name exactly.
                    // TextUtils.equals treats two nulls as equal.
                    if (!TextUtils.equals(getViewModel().getBean().getName(), MyUser.newInstance().getBean().getRealName())) {
                        CommonUtils.showToast(getView(), "开户人姓名与实名认证不符合");
                        return;
                    }
                    initData();
                } catch (Exception e) {
                    CommonUtils.showToast(getView(), "请输入正确金额");
                    return;
                }
                break;
            case R.id.cash_all:
                // Copies the balance string into the input unchanged. It may be null, since the
                // check above shows getMoney can return null.
                getViewModel().setInputMoney(getViewModel().getMoney());
                break;
        }
    }
}
