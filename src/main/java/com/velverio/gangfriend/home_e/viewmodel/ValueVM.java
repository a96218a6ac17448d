/*
 * Holds an int count and a title string as bindable properties; setCount passes id 134 and
 * setTitle passes id 111 to notifyPropertyChanged. count is not range checked, so 0 or a negative
 * value is stored.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The top-up screen: the amount and the way to pay (1 = WeChat, 0 = Alipay).
 */
public class ValueVM extends BaseViewModel<ValueVM> {
    private int count;
    private String title;

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(111);
    }
}
