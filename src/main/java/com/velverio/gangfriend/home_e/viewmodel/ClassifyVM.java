/*
 * Holds a user, a search keyword, an index and a selected position as bindable properties, plus
 * two plain flags, loaded and selectable. Each bindable setter stores its value and passes its own
 * id to notifyPropertyChanged, while the two flags are stored without a signal.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.UserBean;

import kale.dbinding.BaseViewModel;

/**
 * The user shown on the profile screen, with the gender text, the verification state, the credit
 * score flag and which fields may still change.
 */
public class ClassifyVM extends BaseViewModel<ClassifyVM> {
    private UserBean user;
    private String keyword;
    private int index;
    private int selectedPosition;
    private boolean loaded;
    private boolean selectable;

    @Bindable
    public UserBean getUser() {
        return user;
    }

    /**
     * The UserBean is stored by reference, so later changes to its fields send no signal. Call
     * setUser again for bound views to re-read it.
     */
    public void setUser(UserBean user) {
        this.user = user;
        notifyPropertyChanged(204);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(166);
    }

    @Bindable
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(181);
    }

    @Bindable
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyPropertyChanged(158);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * No change signal is sent here, so a view bound to this flag will not refresh when it
     * changes.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
