/*
 * Describes one user's entry with created and joined counts and a ClassifyBean title. The three
 * bindable setters store the value and then notify observers with their own property id, while
 * setUser only stores it.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

public class WallBean extends BaseMyObservable{

    private UserBean user;
    private int createTuanNum;
    private int addTuanNum;
    private ClassifyBean tuanTitle;

    public UserBean getUser() {
        return user;
    }

    /**
     * No notification is sent here, so a bound view keeps the old user until something else
     * triggers a rebind.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    @Bindable
    public int getCreateTuanNum() {
        return createTuanNum;
    }

    public void setCreateTuanNum(int createTuanNum) {
        this.createTuanNum = createTuanNum;
        notifyPropertyChanged(48);
    }

    @Bindable
    public int getAddTuanNum() {
        return addTuanNum;
    }

    public void setAddTuanNum(int addTuanNum) {
        this.addTuanNum = addTuanNum;
        notifyPropertyChanged(6);
    }

    @Bindable
    public ClassifyBean getTuanTitle() {
        return tuanTitle;
    }

    public void setTuanTitle(ClassifyBean tuanTitle) {
        this.tuanTitle = tuanTitle;
        notifyPropertyChanged(196);
    }
}
