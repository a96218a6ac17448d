/*
 * Holds two long amounts and a text form of each, all as bindable properties. Each setter stores
 * its value and passes a distinct id to notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * Date range of the bill list (start and end in millis, end 0 = today) and its two sums.
 */
public class AmountVM extends BaseViewModel<AmountVM> {
    private long totalAmount;
    private long paidAmount;
    private String totalText;
    private String paidText;

    @Bindable
    public long getTotalAmount() {
        return totalAmount;
    }

    /**
     * Setting an amount does not touch totalText or paidText. A caller that shows the text must
     * set it as well, or the view keeps the old string.
     */
    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(180);
    }

    @Bindable
    public long getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(long paidAmount) {
        this.paidAmount = paidAmount;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getTotalText() {
        return totalText;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getPaidText() {
        return paidText;
    }

    public void setPaidText(String paidText) {
        this.paidText = paidText;
        notifyPropertyChanged(151);
    }
}
