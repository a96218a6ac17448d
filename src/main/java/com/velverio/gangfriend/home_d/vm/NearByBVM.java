/*
 * Holds five filter values as bindable properties: ranlk, sex, a minimum and a maximum age kept as
 * text, and status. Each setter stores its value and then passes its own id to the inherited
 * notifyPropertyChanged, so bound views re-read the matching @Bindable getter.
 */
package com.velverio.gangfriend.home_d.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class NearByBVM extends BaseViewModel<NearByBVM> {
    private int ranlk;
    private int sex;
    private String minAge;
    private String maxAge;
    private int status;

    @Bindable
    public int getRanlk() {
        return ranlk;
    }

    public void setRanlk(int ranlk) {
        this.ranlk = ranlk;
        notifyPropertyChanged(155);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(166);
    }

    @Bindable
    public String getMinAge() {
        return minAge;
    }

    /**
     * Ages are kept as strings, so no numeric range is checked here, and a minimum above the
     * maximum is stored as given.
     */
    public void setMinAge(String minAge) {
        this.minAge = minAge;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
        notifyPropertyChanged(104);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(181);
    }
}
