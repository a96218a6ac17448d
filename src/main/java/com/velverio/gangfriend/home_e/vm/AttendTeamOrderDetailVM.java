/*
 * Plain holder for an order's info bean and a group id. Neither setter sends a change
 * notification, so bound views see new values only when they re-read them.
 */
package com.velverio.gangfriend.home_e.vm;

import com.velverio.gangfriend.bean.UserOrderInfo;

import kale.dbinding.BaseViewModel;

public class AttendTeamOrderDetailVM extends BaseViewModel<AttendTeamOrderDetailVM> {
    private UserOrderInfo info;
    private int tuanId;

    public UserOrderInfo getInfo() {
        return info;
    }

    public void setInfo(UserOrderInfo info) {
        this.info = info;
    }

    public int getTuanId() {
        return tuanId;
    }

    public void setTuanId(int tuanId) {
        this.tuanId = tuanId;
    }
}
