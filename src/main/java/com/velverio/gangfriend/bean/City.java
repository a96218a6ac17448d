/*
 * A node of an area tree: cities holds the nodes one level down, and level is an int read as
 * given. select is a plain field and not bindable.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.util.ArrayList;

/**
 * A province, city or district, with the places under it.
 */
public class City extends BaseMyObservable {

    private String areaId;
    private String areaName;
    private int level;
    private ArrayList<City> cities;
    /**
     * Unlike ClassifyBean.select, changing this notifies nothing.
     */
    private boolean select;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getLevel() {
        return level;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
