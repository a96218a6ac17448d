/*
 * Holds a user, a status and three values exposed for data binding: couponNum, collectNum and
 * title. Those three setters store the value and then call notifyPropertyChanged, each with its
 * own fixed id. The user and status setters send no notification.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

public class HomeEBean extends BaseMyObservable {

    private UserBean user;
    private int status;
    private int couponNum;
    private int collectNum;
    private ClassifyBean title;
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
        notifyPropertyChanged(47);
    }

    @Bindable
    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
        notifyPropertyChanged(38);
    }

    @Bindable
    public ClassifyBean getTitle() {
        return title;
    }

    public void setTitle(ClassifyBean title) {
        this.title = title;
        // The notification fires even when title is set to null or to the same object.
        notifyPropertyChanged(192);
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
