/*
 * Holds one bindable count; setCount stores it and calls notifyPropertyChanged so views bound to
 * the count refresh.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class BadgeModel extends BaseViewModel<BadgeModel> {
    private int count;

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(199);
    }
}
