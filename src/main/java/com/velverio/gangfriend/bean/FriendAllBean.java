/*
 * Carries one friend-list entry: a distance text, a friend record, a user, a mood, a tuanTitle
 * string, an en string, a nullable tuanStatus and an int type. It extends BaseMyObservable, but no
 * setter calls notifyPropertyChanged, so every accessor only stores or returns its field.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * Serializing an instance also writes friends, user and mood, and throws NotSerializableException
 * if any of them is non-null and its class is not Serializable.
 */
public class FriendAllBean extends BaseMyObservable implements Serializable {

    private String distance;
    private FriendBean friends;
    private String tuanTitle;
    private String en;
    private UserBean user;
    private MoodBean mood;
    /**
     * Integer rather than int, so a missing status stays null, and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer tuanStatus;
    private int type;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTuanTitle() {
        return tuanTitle;
    }

    public void setTuanTitle(String tuanTitle) {
        this.tuanTitle = tuanTitle;
    }

    public MoodBean getMood() {
        return mood;
    }

    public void setMood(MoodBean mood) {
        this.mood = mood;
    }

    public Integer getTuanStatus() {
        return tuanStatus;
    }

    public void setTuanStatus(Integer tuanStatus) {
        this.tuanStatus = tuanStatus;
    }

    public FriendBean getFriends() {
        return friends;
    }

    public void setFriends(FriendBean friends) {
        this.friends = friends;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
