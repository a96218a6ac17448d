/*
 * Read-only balance log row: all four fields have getters only, and it never notifies.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * One row of the balance log.
 */
public class BillBean extends BaseMyObservable {

    private double money;
    /**
     * An int, not a boolean, read as given.
     */
    private int isAdd;
    private String log;
    private String publishTime;

    public double getMoney() {
        return money;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public String getLog() {
        return log;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
