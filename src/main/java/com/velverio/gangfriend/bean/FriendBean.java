/*
 * Holds a friend request: an id and a numeric status that only getters expose, plus a display
 * string and an agree flag whose setters notify bound views.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A friend request.
 */
public class FriendBean extends BaseMyObservable implements Serializable {

    private int id;
    /**
     * Raw status code; statusString is a separate field and is not derived from it here.
     */
    private int status;
    private String statusString;
    private boolean argee;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    @Bindable
    public String getStatusString() {
        return statusString;
    }

    /**
     * Uses the same notification id as UserBean.setStatusString.
     */
    public void setStatusString(String statusString) {
        this.statusString = statusString;
        notifyPropertyChanged(182);
    }

    @Bindable
    public boolean isArgee() {
        return argee;
    }

    public void setArgee(boolean argee) {
        this.argee = argee;
        notifyPropertyChanged(17);
    }
}
