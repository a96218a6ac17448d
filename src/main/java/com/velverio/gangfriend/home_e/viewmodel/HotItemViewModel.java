/*
 * Wraps one HotBean with its list position and rank. Only setRank notifies binding; hotItem and
 * position are stored silently, so views bound to them change only when rebound.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.HotBean;

import kale.dbinding.BaseViewModel;

public class HotItemViewModel extends BaseViewModel<HotItemViewModel> {
    private int rank, position;
    private HotBean hotItem;

    public HotBean getHotItem() {
        return hotItem;
    }

    public void setHotItem(HotBean hotItem) {
        this.hotItem = hotItem;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        notifyPropertyChanged(181);
    }

}
