/*
 * Holds search options (gender, age type and sort order) plus a name and an avatar. The three
 * options are bindable and notify on set; name and avatar are plain fields whose setters notify
 * nothing.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class UserSearchModel extends BaseViewModel<UserSearchModel> {
    /**
     * Defaults are gender -1, ageType 0 and sortOrder 1.
     */
    private int gender = -1;
    private int ageType = 0;
    private int sortOrder = 1;
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        notifyPropertyChanged(155);
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(166);
    }

    @Bindable
    public int getAgeType() {
        return ageType;
    }

    public void setAgeType(int ageType) {
        this.ageType = ageType;
        notifyPropertyChanged(181);
    }
}
