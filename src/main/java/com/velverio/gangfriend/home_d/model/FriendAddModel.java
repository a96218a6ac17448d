/*
 * Keeps the paging and search state of the friend-add screen. keyword, total and hasMore are
 * bindable and notify on set, while page and pageSize are plain values that FriendAddActivity
 * reads and writes.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class FriendAddModel extends BaseViewModel<FriendAddModel> {
    private String keyword;
    private int total;
    /**
     * Fixed page size of 10, readable directly or through getPageSize.
     */
    public final int pageSize = 10;
    /**
     * Starts true; FriendAddActivity sets it false on a filter search and back to true on each
     * fragment switch.
     */
    private boolean hasMore = true;
    /**
     * Starts at 0; FriendAddActivity sets it to 1 for each new search and adds one for each
     * loadMore.
     */
    private int page;


    @Bindable
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(136);
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(199);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
