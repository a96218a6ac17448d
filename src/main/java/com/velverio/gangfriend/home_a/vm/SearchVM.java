/*
 * A bindable view model for a search box that also tracks whether some related view is shown.
 * setContentSearch derives the isShow flag from the text, so callers set only the content and the
 * visibility follows.
 */
package com.velverio.gangfriend.home_a.vm;

import android.databinding.Bindable;
import android.text.TextUtils;

import kale.dbinding.BaseViewModel;

public class SearchVM extends BaseViewModel<SearchVM> {
    private boolean isShow;
    private String contentSearch;

    @Bindable
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getContentSearch() {
        return contentSearch;
    }

    public void setContentSearch(String contentSearch) {
        this.contentSearch = contentSearch;
        // TextUtils.isEmpty is true for both null and "", so clearing the box hides the view and
        // any text shows it: "" gives false, "a" gives true. setShow sends its own notification
        // before the content's notification below.
        if (TextUtils.isEmpty(contentSearch)) {
            setShow(false);
        } else {
            setShow(true);
        }
        notifyPropertyChanged(35);
    }
}
