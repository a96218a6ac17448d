/*
 * Holds three money totals as doubles, allMoney, nowMonthMoney and niGhtMoney, each 0.0 until set.
 * It extends BaseMyObservable, but no setter calls notifyPropertyChanged.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

public class MoneyLog extends BaseMyObservable {
    private double allMoney;

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public double getNowMonthMoney() {
        return nowMonthMoney;
    }

    public void setNowMonthMoney(double nowMonthMoney) {
        this.nowMonthMoney = nowMonthMoney;
    }

    public double getNiGhtMoney() {
        return niGhtMoney;
    }

    public void setNiGhtMoney(double niGhtMoney) {
        this.niGhtMoney = niGhtMoney;
    }

    private double nowMonthMoney;
    private double niGhtMoney;
}
