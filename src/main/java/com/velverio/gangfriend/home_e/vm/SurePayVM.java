/*
 * Holds a payment: type, orderId and price have getters only, payType is @Bindable, and moneyList
 * carries TextBean entries.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.TextBean;

import kale.dbinding.BaseViewModel;

import java.util.ArrayList;

public class SurePayVM extends BaseViewModel<SurePayVM> {
    private int type;
    private int orderId;
    private String price;
    private int payType;
    private ArrayList<TextBean> moneyList;

    public int getType() {
        return type;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    @Bindable
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        // Notifies id 134 so views bound to getPayType switch with each set.
        notifyPropertyChanged(134);
    }

    public ArrayList<TextBean> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(ArrayList<TextBean> moneyList) {
        // Unlike setPayType, this sends no change notification, so bound views are not told of a
        // new list.
        this.moneyList = moneyList;
    }
}
