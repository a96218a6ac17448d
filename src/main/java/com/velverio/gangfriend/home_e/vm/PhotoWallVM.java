/*
 * Holds state for a photo-wall screen: an edit toggle with its button caption, flags for whether
 * the viewed user is a friend or oneself, a count and a user bean. Each setter notifies bound
 * views except setUserBean, so a change of user does not refresh views by itself.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.UserBean;

import kale.dbinding.BaseViewModel;

public class PhotoWallVM extends BaseViewModel<PhotoWallVM> {
    private boolean isEdit;
    /**
     * The caption starts with a fixed default and is not tied to isEdit. Toggling edit mode leaves
     * the caption unchanged unless setEditString is also called.
     */
    private String editString = "管理照片";
    private boolean isFriend;

    private boolean isSelf;
    private int addTuanNum;
    private UserBean userBean;

    @Bindable
    public String getEditString() {
        return editString;
    }

    public void setEditString(String editString) {
        this.editString = editString;
        notifyPropertyChanged(47);
    }

    @Bindable
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyPropertyChanged(46);
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * This is the only setter here without a change notification.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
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
