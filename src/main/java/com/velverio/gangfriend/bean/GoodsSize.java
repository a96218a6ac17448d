/*
 * Describes one size variant of a goods item, with goodsId, sizeName, an image, three prices
 * aPrice, bPrice and cPrice, two amounts xMoney and yMoney, and a selection flag. Only the
 * selection flag is bindable: setSelect notifies observers, while every other setter just stores
 * its value.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

public class GoodsSize extends BaseMyObservable implements Serializable {

    private int id;
    private String sizeName;
    private int goodsId;
    private int isDel;
    private String goodsImg;
    private double aPrice;
    private double bPrice;
    private double cPrice;
    private double xMoney;
    private double yMoney;
    /**
     * isSelect is declared below its accessors, defaults to false, and is not derived from any
     * data field.
     */
    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Notifies observers with a fixed numeric property id. This is the only notifying setter
        // in the class, so prices or names changed after binding are not pushed out through
        // notifications.
        notifyPropertyChanged(159);
    }

    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public double getAPrice() {
        return aPrice;
    }

    public void setAPrice(double aPrice) {
        this.aPrice = aPrice;
    }

    public double getBPrice() {
        return bPrice;
    }

    public void setBPrice(double bPrice) {
        this.bPrice = bPrice;
    }

    public double getCPrice() {
        return cPrice;
    }

    public void setCPrice(double cPrice) {
        this.cPrice = cPrice;
    }

    public double getXMoney() {
        return xMoney;
    }

    public void setXMoney(double xMoney) {
        this.xMoney = xMoney;
    }

    public double getYMoney() {
        return yMoney;
    }

    public void setYMoney(double yMoney) {
        this.yMoney = yMoney;
    }
}
