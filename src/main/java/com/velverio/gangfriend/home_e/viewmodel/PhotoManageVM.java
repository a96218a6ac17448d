/*
 * Holds a user, a position, three flags (loading, editable and enabled) and a title, all as
 * bindable properties. Each setter stores its value and passes its own id to
 * notifyPropertyChanged, so views bound to the matching getter re-read it. Nothing here keeps the
 * flags consistent with one another.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.UserBean;

import kale.dbinding.BaseViewModel;

/**
 * The photo wall of a user: whether it is the user's own, a friend's, and whether photos are being
 * managed.
 */
public class PhotoManageVM extends BaseViewModel<PhotoManageVM> {
    private UserBean user;
    private int position;
    private boolean loading;
    private boolean editable;
    private boolean enabled;
    private String title;

    @Bindable
    public UserBean getUser() {
        return user;
    }

    /**
     * The UserBean is stored by reference, so later edits to it need another setUser call to be
     * seen.
     */
    public void setUser(UserBean user) {
        this.user = user;
        notifyPropertyChanged(204);
    }

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(6);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Setting loading does not change editable or enabled, so callers update each flag themselves.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(165);
    }

    @Bindable
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyPropertyChanged(70);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(59);
    }
}
