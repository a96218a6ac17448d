/*
 * Holds one store: name, images, description, contact, position, hours, average price, three
 * rates, labels and a link. It also has two strings that only their own setters change. None of
 * its setters notify bound views.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A store.
 */
public class StoreBean extends BaseMyObservable implements Serializable {

    private int id;
    private String shopName;
    private String img;
    private String goodsImg;
    private String desc;
    private String address;
    private String phone;
    /**
     * Latitude and longitude default to 0.0 when unset, which is itself a real point, so a missing
     * position cannot be told apart from it.
     */
    private double latitude;
    private double longitude;
    private String businessTime;
    private double averagePrice;
    /**
     * The three rates are plain doubles with no range or sum enforced here.
     */
    private double aRate;
    private double bRate;
    private double cRate;
    /**
     * An int flag, not a boolean, so it must be compared with a number.
     */
    private int isMianfei;
    private String labelOne;
    private String labelTwo;
    private String url;
    /**
     * A String, unlike the numeric averagePrice, and one of the two fields set after loading.
     */
    private String highMoney;
    private String strName;

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getImg() {
        return img;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public double getARate() {
        return aRate;
    }

    public double getBRate() {
        return bRate;
    }

    public double getCRate() {
        return cRate;
    }

    public int getIsMianfei() {
        return isMianfei;
    }

    public String getLabelOne() {
        return labelOne;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public String getUrl() {
        return url;
    }

    public String getHighMoney() {
        return highMoney;
    }

    /**
     * Stores silently; a view bound before this call keeps the old text.
     */
    public void setHighMoney(String highMoney) {
        this.highMoney = highMoney;
    }

    public String getStrName() {
        return strName;
    }

    /**
     * Stores silently, like setHighMoney.
     */
    public void setStrName(String strName) {
        this.strName = strName;
    }
}
