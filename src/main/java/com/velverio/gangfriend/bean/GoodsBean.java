/*
 * Describes one goods item with identifiers, a name, images, a fee and prices, a stock amount,
 * status flags, a creation time, two category levels and a list of GoodsSize variants. Besides the
 * raw values it keeps three display strings, showYun, showPrice and showNum, and nothing in the
 * class derives them from the numeric fields, so whoever fills the bean sets them directly. There
 * are only getters and setters; no field is computed or validated.
 */
package com.velverio.gangfriend.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance also writes goodsSize with its GoodsSize elements, which are
 * Serializable, and oneType and twoType; a non-null ClassifyBean value whose class is not
 * Serializable makes the write throw NotSerializableException.
 */
public class GoodsBean implements Serializable {

    private int id;
    private String goodsName;
    private String goodsLog;
    private String goodsImg;
    /**
     * distributionFee and yuanPrice are doubles while money is a String, so doing arithmetic with
     * money means parsing it first, and parsing throws NumberFormatException on non-numeric text.
     */
    private double distributionFee;
    private String goodsDesc;
    private String goodsInfoImg;
    private int status;
    /**
     * status and isDel are raw ints with no named constants, and nothing in this class gives their
     * values a meaning.
     */
    private int isDel;
    private int amount;
    private int rank;
    private int oneTypeId;

    /**
     * The show* accessors come before the fields they read, which are declared further down; the
     * setters store display text as given and do not update it from any numeric field.
     */
    public String getShowYun() {
        return showYun;
    }

    public void setShowYun(String showYun) {
        this.showYun = showYun;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    private int twoTypeId;
    private double yuanPrice;
    private String money;
    private String image;
    private String createTime;
    private String showYun;
    private String showPrice;
    private String showNum;
    /**
     * The setter stores the list reference it is given, so later changes to that list are seen
     * through getGoodsSize.
     */
    private ArrayList<GoodsSize> goodsSize;

    public ArrayList<GoodsSize> getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(ArrayList<GoodsSize> goodsSize) {
        this.goodsSize = goodsSize;
    }

    /**
     * These category objects sit beside the plain ids oneTypeId and twoTypeId, and no setter keeps
     * an object and its id in step.
     */
    private ClassifyBean oneType;
    private ClassifyBean twoType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsLog() {
        return goodsLog;
    }

    public void setGoodsLog(String goodsLog) {
        this.goodsLog = goodsLog;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public double getDistributionFee() {
        return distributionFee;
    }

    public void setDistributionFee(double distributionFee) {
        this.distributionFee = distributionFee;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsInfoImg() {
        return goodsInfoImg;
    }

    public void setGoodsInfoImg(String goodsInfoImg) {
        this.goodsInfoImg = goodsInfoImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOneTypeId() {
        return oneTypeId;
    }

    public void setOneTypeId(int oneTypeId) {
        this.oneTypeId = oneTypeId;
    }

    public int getTwoTypeId() {
        return twoTypeId;
    }

    public void setTwoTypeId(int twoTypeId) {
        this.twoTypeId = twoTypeId;
    }

    public double getYuanPrice() {
        return yuanPrice;
    }

    public void setYuanPrice(double yuanPrice) {
        this.yuanPrice = yuanPrice;
    }

    public ClassifyBean getOneType() {
        return oneType;
    }

    public void setOneType(ClassifyBean oneType) {
        this.oneType = oneType;
    }

    public ClassifyBean getTwoType() {
        return twoType;
    }

    public void setTwoType(ClassifyBean twoType) {
        this.twoType = twoType;
    }
}
