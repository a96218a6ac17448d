/*
 * The coupon terms, discount and fullPrice, are getter-only, while message and time have setters.
 * userCoupon nests the user's end time and status. No property is bindable, so the setters notify
 * nothing.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A coupon, with the user's copy of it (end time and state).
 */
public class CouponBean extends BaseMyObservable {

    private double discount;
    private double fullPrice;
    private String message;
    private boolean time;
    private UserCouponBean userCoupon;

    public double getDiscount() {
        return discount;
    }

    public double getFullPrice() {
        return fullPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isTime() {
        return time;
    }

    public void setTime(boolean time) {
        this.time = time;
    }

    public UserCouponBean getUserCoupon() {
        return userCoupon;
    }

    /**
     * Static and not observable, and both of its fields are getter-only.
     */
    public static class UserCouponBean {

        private String endTime;
        private int status;

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
