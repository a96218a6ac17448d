/*
 * A bindable view model with two flags, isSelf and isFriend. Each setter stores its flag and
 * notifies under its own numeric id, so bound views can switch on either flag separately.
 */
package com.velverio.gangfriend.home_a.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class TeamHeaderVM extends BaseViewModel<TeamHeaderVM> {
    private boolean isSelf;
    private boolean isFriend;

    @Bindable
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
        notifyPropertyChanged(114);
    }

    @Bindable
    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
        notifyPropertyChanged(49);
    }

}
