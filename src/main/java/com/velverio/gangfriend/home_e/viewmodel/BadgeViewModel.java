/*
 * Holds one badge count for binding; setBadgeCount stores the value, then notifies under a fixed
 * property id so bound views refresh.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class BadgeViewModel extends BaseViewModel<BadgeViewModel> {
    private int badgeCount;

    @Bindable
    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        notifyPropertyChanged(199);
    }
}
