/*
 * Holds the display data of one item: a count, a selected flag, and code, name, image,
 * description, price and unit strings. Every setter except setSelected stores its value and passes
 * its own id to notifyPropertyChanged, while setSelected only stores the flag.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The balance or deposit screen (count 1 = deposit): the titles, the amount and the month sums.
 */
public class ItemVM extends BaseViewModel<ItemVM> {
    private int count;
    private boolean selected;
    private String code;
    private String name;
    private String image;
    private String description;
    private String price;
    private String unit;

    @Bindable
    public int getCount() {
        return count;
    }

    /**
     * count has no bound, so a value of 0 or below is kept and signalled as given.
     */
    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(199);
    }

    /**
     * No signal is sent, so bound views do not react to this change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    /**
     * Price is a string, so no arithmetic or rounding is done here, and the text is shown exactly
     * as set.
     */
    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(118);
    }
}
