/*
 * Holds a parcel's tracking result: a courier value, a number, a state and the list of traces.
 * Only com notifies bound views when set.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.util.ArrayList;

/**
 * The tracking of a parcel.
 */
public class LogisticsResponse extends BaseMyObservable {

    private String com;
    private String nu;
    private String state;
    /**
     * Null until filled, not an empty list, so code looping over getData must check for null
     * first.
     */
    private ArrayList<Traces> data;

    @Bindable
    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
        notifyPropertyChanged(39);
    }

    public String getNu() {
        return nu;
    }

    public String getState() {
        return state;
    }

    public ArrayList<Traces> getData() {
        return data;
    }
}
