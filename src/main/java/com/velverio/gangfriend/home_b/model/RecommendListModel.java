/*
 * Holds the filter and sort state of a store list: main and sub category ids, sort mode, keyword,
 * online-only flag, city name and the fetched sub-category list. The presenters read it to build
 * each store-list request and flip its sort mode on taps. The setters that notify keep bound views
 * in step with the current filters.
 */
package com.velverio.gangfriend.home_b.model;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.ClassifyBean;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class RecommendListModel extends BaseViewModel<RecommendListModel> {

    /**
     * Zero means no category, and the presenters then send null in its place.
     */
    private int typeId;
    private int subTypeId;
    /**
     * Starts at 1; the presenters switch it to 0 when it is 1, and any other value goes to 1.
     */
    private int sortMode = 1;
    private String keyword;
    private boolean onlineOnly;
    private String cityName = "";
    /**
     * Null until sub-categories are fetched; the activity presenter treats null and empty alike
     * and fetches again.
     */
    private ArrayList<ClassifyBean> classifyList;

    @Bindable
    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(200);
    }

    public ArrayList<ClassifyBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(ArrayList<ClassifyBean> classifyList) {
        this.classifyList = classifyList;
    }

    @Bindable
    public int getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
        notifyPropertyChanged(198);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(84);
    }

    @Bindable
    public boolean getOnlineOnly() {
        return onlineOnly;
    }

    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
        notifyPropertyChanged(179);
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Bindable
    public int getSortMode() {
        return sortMode;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
        notifyPropertyChanged(154);
    }

}
