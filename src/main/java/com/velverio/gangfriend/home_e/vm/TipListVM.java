/*
 * Holds only a type, settable and notified under id 199.
 */
package com.velverio.gangfriend.home_e.vm;

import kale.dbinding.BaseViewModel;

public class TipListVM extends BaseViewModel<TipListVM> {
    private int type;

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(199);
    }
}
