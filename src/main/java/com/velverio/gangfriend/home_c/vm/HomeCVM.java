/*
 * Holds typed input text as a bindable property; each set passes the fixed id 61 to
 * notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_c.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class HomeCVM extends BaseViewModel<HomeCVM> {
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
