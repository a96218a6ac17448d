/*
 * Keeps a keyword, a sort type and a search text for a chat search. keyword and sortType notify
 * bound views when set, while searchText is a plain field whose setter notifies nothing.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class ChatSearchModel extends BaseViewModel<ChatSearchModel> {
    private String keyword;
    private int sortType;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Starts null and is only changed through setSearchText.
     */
    private String searchText;

    @Bindable
    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(41);
    }
}
