/*
 * Holds one item of the signed leader package with name, image, info and price. The selected flag
 * is the only changeable value and its setter notifies bound views.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * Goods of the signed leader package.
 */
public class SignGoods extends BaseMyObservable {

    private int id;
    private String name;
    private String img;
    private String info;
    private double price;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public double getPrice() {
        return price;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * Uses the same notification id as UserBean.setSelect.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(159);
    }
}
