/*
 * Stores a phone string, and each set passes id 136 to notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.vm;

import kale.dbinding.BaseViewModel;

public class AboutMeVM extends BaseViewModel<AboutMeVM> {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(136);
    }
}
