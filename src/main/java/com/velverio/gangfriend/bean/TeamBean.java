/*
 * Holds one team: text and image, type ids, shop, creator, status and price codes, gender, age and
 * size limits, times, meeting place, position and its group chat. It also holds three derived
 * display values. Only orderTypeString, priceString and canPoint notify bound views; the other
 * setters store silently, so those changes reach a view only when it rebinds. The nested
 * GroupChatBean is Serializable too, so Java serialization of a team carries the chat with it.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A team (tuan).
 */
public class TeamBean extends BaseMyObservable implements Serializable {

    private int id;
    private String title;
    private String content;
    private String desc;
    private String img;
    private int oneTypeId;
    private int twoTypeId;
    /**
     * Boxed, so null means no shop; unboxing a null shopId into an int throws
     * NullPointerException.
     */
    private Integer shopId;
    private int createUserId;
    private int status;
    private int priceType;
    /**
     * A double, so averages such as 100 / 3 give 33.333333333333336 and need rounding before
     * display.
     */
    private double avgPrice;
    private String aaString;
    private int genderLimit;
    /**
     * Nothing here checks that ageMin is at most ageMax; both default to 0.
     */
    private int ageMin;
    private int ageMax;
    /**
     * joinUserNum is not bounded by userMax in this class, and setUserMax can lower the limit
     * below the current count.
     */
    private int userMax;
    private int joinUserNum;
    /**
     * A String, not a number, so it cannot be used in arithmetic without parsing.
     */
    private String tuanNum;
    private int isJingpin;
    private int isReal;
    private String assembleTime;
    private String assembleAddress;
    private String caliangTime;
    private String createTime;
    private String publishTime;
    /**
     * Position defaults to 0.0, 0.0 when unset, indistinguishable from that real point.
     */
    private double latitude;
    private double longitude;
    private GroupChatBean groupChat;
    private String orderTypeString;
    private String priceString;
    private boolean canPoint;

    public int getId() {
        return id;
    }

    /**
     * Replaces the id silently; no listener is told.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getOneTypeId() {
        return oneTypeId;
    }

    public void setOneTypeId(int oneTypeId) {
        this.oneTypeId = oneTypeId;
    }

    public int getTwoTypeId() {
        return twoTypeId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the code without notifying, so a view bound to getStatus keeps the old value.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriceType() {
        return priceType;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public String getAaString() {
        return aaString;
    }

    public void setAaString(String aaString) {
        this.aaString = aaString;
    }

    public int getGenderLimit() {
        return genderLimit;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public int getAgeMax() {
        return ageMax;
    }

    public int getUserMax() {
        return userMax;
    }

    /**
     * Changes the limit only; joinUserNum is left as it was.
     */
    public void setUserMax(int userMax) {
        this.userMax = userMax;
    }

    public int getJoinUserNum() {
        return joinUserNum;
    }

    public String getTuanNum() {
        return tuanNum;
    }

    public int getIsJingpin() {
        return isJingpin;
    }

    public int getIsReal() {
        return isReal;
    }

    public String getAssembleTime() {
        return assembleTime;
    }

    public void setAssembleTime(String assembleTime) {
        this.assembleTime = assembleTime;
    }

    public String getAssembleAddress() {
        return assembleAddress;
    }

    public void setAssembleAddress(String assembleAddress) {
        this.assembleAddress = assembleAddress;
    }

    public String getCaliangTime() {
        return caliangTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public GroupChatBean getGroupChat() {
        return groupChat;
    }

    @Bindable
    public String getOrderTypeString() {
        return orderTypeString;
    }

    /**
     * Stores the string, then notifies, so listeners read the new value.
     */
    public void setOrderTypeString(String orderTypeString) {
        this.orderTypeString = orderTypeString;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getPriceString() {
        return priceString;
    }

    /**
     * Uses the same notification id as StoreItemBean.setPriceString.
     */
    public void setPriceString(String priceString) {
        this.priceString = priceString;
        notifyPropertyChanged(148);
    }

    @Bindable
    public boolean isCanPoint() {
        return canPoint;
    }

    /**
     * Store-then-notify, like the other two bindable setters of this class.
     */
    public void setCanPoint(boolean canPoint) {
        this.canPoint = canPoint;
        notifyPropertyChanged(30);
    }
}
