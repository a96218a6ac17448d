/*
 * Holds the text typed into a dialog as one bindable string, and notifies bound views on each set
 * so two-way binding stays in sync.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class DialogLightVM extends BaseViewModel<DialogLightVM> {
    private String inputString;

    @Bindable
    public String getInputString() {
        return inputString;
    }

    public void setInputString(String inputString) {
        this.inputString = inputString;
        notifyPropertyChanged(63);
    }
}
