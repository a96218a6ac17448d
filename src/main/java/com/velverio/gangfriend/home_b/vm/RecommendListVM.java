/*
 * Holds two plain integers, a type id and a rank, as view-model state; neither setter notifies
 * bound views.
 */
package com.velverio.gangfriend.home_b.vm;

import kale.dbinding.BaseViewModel;

public class RecommendListVM extends BaseViewModel<RecommendListVM> {

    private int oneTypeId;

    private int rank;

    public int getOneTypeId() {
        return oneTypeId;
    }

    public void setOneTypeId(int oneTypeId) {
        this.oneTypeId = oneTypeId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
