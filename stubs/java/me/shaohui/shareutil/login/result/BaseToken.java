// Stands in for ShareUtil's BaseToken (me.shaohui.shareutil.login.result): a sign-in token's
// open id.
package me.shaohui.shareutil.login.result;

public class BaseToken {

    private final String openid;

    public BaseToken(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
