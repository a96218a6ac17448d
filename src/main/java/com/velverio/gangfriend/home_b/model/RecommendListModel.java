package com.velverio.gangfriend.home_b.model;

import android.databinding.c_2;

import com.velverio.gangfriend.bean.ClassifyBean;

import java.util.ArrayList;

import kale.dbinding.a_2;

public class RecommendListModel extends a_2<RecommendListModel> {

    private int typeId;
    private int subTypeId;
    private int sortMode = 1;
    private String keyword;
    private boolean onlineOnly;
    private String cityName = "";
    private ArrayList<ClassifyBean> classifyList;

    @c_2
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

    @c_2
    public int getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
        notifyPropertyChanged(198);
    }

    @c_2
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(84);
    }

    @c_2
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

    @c_2
    public int getSortMode() {
        return sortMode;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
        notifyPropertyChanged(154);
    }

}
