package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * One age in the age-range picker; left tells the lower list from the upper one.
 */
public class AgeBean extends BaseMyObservable {

    private int age;
    private boolean left;
    private boolean select;

    public AgeBean(int age, boolean left) {
        this.age = age;
        this.left = left;
    }

    public int getAge() {
        return age;
    }

    public boolean isLeft() {
        return left;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(159);
    }
}
