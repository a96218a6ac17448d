/*
 * Holds four text fields for data binding. Each setter assigns its field and then calls
 * notifyPropertyChanged with a fixed integer id, so views bound to the matching @Bindable getter
 * re-read it.
 */
package com.velverio.gangfriend.store.goods;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class FormModel extends BaseViewModel<FormModel>{

    private String title;
    private String subtitle;
    private String description;
    private String remark;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The notification comes after the assignment so that an observer reacting by calling the
        // getter already sees the new value.
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(7);
    }
}
