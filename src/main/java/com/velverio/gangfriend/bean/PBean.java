/*
 * Holds two ids, groupChatId and tuanId, as Integer so that an absent id stays null; unboxing
 * either one to int without a null check throws NullPointerException.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

public class PBean extends BaseMyObservable  {

    private Integer groupChatId;
    private Integer tuanId;

    public Integer getGroupChatId() {
        return groupChatId;
    }

    public void setGroupChatId(Integer groupChatId) {
        this.groupChatId = groupChatId;
    }

    public Integer getTuanId() {
        return tuanId;
    }

    public void setTuanId(Integer tuanId) {
        this.tuanId = tuanId;
    }
}
