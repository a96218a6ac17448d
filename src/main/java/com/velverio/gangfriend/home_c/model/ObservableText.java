/*
 * Holds one bindable string; setting it stores the value and then notifies data-binding listeners
 * so any view bound to it refreshes.
 */
package com.velverio.gangfriend.home_c.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class ObservableText extends BaseViewModel<ObservableText> {

    @Bindable
    public String getText() {
        return this.text;
    }

    public void setText(String text) {

        this.text = text;
        // generated id of the bindable property
        notifyPropertyChanged(84);
    }

    private String text;

}
