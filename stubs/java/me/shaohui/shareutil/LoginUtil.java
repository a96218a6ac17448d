// Stands in for ShareUtil's LoginUtil (me.shaohui.shareutil): QQ, WeChat and Weibo sign-in can't
// be had here, so every login ends the way a missing service does, in loginFailure.
package me.shaohui.shareutil;

import android.content.Context;

import me.shaohui.shareutil.login.LoginListener;

public class LoginUtil {

    public static void login(Context context, int platform, LoginListener listener, boolean fetchUserInfo) {
        listener.loginFailure(new Exception("sign-in platform " + platform + " is not available"));
    }
}
