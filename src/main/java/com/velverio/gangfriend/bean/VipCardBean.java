/*
 * Holds one VIP card offer: id, title, length in months, current price as a double and old price
 * as an int. Only the select flag can change here, and setSelect notifies id 159 so that bound
 * views re-read it.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A VIP card on sale.
 */
public class VipCardBean extends BaseMyObservable {

    private int id;
    private String title;
    private int month;
    private double price;
    private int oldPrice;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMonth() {
        return month;
    }

    public double getPrice() {
        return price;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(159);
    }
}
