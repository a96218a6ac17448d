/*
 * Runs the login screen. It binds one SMS login model, and a presenter sharing that model, to the
 * layout, and half a second after start shows an agreement popup in which two bracketed phrases
 * become blue links to WebActivity; disagreeing finishes the activity, agreeing dismisses the
 * popup. RegisterActivity opens from the toolbar's right text or from the new-user dialog.
 * onActivityResult reads those flows back: for codes 2, 3 and 5 it reloads the stored phone and
 * password into the model, and for 102 the presenter saves login info.
 */
package com.velverio.gangfriend.login;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.databinding.ActivityLoginLayoutBinding;
import com.velverio.gangfriend.databinding.DialogArgeementBinding;
import com.velverio.gangfriend.databinding.DialogSelectNewUserLayoutBinding;
import com.velverio.gangfriend.login.model.SmsLoginModel;
import com.velverio.gangfriend.login.presenter.LoginPresenter;
import com.velverio.gangfriend.login.ui.RegisterActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity<ActivityLoginLayoutBinding> {
    /**
     * Field initializers run in order, so loginModel already exists when the presenter below is
     * built with it; the layout, the presenter and this activity then all act on this one model
     * instance.
     */
    final SmsLoginModel loginModel = new SmsLoginModel();
    final LoginPresenter loginPresenter = new LoginPresenter(this, loginModel);

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setModel(loginModel);
        dataBind.setP(loginPresenter);
        initToolBar();
        setTitle("登录");
        setRightText("注册");
        setRightTextColor(R.color.colorBlack);
        setTitleTextColor(R.color.colorBlack);
        setTitleBackground(R.color.colorWhite);
        // showAtLocation anchors the popup to rootLayout, so the popup is shown from a delayed
        // post on that view, not directly inside init.
        dataBind.rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception while building or showing the popup is swallowed, leaving the
                // screen up without the agreement popup.
                try {
                    showAgreementDialog();
                } catch (Exception e) {

                }
            }
        }, 500);
    }

    @Override
    public void rightOnClick(View view) {
        // The 2 matches one of the request codes onActivityResult checks, where an OK result
        // reloads the stored phone and password.
        toNewActivity(RegisterActivity.class, 2);

    }

    /**
     * chooseType is stored through setSeconds; only 0 selects the first title pair, and every
     * other value, negative ones included, selects the second.
     */
    public void switchLoginType(int chooseType) {
        loginModel.setSeconds(chooseType);
        if (chooseType == 0) {
            setTitle("登录");
            loginModel.setDefaultTitle("手机短信登录");
        } else {
            setTitle("短信登录");
            loginModel.setDefaultTitle("账号密码登录");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Built on the first showAgreementDialog call and reused afterwards; the agree button
     * dismisses the popup through this field.
     */
    public BackgroundDarkPopupWindow popupWindow;


    public void showAgreementDialog() {
        // Only the first call inflates the layout, wires both buttons and captures agreementText;
        // later calls skip this block and reuse them.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_argeement, null);
            DialogArgeementBinding binding = DataBindingUtil.bind(view);
            agreementText = binding.contentText;
            binding.disagreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            binding.agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null)
                        popupWindow.dismiss();
                }
            });
            // Width is 70% of the screen width, truncated to int: a 1080-pixel screen gives 756.
            popupWindow = new BackgroundDarkPopupWindow(view, (int) (UIUtil.getScreenWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(false);
        // Outside touches do not dismiss the popup, so the agree and disagree buttons are the ways
        // shown here to close it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.drakFillView(dataBind.rootLayout);
        // Text is reset from the string resource on every call and a fresh SpannableString built
        // from it, so spans from an earlier showing are not carried over.
        agreementText.setText(getResources().getString(R.string.argreement));
        SpannableString spannableString = new SpannableString(agreementText.getText());
        // Both calls mark up the same spannableString, and setClickableSpan sets the text again
        // each time, so after the second call the view shows both links.
        applyClickableMatches(agreementText, spannableString, policyPattern, new AgreementSpan(new AgreementListener() {
            @Override
            public void onAgreementClick() {
                toNewActivity(WebActivity.class, "隐私协议", Apis.argeement_url);

            }

            @Override
            public void updateAgreementStyle(TextPaint textPaint) {
                textPaint.setColor(getResources().getColor(R.color.color_blue));
            }
        }));
        applyClickableMatches(agreementText, spannableString, agreementPattern, new AgreementSpan(new AgreementListener() {
            @Override
            public void onAgreementClick() {
                toNewActivity(WebActivity.class, "服务协议", Apis.argeement_url);

            }

            @Override
            public void updateAgreementStyle(TextPaint textPaint) {
                textPaint.setColor(getResources().getColor(R.color.color_blue));
            }
        }));
        popupWindow.showAtLocation(dataBind.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Each non-empty match gets a span starting at the first index of its text in the whole
     * string; a match of 《服务协议》 found at 12, for example, is spanned from 12 to 18, since the
     * literal is six characters long.
     */
    public void applyClickableMatches(TextView tv, SpannableString builder, Pattern pattern, ClickableSpan agreementSpan) {
        Matcher matcher = pattern.matcher(builder.toString());
        while (matcher.find()) {
            String group = matcher.group();
            if (!"".equals(group)) {
                int start = builder.toString().indexOf(group);
                setClickableSpan(tv, builder, start, start + group.length(), agreementSpan);
            }
        }
    }

    public void setClickableSpan(TextView tv, SpannableString builder, int start, int end, ClickableSpan agreementSpan) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span;
        // LinkMovementMethod is what routes taps on the text to the span's onClick.
        builder.setSpan(agreementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Plain literals with no regex metacharacters, compiled once for the class.
     */
    private static final Pattern agreementPattern = Pattern.compile("《服务协议》");
    private static final Pattern policyPattern = Pattern.compile("《隐私政策》");
    private TextView agreementText;

    /**
     * Hands both taps and styling to its listener. updateDrawState does not call super, so
     * ClickableSpan's default link color and underline are not applied; only what the listener
     * sets, here a blue color, takes effect.
     */
    public class AgreementSpan extends ClickableSpan {
        private AgreementListener listener;

        @Override
        public void onClick(View widget) {
            listener.onAgreementClick();
        }

        public AgreementSpan(AgreementListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            listener.updateAgreementStyle(ds);
        }


    }


    /**
     * The pair of callbacks an AgreementSpan delegates to: one for taps, one to style the span's
     * text paint.
     */
    public interface AgreementListener {
        void onAgreementClick();

        void updateAgreementStyle(TextPaint textPaint);
    }

    /**
     * Holds the dialog most recently built by showNewUserDialog so its button handlers can dismiss
     * it; each call replaces it.
     */
    Dialog selectUserDialog;

    /**
     * Builds a new dialog on every call. Either button opens RegisterActivity and then dismisses
     * the dialog: the new-user button passes source, email, mobile and avator with 3, the old-user
     * button only source and email with 5, and both codes are handled in onActivityResult.
     */
    public void showNewUserDialog(int source, String email, String mobile, String avator) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_select_new_user_layout, null);
        DialogSelectNewUserLayoutBinding binding = DataBindingUtil.bind(view);
        binding.newUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewActivity(RegisterActivity.class, source, email, mobile, avator, 3);
                if (selectUserDialog != null) {
                    selectUserDialog.dismiss();
                }
            }
        });
        binding.oldUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewActivity(RegisterActivity.class, source, email, 5);
                if (selectUserDialog != null) {
                    selectUserDialog.dismiss();
                }
            }
        });
        builder.setView(view);
        selectUserDialog = builder.create();
        selectUserDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI first, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 || requestCode == 3 || requestCode == 5) {
            // Only an OK result with data counts. The phone and password are then reread from
            // SharedPreferencesUtil rather than from the returned intent, and the model's phone is
            // set before MyUser copies it from the model.
            if (resultCode == RESULT_OK && data != null) {
                LoginSuccessBean userInfo = (LoginSuccessBean) data.getSerializableExtra("bean");
                loginModel.setPassword(SharedPreferencesUtil.querypassword(this));
                loginModel.setPhone(SharedPreferencesUtil.queryPhone(LoginActivity.this));
                MyUser.newInstance().setPhone(loginModel.getPhone());
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // 102 with OK lets the presenter save the login info; any other code gets no handling
            // beyond UMShareAPI.
            loginPresenter.saveLoginInfo();
        }
    }

    /**
     * Registers phone as the JPush alias; the callback passes its int result i to
     * SharedPreferencesUtil.addAlias whatever its value.
     */
    public void setJpushAlias(final String phone) {
        JPushInterface.setAlias(this, phone, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                SharedPreferencesUtil.addAlias(LoginActivity.this, i);
            }
        });
    }
}
