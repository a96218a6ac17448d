/*
 * Holds the filter for a group of message recipients (sex, distance, single state and an age
 * range) together with a count, a price per person, a total price and a select-all flag. Each
 * setter stores its value and passes its own id to notifyPropertyChanged, and getSingleString
 * turns single into a yes or no text. The class implements Serializable, so these field values can
 * pass through Java serialization.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.AppContext;

import kale.dbinding.BaseViewModel;

import java.io.Serializable;

/**
 * Filter and choice of the people a paid message goes to (-1 = any), with the price per person and
 * in all.
 */
public class MessagePeopleVM extends BaseViewModel<MessagePeopleVM> implements Serializable {
    /**
     * The starting values are -1 for sex and single, 20 for distance, and an age range from 0 to
     * 100.
     */
    private int sex = -1;
    private int distance = 20;
    private int single = -1;
    private int minAge = 0;
    private int maxAge = 100;
    private int num;
    private double onePrice;
    private double allPrice;
    private boolean selectAll;

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(166);
    }

    @Bindable
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
        notifyPropertyChanged(55);
    }

    public int getSingle() {
        return single;
    }

    public void setSingle(int single) {
        this.single = single;
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getSingleString() {
        // A value of -1 gives null, so the view shows nothing. A value of 1 gives the yes string,
        // and any other value, such as 0 or 2, gives the no string.
        return single == -1 ? null : AppContext.string(single == 1 ? R.string.yes : R.string.no);
    }

    @Bindable
    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
        notifyPropertyChanged(108);
    }

    @Bindable
    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
        notifyPropertyChanged(104);
    }

    @Bindable
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        notifyPropertyChanged(124);
    }

    @Bindable
    public double getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(double onePrice) {
        this.onePrice = onePrice;
        notifyPropertyChanged(127);
    }

    @Bindable
    public double getAllPrice() {
        return allPrice;
    }

    /**
     * allPrice is not derived from num and onePrice. For num 10 and onePrice 0.5, the caller must
     * set 5.0 itself, or the total shown stays out of date.
     */
    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
        notifyPropertyChanged(15);
    }

    @Bindable
    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        notifyPropertyChanged(160);
    }
}
