/*
 * Holds one team member and whether they have signed in; only the sign-in flag can change, and its
 * setter notifies bound views.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A member of a team and whether they have signed in.
 */
public class SignBean extends BaseMyObservable {

    private int userId;
    private UserBean user;
    /**
     * An int flag rather than a boolean, so bindings compare it with a number.
     */
    private int isSignIn;

    public int getUserId() {
        return userId;
    }

    public UserBean getUser() {
        return user;
    }

    @Bindable
    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
        notifyPropertyChanged(94);
    }
}
