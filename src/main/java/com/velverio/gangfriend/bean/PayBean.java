package com.velverio.gangfriend.bean;

/**
 * The order of a payment in a store.
 */
public class PayBean {

    private int id;
    private double realMoney;

    public int getId() {
        return id;
    }

    public double getRealMoney() {
        return realMoney;
    }
}
