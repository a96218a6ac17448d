/*
 * Two bindable flags used by TeamHeaderPresenter: selected skips the friendship request and forces
 * expanded true, and expanded records whether chat with the viewed team is open.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class ToggleViewModel extends BaseViewModel<ToggleViewModel> {
    private boolean selected;

    private boolean expanded;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(165);
    }

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * onClick reads expanded together with the wall user's do-not-disturb flag to decide whether a
     * chat may start.
     */
    public void setExpanded(
            boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(70);
    }
}
