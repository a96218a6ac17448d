/*
 * Keeps an integer type, and each call to setType passes id 199 to the inherited
 * notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_d.vm;

import kale.dbinding.BaseViewModel;

public class FriendAddVM extends BaseViewModel<FriendAddVM> {
    private int type;

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(199);
    }
}
