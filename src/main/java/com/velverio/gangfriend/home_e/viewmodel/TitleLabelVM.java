/*
 * Holds a title and a label as bindable strings. setTitle passes id 207 and setLabel passes id 136
 * to notifyPropertyChanged, so views bound to either getter re-read it after each set.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The about screen: the version and the service phone.
 */
public class TitleLabelVM extends BaseViewModel<TitleLabelVM> {
    private String title;
    private String label;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(207);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(136);
    }
}
