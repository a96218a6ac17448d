/*
 * Holds a single keyword string; setKeyword stores it, then notifies under a fixed property id so
 * bound views refresh.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class KeywordViewModel extends BaseViewModel<KeywordViewModel> {
    private String keyword;

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(84);
    }
}
