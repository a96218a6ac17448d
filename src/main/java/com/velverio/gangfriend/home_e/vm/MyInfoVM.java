/*
 * Holds a UserBean, a status, a scroe value and two edit flags. status is @Bindable, and setStatus
 * notifies id 181 so bound views update. scroe is written through setScroe, which notifies id 158.
 * The bean and both flags are exposed by getters alone.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.UserBean;

import kale.dbinding.BaseViewModel;

public class MyInfoVM extends BaseViewModel<MyInfoVM> {
    private UserBean userBean;
    private int status;
    private int scroe;
    private boolean canEdit;
    private boolean canAgeEdit;

    public UserBean getUserBean() {
        return userBean;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(181);
    }

    public void setScroe(int scroe) {
        this.scroe = scroe;
        notifyPropertyChanged(158);
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanAgeEdit() {
        return canAgeEdit;
    }
}
