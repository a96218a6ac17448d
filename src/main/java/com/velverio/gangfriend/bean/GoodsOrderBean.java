/*
 * Holds a mall order: ids, status and pay codes, count and amounts, the goods, size, address and
 * user it refers to, and three display strings. The order field has this same type, so one
 * instance can carry another inside it. The display string setters notify nothing, although the
 * class extends the observable base.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * An order of the mall; the detail wraps it as order with goods, size and address.
 */
public class GoodsOrderBean extends BaseMyObservable {

    private int id;
    private String orderNum;
    private int status;
    private int payType;
    private String payNum;
    private int num;
    /**
     * Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round before
     * showing or comparing money.
     */
    private double goodsPrice;
    /**
     * Nothing here ties orderPrice to goodsPrice times num plus distributionFee; each field holds
     * only the value it was given.
     */
    private double orderPrice;
    private double distributionFee;
    private String createTime;
    private String takeNum;
    /**
     * Same type as the enclosing class; getOrder returns null when no nested order was filled in.
     */
    private GoodsOrderBean order;
    private GoodsBean goods;
    private GoodsSize goodsSize;
    private AddressBean address;
    private UserBean user;
    private String typeString;
    private String sureString;
    private String cancelString;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getStatus() {
        return status;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayNum() {
        return payNum;
    }

    public int getNum() {
        return num;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getDistributionFee() {
        return distributionFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTakeNum() {
        return takeNum;
    }

    public GoodsOrderBean getOrder() {
        return order;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public GoodsSize getGoodsSize() {
        return goodsSize;
    }

    public AddressBean getAddress() {
        return address;
    }

    public UserBean getUser() {
        return user;
    }

    public String getTypeString() {
        return typeString;
    }

    /**
     * This setter and the next two only store the string, so a view already bound shows new text
     * only after it rebinds.
     */
    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public String getSureString() {
        return sureString;
    }

    public void setSureString(String sureString) {
        this.sureString = sureString;
    }

    public String getCancelString() {
        return cancelString;
    }

    public void setCancelString(String cancelString) {
        this.cancelString = cancelString;
    }
}
