/*
 * Holds a sort index and four contact strings (remark, address, phone and email) as bindable
 * properties. Each setter stores its value without a check and passes its own id to
 * notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The payment result: kind, remark, payee, amount and time.
 */
public class DetailVM extends BaseViewModel<DetailVM> {
    private int sortIndex;
    private String remark;
    private String address;
    private String phone;
    private String email;

    @Bindable
    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * sortIndex has no range check, so any int is kept and signalled with id 199.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(183);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * Phone and email are stored as typed, with no format check here, so any validation has to
     * happen before the call.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(187);
    }
}
