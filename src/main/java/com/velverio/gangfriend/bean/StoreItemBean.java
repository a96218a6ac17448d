/*
 * Holds a team as listed under a store or among collected teams, with its team, leader user, type,
 * images, current member count and two display strings. Most fields have setters, so items can be
 * assembled in code. Only priceString notifies bound views; the other setters store silently.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A team of a store, or a collected team.
 */
public class StoreItemBean extends BaseMyObservable implements Serializable {

    /**
     * Kept apart from tuan; nothing here makes tuanId equal to getTuan().getId().
     */
    private int tuanId;
    private TeamBean tuan;
    private UserBean tuanUser;
    private ClassifyBean twoType;
    private String img;
    private ArrayList<String> imgs;
    /**
     * Set independently of the team's joinUserNum; the two counts are not synced here.
     */
    private int nowTuanUsers;
    private String priceString;
    private String distanceString;

    public int getTuanId() {
        return tuanId;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public void setTuan(TeamBean tuan) {
        this.tuan = tuan;
    }

    public UserBean getTuanUser() {
        return tuanUser;
    }

    public void setTuanUser(UserBean tuanUser) {
        this.tuanUser = tuanUser;
    }

    public ClassifyBean getTwoType() {
        return twoType;
    }

    public void setTwoType(ClassifyBean twoType) {
        this.twoType = twoType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public int getNowTuanUsers() {
        return nowTuanUsers;
    }

    public void setNowTuanUsers(int nowTuanUsers) {
        this.nowTuanUsers = nowTuanUsers;
    }

    @Bindable
    public String getPriceString() {
        return priceString;
    }

    /**
     * Uses the same notification id as TeamBean.setPriceString.
     */
    public void setPriceString(String priceString) {
        this.priceString = priceString;
        notifyPropertyChanged(148);
    }

    public String getDistanceString() {
        return distanceString;
    }

    /**
     * Stores silently, so a bound distance label changes only on rebind.
     */
    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }
}
