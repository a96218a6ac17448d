/*
 * Holds the result of a paid group message: the money as a double and a payMoney string that only
 * its setter here changes.
 */
package com.velverio.gangfriend.bean;

/**
 * A paid group message that was sent.
 */
public class MessageSuccessBean {

    private double money;
    private String payMoney;

    public double getMoney() {
        return money;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
