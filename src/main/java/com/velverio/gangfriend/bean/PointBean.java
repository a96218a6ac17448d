/*
 * Holds one like or reply on the user's post: a type code, a log text, a time, the post id, the
 * post as a DynamicBean, and the other user. Only the time can be replaced, and that notifies
 * nobody.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A like or reply to one of the user's posts.
 */
public class PointBean extends BaseMyObservable {

    private int type;
    private String log;
    private String createTime;
    /**
     * Separate from wish; nothing keeps wishId equal to getWish().getId().
     */
    private int wishId;
    private DynamicBean wish;
    private UserBean otherUser;

    public int getType() {
        return type;
    }

    public String getLog() {
        return log;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getWishId() {
        return wishId;
    }

    public DynamicBean getWish() {
        return wish;
    }

    public UserBean getOtherUser() {
        return otherUser;
    }
}
