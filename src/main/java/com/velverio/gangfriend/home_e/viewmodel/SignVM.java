/*
 * Holds a list of SignBean entries, a signed count, a total and an input string as bindable
 * properties. Each setter stores its value and passes its own id to notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.SignBean;

import kale.dbinding.BaseViewModel;

import java.util.ArrayList;

/**
 * Sign-in of the members of a team: the list, how many signed of how many, and the phone searched.
 */
public class SignVM extends BaseViewModel<SignVM> {
    private ArrayList<SignBean> signs;
    private int signCount;
    private int total;
    private String input;

    @Bindable
    public ArrayList<SignBean> getSigns() {
        return signs;
    }

    /**
     * The list is kept by reference, so adding to it later sends no signal. Call setSigns again to
     * refresh.
     */
    public void setSigns(ArrayList<SignBean> signs) {
        this.signs = signs;
        notifyPropertyChanged(51);
    }

    @Bindable
    public int getSignCount() {
        return signCount;
    }

    /**
     * signCount is not checked against total, so 12 of 10 is stored as given.
     */
    public void setSignCount(int signCount) {
        this.signCount = signCount;
        notifyPropertyChanged(124);
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
        notifyPropertyChanged(41);
    }
}
