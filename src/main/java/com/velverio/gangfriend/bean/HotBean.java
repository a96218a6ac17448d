/*
 * Holds one list entry with a distance kept both as a nullable Double and as text, nowUserNum,
 * price, price-type, content and status texts, a groupChat, the twoType and tuanTitle categories,
 * tuanZhang, tuan and a list of users. Four text fields (priceString, priceTypeString,
 * contentString and statusString) are bindable, and their setters notify observers; every other
 * setter only stores its value. Nothing here fills the text fields from the raw ones, so code that
 * builds the bean sets both.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.util.ArrayList;

public class HotBean extends BaseMyObservable {

    /**
     * Boxed Double, so distance may be null, and unboxing it into a double throws
     * NullPointerException.
     */
    private Double distance;
    private int nowUserNum;
    private String priceString;
    private String priceTypeString;
    private String contentString;
    private String statusString;
    private GroupChatBean groupChat;
    private ClassifyBean twoType;
    private UserBean tuanZhang;
    private TeamBean tuan;
    /**
     * The setter keeps the list reference it is given, so changes to that list show through
     * getUser.
     */
    private ArrayList<UserBean> user;
    private String distanceString;
    private ClassifyBean tuanTitle;

    public ClassifyBean getTwoType() {
        return twoType;
    }

    public void setTwoType(ClassifyBean twoType) {
        this.twoType = twoType;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public ClassifyBean getTuanTitle() {
        return tuanTitle;
    }

    public void setTuanTitle(ClassifyBean tuanTitle) {
        this.tuanTitle = tuanTitle;
    }

    @Bindable
    public String getPriceTypeString() {
        return priceTypeString;
    }

    public void setPriceTypeString(String priceTypeString) {
        this.priceTypeString = priceTypeString;
        // Each bindable setter passes its own fixed id to notifyPropertyChanged, and listeners are
        // told about that id only.
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getContentString() {
        return contentString;
    }

    public void setContentString(String contentString) {
        this.contentString = contentString;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
        notifyPropertyChanged(182);
    }

    public GroupChatBean getGroupChat() {
        return groupChat;
    }

    public void setGroupChat(GroupChatBean groupChat) {
        this.groupChat = groupChat;
    }

    @Bindable
    public String getPriceString() {
        return priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
        notifyPropertyChanged(148);
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public int getNowUserNum() {
        return nowUserNum;
    }

    public void setNowUserNum(int nowUserNum) {
        this.nowUserNum = nowUserNum;
    }

    public ArrayList<UserBean> getUser() {
        return user;
    }

    public void setUser(ArrayList<UserBean> user) {
        this.user = user;
    }

    public UserBean getTuanZhang() {
        return tuanZhang;
    }

    public void setTuanZhang(UserBean tuanZhang) {
        this.tuanZhang = tuanZhang;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public void setTuan(TeamBean tuan) {
        this.tuan = tuan;
    }
}
