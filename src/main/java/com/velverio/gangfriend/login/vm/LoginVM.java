/*
 * Holds type, phone, password and code, each with a plain getter; no setter and no change
 * notification.
 */
package com.velverio.gangfriend.login.vm;

import kale.dbinding.BaseViewModel;

public class LoginVM extends BaseViewModel<LoginVM> {
    private int type;
    private String phone;
    private String password;
    private String code;

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getCode() {
        return code;
    }
}
