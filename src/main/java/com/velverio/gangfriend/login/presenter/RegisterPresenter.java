/*
 * Serves one screen for several flows chosen by the model's type: 2 and 3 register, 0 resets a
 * forgotten password, and 5 binds a third-party account. onClick validates phone, code and
 * password, then routes to initData, editPassword or bindAccount. The identify button sends the
 * matching SMS and starts a countdown. Register and bind replies go back to the caller as a "bean"
 * extra with RESULT_OK, and the screen closes after each successful flow.
 */
package com.velverio.gangfriend.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.login.model.RegisterModel;
import com.velverio.gangfriend.login.ui.RegisterActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.CountDownTimerUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class RegisterPresenter extends BasePresenter<RegisterModel, RegisterActivity> {
    public RegisterPresenter(RegisterActivity view, RegisterModel viewmodel) {
        super(view, viewmodel);
    }

    @Override
    public void initData() {
        // Third-party extras are split by extraId: 1 puts beanExtra in the first id slot, 0 puts
        // it in the second, and any other value sends null in both. headImgExtra and nickNameExtra
        // are passed in every case.
        execute(Apis.getLoginRegisterService()
                        .postRegister(getViewModel().getPhone(), getViewModel().getPassword(), getViewModel().getCode(),
                                getView().extraId == 1 ? getView().beanExtra : null,
                                getView().extraId == 0 ? getView().beanExtra : null, getView().headImgExtra, getView().nickNameExtra),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        // The untyped subscriber yields an Object, so the reply is cast to
                        // LoginSuccessBean before use.
                        handleLoginSuccess((LoginSuccessBean) bean);
                    }

                    protected void handleLoginSuccess(LoginSuccessBean bean) {
                        CommonUtils.showToast(getView(), "注册成功");
                        // The password and phone from the form are saved locally, and the reply
                        // travels back to the calling screen in the "bean" extra.
                        SharedPreferencesUtil.addPassword(getView(), getViewModel().getPassword());
                        SharedPreferencesUtil.addPhone(getView(), getViewModel().getPhone());
                        Intent i = new Intent();
                        i.putExtra("bean", bean);
                        getView().setResult(Activity.RESULT_OK, i);
                        getView().finish();
                    }

                });
    }

    //修改忘记密码
    void editPassword() {
        // Posts the phone, the new password and the code. On success the screen reports RESULT_OK
        // without extras and closes.
        execute(Apis.getLoginRegisterService().postEditPassword(getViewModel().getPhone(), getViewModel().getPassword(), getViewModel().getCode()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        CommonUtils.showToast(getView(), "修改成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                });
    }

    /**
     * Register and reset use separate SMS endpoints, and a successful reply from either only shows
     * a toast.
     */
    void sendRegisterSms() {
        execute(Apis.getLoginRegisterService().getRegisterSendSms(getViewModel().getPhone()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        CommonUtils.showToast(getView(), "发送成功");
                    }
                });
    }

    void sendFindPasswordSms() {
        execute(Apis.getLoginRegisterService().getFindPasswordSendSms(getViewModel().getPhone()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        CommonUtils.showToast(getView(), "发送成功");
                    }
                });
    }

    /**
     * Called from onClick with type = extraId, secret = phone, openId = password and openToken =
     * beanExtra. The service therefore receives beanExtra, extraId, phone and password, in that
     * order.
     */
    public void bindAccount(int type, String secret, String openId, String openToken) {
        execute(Apis.getLoginRegisterService().postBindAccount(openToken, type, secret, openId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        handleLoginSuccess((LoginSuccessBean) bean);
                    }

                    // As with registration, the reply is returned in the "bean" extra, but nothing
                    // is stored locally.
                    protected void handleLoginSuccess(LoginSuccessBean bean) {
                        CommonUtils.showToast(getView(), "绑定成功");
                        Intent i = new Intent();
                        i.putExtra("bean", bean);
                        getView().setResult(Activity.RESULT_OK, i);
                        getView().finish();
                    }

                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_agreement:
                getView().toNewActivity(WebActivity.class, "用户协议", Apis.argeement_url);
                break;
            case R.id.register_identify:
                if (getViewModel().getPhone() == null) {
                    CommonUtils.showToast(getView(), "手机号码不能为空");
                    return;
                }
                // Uses the same 11-character, leading "1" phone rule as the login screen.
                if (getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1")) {
                    CommonUtils.showToast(getView(), "手机号码输入不正确");
                    return;
                }
                // Types 2 and 3 send the register code and type 0 sends the reset code. Other
                // types, such as 5, send nothing, yet the 120 s countdown still starts.
                if (getViewModel().getType() == 2 || getViewModel().getType() == 3) {
                    sendRegisterSms();
                } else if (getViewModel().getType() == 0) {
                    sendFindPasswordSms();
                }
                new CountDownTimerUtils((TextView) view, 120000, 1000).start();
                break;
            case R.id.register_button:
                if (getViewModel().getPhone() == null) {
                    CommonUtils.showToast(getView(), "手机号码不能为空");
                    return;
                }
                if (getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1")) {
                    CommonUtils.showToast(getView(), "手机号码输入不正确");
                    return;
                }
                // A missing code is tolerated only for type 5.
                if (getViewModel().getCode() == null && getViewModel().getType() != 5) {
                    CommonUtils.showToast(getView(), "验证码不能为空");
                    return;
                }
                if (getViewModel().getPassword() == null || getViewModel().getPassword().length() < 6) {
                    CommonUtils.showToast(getView(), "请输入6-16位密码");
                    return;
                }
                // Types 2 and 3 both register. A type outside 0, 2, 3 and 5 passes validation and
                // then does nothing.
                if (getViewModel().getType() == 2) {
                    initData();
                } else if (getViewModel().getType() == 0) {
                    editPassword();
                } else if (getViewModel().getType() == 3) {
                    initData();
                } else if (getViewModel().getType() == 5) {
                    bindAccount(getView().extraId, getViewModel().getPhone(), getViewModel().getPassword(), getView().beanExtra);
                }
                break;
        }
    }


}
