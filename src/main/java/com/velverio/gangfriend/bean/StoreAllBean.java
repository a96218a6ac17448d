/*
 * Holds one store together with its current list of items, several counters, and a distance in
 * both numeric and text form, as a Serializable data object. Every member is a plain getter or
 * setter, and none of them calls notifyPropertyChanged, so views bound to it only see new values
 * when they are rebound.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreAllBean extends BaseMyObservable implements Serializable{

    private int allTuanNum;
    private ArrayList<StoreItemBean> nowTuans;
    private StoreBean shop;
    private int nowTuansNumber;
    private int purchasedNum;
    /**
     * The numeric distance is kept apart from distanceString, and setting one leaves the other
     * unchanged, so callers must fill both.
     */
    private double distance;
    private int nowTuanNum;

    private String distanceString;

    public int getPurchasedNum() {
        return purchasedNum;
    }

    public void setPurchasedNum(int purchasedNum) {
        this.purchasedNum = purchasedNum;
    }

    public int getAllTuanNum() {
        return allTuanNum;
    }

    public void setAllTuanNum(int allTuanNum) {
        this.allTuanNum = allTuanNum;
    }

    public ArrayList<StoreItemBean> getNowTuans() {
        return nowTuans;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made through that
     * reference show through getNowTuans.
     */
    public void setNowTuans(ArrayList<StoreItemBean> nowTuans) {
        this.nowTuans = nowTuans;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public StoreBean getShop() {
        return shop;
    }

    public void setShop(StoreBean shop) {
        this.shop = shop;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getNowTuansNumber() {
        return nowTuansNumber;
    }

    public void setNowTuansNumber(int nowTuansNumber) {
        this.nowTuansNumber = nowTuansNumber;
    }

    public int getNowTuanNum() {
        return nowTuanNum;
    }

    public void setNowTuanNum(int nowTuanNum) {
        this.nowTuanNum = nowTuanNum;
    }
}
