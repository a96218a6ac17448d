/*
 * Holds one reply, oneLevel, with the list of replies under it, twoLevel. The list setter stores
 * the reference it is given, and no setter notifies observers.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.util.ArrayList;

public class ReplyAllBean extends BaseMyObservable {

    private ReplyBean oneLevel;

    public ReplyBean getOneLevel() {
        return oneLevel;
    }

    public void setOneLevel(ReplyBean oneLevel) {
        this.oneLevel = oneLevel;
    }

    public ArrayList<ReplyBean> getTwoLevel() {
        return twoLevel;
    }

    public void setTwoLevel(ArrayList<ReplyBean> twoLevel) {
        this.twoLevel = twoLevel;
    }

    private ArrayList<ReplyBean> twoLevel;

}
