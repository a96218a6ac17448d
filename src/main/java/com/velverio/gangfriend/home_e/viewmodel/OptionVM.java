/*
 * Holds a selected name, a hint and a checked flag as bindable properties, plus a position and a
 * selected TextBean that are stored without signals. Each bindable setter passes its own id to
 * notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.TextBean;

import kale.dbinding.BaseViewModel;

/**
 * The signed leader offer: whether the user is signed, the user id, the number of goods and the
 * chosen deposit.
 */
public class OptionVM extends BaseViewModel<OptionVM> {
    private String selectedName;
    private String hint;
    private boolean checked;
    private int position;
    private TextBean selectedItem;

    @Bindable
    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        notifyPropertyChanged(205);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(163);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(169);
    }

    public int getPosition() {
        return position;
    }

    /**
     * position and selectedItem change without a signal, so views that rely on them are not told
     * of the change.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The TextBean is kept by reference, not copied.
     */
    public void setSelectedItem(TextBean selectedItem) {
        this.selectedItem = selectedItem;
    }
}
