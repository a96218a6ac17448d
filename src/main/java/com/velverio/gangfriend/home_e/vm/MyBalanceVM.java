/*
 * Holds a money string for binding. getMoney is @Bindable and setMoney notifies id 111, so a bound
 * view refreshes on each set. type has only a getter.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class MyBalanceVM extends BaseViewModel<MyBalanceVM> {
    private int type;
    private String money;

    public int getType() {
        return type;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(111);
    }
}
