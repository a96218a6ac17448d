/*
 * Holds one page of account-log entries, userAccountLog, together with two totals, addAll and
 * subAll, kept as plain fields with getters and setters. It extends BaseMyObservable, but no
 * setter here calls notifyPropertyChanged.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

public class BillNewBean extends BaseMyObservable {

    private PageData<BillBean> userAccountLog;

    private double addAll;
    private double subAll;

    public double getAddAll() {
        return addAll;
    }

    public void setAddAll(double addAll) {
        this.addAll = addAll;
    }

    public double getSubAll() {
        return subAll;
    }

    public void setSubAll(double subAll) {
        this.subAll = subAll;
    }

    public PageData<BillBean> getUserAccountLog() {
        return userAccountLog;
    }

    public void setUserAccountLog(PageData<BillBean> userAccountLog) {
        this.userAccountLog = userAccountLog;
    }
}
