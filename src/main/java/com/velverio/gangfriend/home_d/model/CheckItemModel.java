/*
 * One checkable item with a label, a checked flag and a count, all bindable; each setter stores
 * the value and notifies bound views with its own fixed id.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class CheckItemModel extends BaseViewModel<CheckItemModel> {
    private String label;
    private boolean checked;
    /**
     * Starts at 0, and checked starts false, until a setter runs.
     */
    private int count;

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(160);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(41);
    }
}
