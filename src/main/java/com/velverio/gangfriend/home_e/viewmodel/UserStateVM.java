/*
 * Holds a user, a phone and a status as bindable properties, plus a token and an online flag that
 * have no signals. Each of the three bindable setters stores its value and passes its own id to
 * notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.UserBean;

import kale.dbinding.BaseViewModel;

/**
 * The me tab: the user, the avatar path, the leader title, the phone used in the share link, and
 * the badge flag.
 */
public class UserStateVM extends BaseViewModel<UserStateVM> {
    private UserBean user;
    private String phone;
    private String status;
    private String token;
    private boolean online;

    @Bindable
    public UserBean getUser() {
        return user;
    }

    /**
     * The UserBean is kept by reference, so later edits to it need another setUser call to reach
     * views.
     */
    public void setUser(UserBean user) {
        this.user = user;
        notifyPropertyChanged(203);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(192);
    }

    public String getToken() {
        return token;
    }

    /**
     * The token is stored without a signal.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public boolean isOnline() {
        return online;
    }
}
