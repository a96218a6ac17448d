/*
 * Carries the session that login or register returns: a token, an id, a phone and the user, all
 * read-only.
 */
package com.velverio.gangfriend.bean;

import java.io.Serializable;

/**
 * The session given by login and register.
 */
public class LoginSuccessBean implements Serializable {

    private String access_token;
    /**
     * A boxed Integer, so it can be null; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer access_id;
    private String access_phone;
    private UserBean user;

    public String getAccess_token() {
        return access_token;
    }

    public Integer getAccess_id() {
        return access_id;
    }

    public String getAccess_phone() {
        return access_phone;
    }

    public UserBean getUser() {
        return user;
    }
}
