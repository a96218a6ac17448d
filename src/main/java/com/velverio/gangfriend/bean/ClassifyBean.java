/*
 * One observable, serializable item used for several kinds of rows. twoTypes nests further items
 * of the same type. Only select is bindable; its setter notifies with id 159, the same id
 * AgeBean.setSelect uses, while every other setter just stores its value.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category (team, goods, hobby or occupation type), banner or live feed row.
 */
public class ClassifyBean extends BaseMyObservable implements Serializable {

    private int id;
    private String typeName;
    private String pic;
    private String url;
    private int shopId;
    private int tuanId;
    private int userId;
    private int nowTuanUsers;
    private String content;
    private String hobbyName;
    private String occupationName;
    private TeamBean tuan;
    private UserBean user;
    /**
     * Has no setter and starts null, so getTwoTypes may return null.
     */
    private ArrayList<ClassifyBean> twoTypes;
    private boolean select;

    /**
     * Leaves every field at its default, so select starts false and the object fields start null.
     */
    public ClassifyBean() {
    }

    /**
     * Sets only id and typeName; every other field keeps its default.
     */
    public ClassifyBean(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public int getShopId() {
        return shopId;
    }

    public int getTuanId() {
        return tuanId;
    }

    public void setTuanId(int tuanId) {
        this.tuanId = tuanId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNowTuanUsers() {
        return nowTuanUsers;
    }

    public void setNowTuanUsers(int nowTuanUsers) {
        this.nowTuanUsers = nowTuanUsers;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHobbyName() {
        return hobbyName;
    }

    public void setHobbyName(String hobbyName) {
        this.hobbyName = hobbyName;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public void setTuan(TeamBean tuan) {
        this.tuan = tuan;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ArrayList<ClassifyBean> getTwoTypes() {
        return twoTypes;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Notifies on every set, so a bound view redraws even when the value is unchanged.
        notifyPropertyChanged(159);
    }
}
