package com.velverio.gangfriend.bean;

/**
 * The order made by signing up for a team or buying goods.
 */
public class BaoMingBean {

    private Integer id;
    private int isPay;
    private String orderPrice;

    public Integer getId() {
        return id;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getOrderPrice() {
        return orderPrice;
    }
}
