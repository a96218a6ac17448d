/*
 * Presenter for the login screen. It checks the phone number and either an SMS code or a password
 * from LoginVM, then calls the login service. On success it stores tokens and ids in shared
 * preferences, replaces the locally saved user and opens the main screen. Third-party login goes
 * through LoginUtil, and loginByToken then exchanges the returned openid. An account that is not
 * found leads to a new-user dialog.
 */
package com.velverio.gangfriend.login.p;

import android.view.View;
import android.widget.TextView;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.login.LoginActivity;
import com.velverio.gangfriend.login.ui.RegisterActivity;
import com.velverio.gangfriend.login.vm.LoginVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.CountDownTimerUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import me.shaohui.shareutil.LoginUtil;
import me.shaohui.shareutil.login.LoginListener;
import me.shaohui.shareutil.login.LoginResult;

import org.litepal.crud.DataSupport;

public class LoginP extends BasePresenter<LoginVM, LoginActivity> {
    public LoginP(LoginActivity view, LoginVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Type 1 is SMS-code login, and any other type is password login. A null or empty code
        // stops here with a toast, before any request is sent.
        if (getViewModel().getType() == 1) {
            if (getViewModel().getCode() == null || getViewModel().getCode().length() == 0) {
                CommonUtils.showToast(getView(), "请输入验证码");
                return;
            }
            execute(Apis.getLoginRegisterService().postSmsLogin(getViewModel().getPhone(), getViewModel().getCode()), new ResultSubscriber<LoginSuccessBean>() {
                @Override
                protected void onOk(LoginSuccessBean bean) {
                    loginSuccess(bean);
                }
            });
        } else {
            // Only the minimum length of 6 characters is checked here.
            if (getViewModel().getPassword() == null || getViewModel().getPassword().length() < 6) {
                CommonUtils.showToast(getView(), "请输入6-16位密码");
                return;
            }
            // Password login shows a loading dialog while the request runs, whereas SMS login
            // passes none.
            execute(Apis.getLoginRegisterService().postLogin(getViewModel().getPhone(),
                    getViewModel().getPassword()), new ResultSubscriber<LoginSuccessBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_LOGIN)) {
                @Override
                protected void onOk(LoginSuccessBean bean) {
                    loginSuccess(bean);

                }
            });
        }
    }

    /**
     * Expects a bean with a non-null user, because user fields are read without a check. The
     * stored phone comes from the view model, while the push alias uses the bean's access phone.
     */
    public void loginSuccess(LoginSuccessBean bean) {
        SharedPreferencesUtil.addToken(getView(), bean.getAccess_token());
        SharedPreferencesUtil.addUserID(getView(), bean.getAccess_id());
        SharedPreferencesUtil.addPhone(getView(), getViewModel().getPhone());
        SharedPreferencesUtil.addRongYunToken(getView(), bean.getUser().getRongyunToken());
        SharedPreferencesUtil.addUserMoodStatus(getView(), bean.getUser().getMoodStatus());

        getView().setJpushAlias(bean.getAccess_phone());
        // Deletes every stored UserBean row before saving the new user, so the local table holds
        // only the user who just logged in.
        DataSupport.deleteAll(UserBean.class);
        bean.getUser().save();

        CommonUtils.showToast(getView(), "登录成功");
        // Finishes this screen after opening the main one, so pressing back does not return to
        // login.
        getView().toNewActivity(MainActivity.class);
        getView().finish();
    }

    void loginSendSms() {
        execute(Apis.getLoginRegisterService().getLoginSendSms(getViewModel().getPhone()), new ResultSubscriber<Object>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_SENDIND)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "发送成功");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_qq:
                qqWxlogin(1);
                break;
            case R.id.login_wx:
                qqWxlogin(3);
                break;
            case R.id.login_button:
                if (getViewModel().getPhone() == null) {
                    CommonUtils.showToast(getView(), "手机号码不能为空");
                    return;
                }
                // The phone must be exactly 11 characters and start with "1". A "1" followed by
                // ten digits passes, while a 10-character input or one starting with "2" is
                // rejected with a toast.
                if (getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1")) {
                    CommonUtils.showToast(getView(), "手机号码输入不正确");
                    return;
                }
                initData();
                break;
            case R.id.login_user_agreement:
                getView().toNewActivity(WebActivity.class, "用户协议", Apis.argeement_url);
                break;
            case R.id.login_msg:
                // Toggles the login mode: from type 0 the view switches to 1, and from any other
                // type it switches back to 0.
                if (getViewModel().getType() == 0) {
                    getView().switchLoginType(1);
                } else {
                    getView().switchLoginType(0);
                }
                break;
            case R.id.login_forget:
                getView().toNewActivity(RegisterActivity.class, 0);
                break;
            case R.id.login_identify:
                if (getViewModel().getPhone() == null) {
                    CommonUtils.showToast(getView(), "手机号码不能为空");
                    return;
                }
                if (getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1")) {
                    CommonUtils.showToast(getView(), "手机号码输入不正确");
                    return;
                }
                loginSendSms();
                // Starts a 120-second countdown on the tapped view, ticking every second. It
                // starts as soon as the send request is issued, not after it succeeds, and v must
                // be a TextView or the cast throws.
                new CountDownTimerUtils((TextView) v, 120000, 1000).start();
                break;
        }
    }


    /**
     * Created lazily on the first third-party login and then reused for later attempts.
     */
    public LoginListener loginListener;

    void qqWxlogin(int value) {
        if (loginListener == null) {
            loginListener = new LoginListener() {
                @Override
                public void loginSuccess(LoginResult result) {
                    // Platform 1 maps to loginByToken type 0 and platform 3 to type 1. Results
                    // from any other platform are ignored.
                    if (result.getPlatform() == 1) {
                        loginByToken(0, result.getToken().getOpenid());
                    } else if (result.getPlatform() == 3) {
                        loginByToken(1, result.getToken().getOpenid());
                    }
                }

                @Override
                public void loginFailure(Exception e) {
                    CommonUtils.showToast(getView(), "登录失败");
                }

                @Override
                public void loginCancel() {

                }
            };
        }
        // value is the platform code chosen in onClick: 1 or 3.
        LoginUtil.login(getView(), value, loginListener, true);
    }

    void loginByToken(int type, String openId) {
        execute(Apis.getLoginRegisterService().postLoginByToken(openId, type), new ResultSubscriber<LoginSuccessBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(LoginSuccessBean bean) {
                // A null bean on success, or error code 2004, means no account matches this
                // openid. In that case the view offers the new-user dialog with the login type and
                // openid.
                if (bean == null) {
                    getView().showNewUserDialog(type, openId, null, null);
                } else {
                    loginSuccess(bean);
                }
            }

            @Override
            protected void onError(String message, int code) {
                // The base error handling runs first, and code 2004 then also opens the new-user
                // dialog.
                super.onError(message, code);
                if (code == 2004) {
                    getView().showNewUserDialog(type, openId, null, null);
                }
            }
        });
    }

    public void bindAccount(int loginType, String phone, String password, String openId) {
        execute(Apis.getLoginRegisterService().postBindAccount(openId, loginType, phone, password), new ResultSubscriber<Object>() {
            @Override
            protected void onOk(Object o) {


            }
        });
    }
}
