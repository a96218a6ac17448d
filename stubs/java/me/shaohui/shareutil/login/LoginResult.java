// Stands in for ShareUtil's LoginResult (me.shaohui.shareutil.login): the platform signed in to
// and its token.
package me.shaohui.shareutil.login;

import me.shaohui.shareutil.login.result.BaseToken;

public class LoginResult {

    private final int platform;
    private final BaseToken token;

    public LoginResult(int platform, BaseToken token) {
        this.platform = platform;
        this.token = token;
    }

    public int getPlatform() {
        return platform;
    }

    public BaseToken getToken() {
        return token;
    }
}
