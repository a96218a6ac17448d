/*
 * Holds one nearby entry with a numeric distance and its text, a user, a mood, a tuanTitle
 * category, tuanStatus and statusString texts, a timeString and a selection flag. Only isSelect
 * and timeString are bindable, and their setters notify observers after storing the value; every
 * other setter just stores its value. Because the class is Serializable, user, mood and tuanTitle
 * are written too when an instance is serialized.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

public class NearByBean extends BaseMyObservable implements Serializable {

    /**
     * A primitive double, so an unset distance reads 0.0 rather than null, unlike the Double in
     * HotBean.
     */
    private double distance;
    private UserBean user;
    private String tuanStatus;
    private String statusString;
    private String timeString;
    private String distanceString;


    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(159);
    }

    private boolean isSelect;

    @Bindable
    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
        // The notification is sent even when the new text equals the old one.
        notifyPropertyChanged(188);
    }

    public MoodBean getMood() {
        return mood;
    }

    public void setMood(MoodBean mood) {
        this.mood = mood;
    }

    private MoodBean mood;
    private ClassifyBean tuanTitle;

    public String getTuanStatus() {
        return tuanStatus;
    }

    public void setTuanStatus(String tuanStatus) {
        this.tuanStatus = tuanStatus;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public ClassifyBean getTuanTitle() {
        return tuanTitle;
    }

    public void setTuanTitle(ClassifyBean tuanTitle) {
        this.tuanTitle = tuanTitle;
    }

}
