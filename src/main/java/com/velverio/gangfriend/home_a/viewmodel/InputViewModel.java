/*
 * Bindable text-input state in which hasText follows whether text is empty, for views that react
 * to empty input.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import kale.dbinding.BaseViewModel;

public class InputViewModel extends BaseViewModel<InputViewModel> {

    private boolean hasText;
    private String text;

    @Bindable
    public boolean isHasText() {
        return hasText;
    }

    public void setHasText(boolean hasText) {
        this.hasText = hasText;
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // hasText is derived here, so null or "" notifies false and "a" notifies true. Calling
        // setHasText directly can leave it out of step with text.
        if (TextUtils.isEmpty(text))setHasText(false);
        else setHasText(true);
        notifyPropertyChanged(42);
    }
}
