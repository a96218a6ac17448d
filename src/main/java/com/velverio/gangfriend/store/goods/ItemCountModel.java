/*
 * Holds one @Bindable quantity that starts at 3; setQuantity stores any int and then notifies
 * observers with a fixed integer id.
 */
package com.velverio.gangfriend.store.goods;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class ItemCountModel extends BaseViewModel<ItemCountModel>{

    private int quantity=3;

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(199);
    }
}
