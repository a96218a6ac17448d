/*
 * Holds one reply under a post: ids, the author, the user being replied to, the text and the time.
 * The self flag is the only value that notifies bound views.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A reply under a post.
 */
public class ReplyBean extends BaseMyObservable {

    private int id;
    private int userId;
    private UserBean userInfo;
    /**
     * Null when the reply names no other user, so callers must check before reading from it.
     */
    private UserBean beRestoredUserInfo;
    private String content;
    private String publishTime;
    private boolean self;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public UserBean getBeRestoredUserInfo() {
        return beRestoredUserInfo;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    @Bindable
    public boolean isSelf() {
        return self;
    }

    /**
     * Uses the same notification id as DynamicBean.setSelf, so bindings on either class react to
     * the same property.
     */
    public void setSelf(boolean self) {
        this.self = self;
        notifyPropertyChanged(165);
    }
}
