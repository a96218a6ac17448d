/*
 * Holds one bindable title string; each setTitle call stores it and passes id 86 to
 * notifyPropertyChanged, even when the value is null.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The text of a team broadcast being written.
 */
public class TitleVM extends BaseViewModel<TitleVM> {
    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(86);
    }
}
