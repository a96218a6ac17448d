/*
 * Holds one UserOrderInfo, bindable and signalled with id 128 on each set, and a plain position
 * stored without a signal. The order is kept by reference, so edits to it need another setOrder
 * call to reach views.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.UserOrderInfo;

import kale.dbinding.BaseViewModel;

/**
 * The joined team order shown, and the id of its team.
 */
public class OrderVM extends BaseViewModel<OrderVM> {
    private UserOrderInfo order;
    private int position;

    @Bindable
    public UserOrderInfo getOrder() {
        return order;
    }

    public void setOrder(UserOrderInfo order) {
        this.order = order;
        notifyPropertyChanged(128);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
