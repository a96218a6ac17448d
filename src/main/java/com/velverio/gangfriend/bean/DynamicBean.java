/*
 * Holds one post of the friends circle with its author, text, photo, times, counters and flags.
 * Five setters (like count, reply count, like flag, play flag and self flag) store the field and
 * then call the inherited notifyPropertyChanged so bound views refresh. The publish time and read
 * count setters store silently. Every other field has only a getter.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A post of the friends circle.
 */
public class DynamicBean extends BaseMyObservable {

    private int id;
    private int userId;
    /**
     * Author object, kept beside the plain userId; nothing here keeps the two in step, and it is
     * null when unset.
     */
    private UserBean userInfo;
    private String content;
    private String photo;
    private String address;
    private String publishTime;
    private String wishTime;
    private int readNum;
    private int countLick;
    private int countReply;
    /**
     * An int rather than a boolean, so callers compare it with a number instead of testing it
     * directly.
     */
    private int isLick;
    private boolean play;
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

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAddress() {
        return address;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * Sends no notification, so a view already bound keeps showing the old time until it rebinds.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getWishTime() {
        return wishTime;
    }

    public int getReadNum() {
        return readNum;
    }

    /**
     * Stores silently like setPublishTime; a bound read counter changes only on rebind.
     */
    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    @Bindable
    public int getCountLick() {
        return countLick;
    }

    /**
     * Stores the count before notifying, so a listener that reads getCountLick during the callback
     * already sees the new value.
     */
    public void setCountLick(int countLick) {
        this.countLick = countLick;
        notifyPropertyChanged(45);
    }

    @Bindable
    public int getCountReply() {
        return countReply;
    }

    public void setCountReply(int countReply) {
        this.countReply = countReply;
        notifyPropertyChanged(46);
    }

    @Bindable
    public int getIsLick() {
        return isLick;
    }

    public void setIsLick(int isLick) {
        this.isLick = isLick;
        notifyPropertyChanged(91);
    }

    @Bindable
    public boolean isPlay() {
        return play;
    }

    /**
     * Same order as the counters: the field is written first, then listeners are told.
     */
    public void setPlay(boolean play) {
        this.play = play;
        notifyPropertyChanged(143);
    }

    @Bindable
    public boolean isSelf() {
        return self;
    }

    /**
     * Notifies with the same id that ReplyBean.setSelf uses for its self flag.
     */
    public void setSelf(boolean self) {
        this.self = self;
        notifyPropertyChanged(165);
    }
}
