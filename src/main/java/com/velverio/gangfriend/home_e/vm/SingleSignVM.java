/*
 * Holds the text typed on a single-sign screen as one bindable string, and notifies bound views
 * each time it is set.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class SingleSignVM extends BaseViewModel<SingleSignVM> {
    private String inputContent;

    @Bindable
    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
        notifyPropertyChanged(61);
    }
}
