/*
 * Bindable shop state. The open flag, score and review count notify on change, while store holds a
 * StoreBean without notifying, so views bound to store's fields do not refresh when it is
 * replaced.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.StoreBean;

import kale.dbinding.BaseViewModel;

public class ShopViewModel extends BaseViewModel<ShopViewModel> {

    private StoreBean store;
    private boolean open;
    /**
     * score and reviewCount are stored exactly as given, with no range enforced.
     */
    private int score;
    private int reviewCount;


    @Bindable
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyPropertyChanged(106);
    }

    @Bindable
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
        notifyPropertyChanged(124);
    }

    @Bindable
    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
        notifyPropertyChanged(199);
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;

    }
}
