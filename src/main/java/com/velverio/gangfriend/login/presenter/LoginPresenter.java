/*
 * Handles the login screen: phone number checks, password or SMS-code login, sending the login
 * code, and WEIXIN or QQ sign-in through the Umeng social API. Every successful path ends in
 * handleLoginSuccess, which keeps the reply in loginSuccess; saveLoginInfo then persists tokens,
 * ids and the user row, opens MainActivity and closes this screen. Third-party sign-in first
 * fetches the platform identity, then loginByToken asks the server for a linked account and shows
 * the new-user dialog when none comes back. The model's seconds value selects which of the two
 * phone login modes initData uses.
 */
package com.velverio.gangfriend.login.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.login.LoginActivity;
import com.velverio.gangfriend.login.model.SmsLoginModel;
import com.velverio.gangfriend.login.ui.RegisterActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.CountDownTimerUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.litepal.crud.DataSupport;

public class LoginPresenter extends BasePresenter<SmsLoginModel, LoginActivity> {

    public LoginPresenter(LoginActivity view, SmsLoginModel viewmodel) {
        super(view, viewmodel);
    }

    /**
     * Set only by handleLoginSuccess. Both saveLoginInfo and isProfileIncomplete read it, so both
     * depend on a login reply having been received first.
     */
    private LoginSuccessBean loginSuccess;

    @Override
    public void initData() {

        // A seconds value of 1 means code login: the SMS code must be non-empty and is posted
        // together with the phone. Any other value posts phone and password instead. The code
        // branch runs without a loading dialog, while the password branch shows one.
        if (getViewModel().getSeconds() == 1) {
            if (TextUtils.isEmpty(getViewModel().getCode())) {
                CommonUtils.showToast(getView(), "请输入验证码");
                return;
            }
            execute(Apis.getLoginRegisterService().postSmsLogin(getViewModel().getPhone(), getViewModel().getCode()),
                    new ResultSubscriber<LoginSuccessBean>() {
                        @Override
                        protected void onOk(LoginSuccessBean bean) {
                            handleLoginSuccess(bean);
                        }
                    });
        } else {
            // A null password is rejected before its length is read, and only the six-character
            // minimum is checked here.
            if (getViewModel().getPassword() == null || getViewModel().getPassword().length() < 6) {
                CommonUtils.showToast(getView(), "请输入6-16位密码");
                return;
            }
            execute(Apis.getLoginRegisterService().postLogin(getViewModel().getPhone(), getViewModel().getPassword()),
                    new ResultSubscriber<LoginSuccessBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_LOGIN)) {
                        @Override
                        protected void onOk(LoginSuccessBean bean) {
                            handleLoginSuccess(bean);
                        }
                    });
        }
    }

    /**
     * Shared entry point for replies from password, SMS and third-party login.
     */
    public void handleLoginSuccess(LoginSuccessBean loginSuccessBean) {
        loginSuccess = loginSuccessBean;
        saveLoginInfo();
    }

    /**
     * Stores the access token first, so loginSuccess must already be set. Returns true at the
     * first missing piece: no user, area id null or "0", gender null or outside 0 and 1, age null
     * or "0", or an empty nickname or head image. For example, gender 2 with every other field
     * filled still yields true.
     */
    public boolean isProfileIncomplete(UserBean info) {
        SharedPreferencesUtil.addToken(getView(), loginSuccess.getAccess_token());
        if (info == null) {
            return true;
        }
        if (info.getAreaId() == null || TextUtils.equals("0", info.getAreaId())) {
            return true;
        }
        if (info.getGender() == null || !(0 == info.getGender() || 1 == info.getGender())) {
            return true;
        }
        if (info.getAge() == null || TextUtils.equals("0", info.getAge())) {
            return true;
        }
        if (TextUtils.isEmpty(info.getNickName()) || TextUtils.isEmpty(info.getHeadImg())) {
            return true;
        }
        return false;
    }

    public void saveLoginInfo() {
        // Nothing is persisted when no login reply has been stored.
        if (loginSuccess == null) {
            return;
        }
        SharedPreferencesUtil.addToken(getView(), loginSuccess.getAccess_token());
        SharedPreferencesUtil.addUserID(getView(), loginSuccess.getAccess_id());
        // The phone saved here is the one typed into the model, not a value from the reply.
        SharedPreferencesUtil.addPhone(getView(), getViewModel().getPhone());
        SharedPreferencesUtil.addRongYunToken(getView(), loginSuccess.getUser().getRongyunToken());
        SharedPreferencesUtil.addUserMoodStatus(getView(), loginSuccess.getUser().getMoodStatus());

        // The self flag wins over the sign flag: isSelfTuan 1 stores "c" even when isSignTuan is
        // also 1. isSignTuan 1 on its own stores "b", and neither flag set stores "a".
        if (loginSuccess.getUser().getIsSelfTuan() == 1) {
            SharedPreferencesUtil.addLevel("c");
        } else if (loginSuccess.getUser().getIsSignTuan() == 1) {
            SharedPreferencesUtil.addLevel("b");
        } else {
            SharedPreferencesUtil.addLevel("a");
        }
        getView().setJpushAlias(loginSuccess.getAccess_phone());
        // All local UserBean rows are deleted before the logged-in user is saved through LitePal,
        // so afterwards the table holds only that user.
        DataSupport.deleteAll(UserBean.class);
        loginSuccess.getUser().save();
        CommonUtils.showToast(getView(), "登录成功");

        // Opening MainActivity and then finishing removes the login screen, so back navigation
        // does not return to it.
        getView().toNewActivity(MainActivity.class);
        getView().finish();
    }

    /**
     * Sends the login code to the model's phone; a successful reply only shows a toast.
     */
    void sendLoginSms() {
        execute(Apis.getLoginRegisterService().getLoginSendSms(getViewModel().getPhone()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_SENDIND)) {
                    @Override
                    protected void onOk(Object bean) {
                        CommonUtils.showToast(getView(), "发送成功");
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.login_button:
                // A phone is accepted only if it has 11 characters and starts with "1". For
                // example, "13912345678" passes, while "2391234567" fails before any request is
                // made.
                if (getViewModel().getPhone() == null) {
                    CommonUtils.showToast(getView(), "手机号码不能为空");
                    return;
                }
                if (getViewModel().getPhone().length() != 11 || !getViewModel().getPhone().startsWith("1")) {
                    CommonUtils.showToast(getView(), "手机号码输入不正确");
                    return;
                }
                initData();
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
                // The 120 s countdown on the tapped TextView, ticking once per second, starts
                // right after the request is issued and does not wait for its reply.
                sendLoginSms();
                new CountDownTimerUtils((TextView) view, 120000, 1000).start();
                break;

            case R.id.login_wx:
                loginWithThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                loginWithThirdParty(SHARE_MEDIA.QQ);
                break;
            case R.id.login_msg:
                //切换登录方式
                if (getViewModel().getSeconds() == 0) {
                    // Seconds 0 asks the view for login type 1, and any other value asks for type
                    // 0.
                    getView().switchLoginType(1);
                } else {
                    getView().switchLoginType(0);
                }
                break;
            case R.id.login_forget:
                getView().toNewActivity(RegisterActivity.class, 0);
                break;
            case R.id.login_user_agreement:
                getView().toNewActivity(WebActivity.class, "用户协议", Apis.argeement_url);
                break;
        }
    }

    void loginWithThirdParty(SHARE_MEDIA type) {

        // Requests authorization whenever user info is fetched, and installs this config on the
        // UMShareAPI instance before platform info is requested.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getView()).setShareConfig(config);
        UMShareAPI.get(getView()).getPlatformInfo(getView(), type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                //获取用户身份标识
                String id = map.get(share_media == SHARE_MEDIA.WEIXIN ? "openid" : "uid");

                // For WEIXIN the identity is read from "openid", for every other platform from
                // "uid". It is passed to loginByToken together with the icon url and name.
                loginByToken(share_media, id, map.get("iconurl"), map.get("name"));
            }

            // Errors and cancellation are ignored, which leaves the user on the login screen.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    void loginByToken(SHARE_MEDIA type, final String token, final String iconUrl, final String nickName) {

        // QQ maps to login type 0; any other platform, here WEIXIN, maps to 1.
        final int loginType = type == SHARE_MEDIA.QQ ? 0 : 1;
        execute(Apis.getLoginRegisterService().postLoginByToken(token, loginType),
                new ResultSubscriber<LoginSuccessBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(LoginSuccessBean bean) {
                        handleLoginSuccess(bean);
                    }

                    // This inner method shadows the presenter's handleLoginSuccess, so onOk
                    // reaches it first. A null body opens the new-user dialog with the platform
                    // token, icon and name. Any other body is forwarded through
                    // LoginPresenter.this to the normal login handling.
                    protected void handleLoginSuccess(LoginSuccessBean bean) {
                        if (bean == null) {
                            getView().showNewUserDialog(loginType, token, iconUrl, nickName);
                        } else {
                            LoginPresenter.this.handleLoginSuccess(bean);
                        }
                    }

                    @Override
                    protected void onError(String msg, int code) {
                        // The base error handling runs first; server code 2004 then also opens the
                        // new-user dialog with the same platform data.
                        super.onError(msg, code);
                        if (code == 2004) {
                            getView().showNewUserDialog(loginType, token, iconUrl, nickName);
                        }
                    }
                });
    }


    /**
     * The parameters are reordered for the service: openToken goes first, followed by type, secret
     * and openId. The reply is ignored.
     */
    public void bindAccount(int type, String secret, String openId, String openToken) {
        execute(Apis.getLoginRegisterService().postBindAccount(openToken, type, secret, openId), new ResultSubscriber() {
            @Override
            protected void onOk(Object bean) {

            }
        });
    }

}
