/*
 * Holds a bindable title, enabled flag, count and address, plus a TextBean that is not bindable.
 * Setters of the bindable properties assign and then notify with a fixed integer id, while setText
 * only stores its reference.
 */
package com.velverio.gangfriend.store.goods;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.TextBean;

import kale.dbinding.BaseViewModel;

public class ItemDetailModel extends BaseViewModel<ItemDetailModel>{

    private String title;
    /**
     * Defaults to true, so the item counts as enabled until setEnabled(false) is called.
     */
    private boolean enabled=true;
    /**
     * Starts at 0 and accepts any int.
     */
    private int count;
    private TextBean text;
    private AddressBean address;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(205);
    }


    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(60);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(134);
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    @Bindable
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
        notifyPropertyChanged(8);
    }
}
