/*
 * Holds one user, both the profile sent by the server and a record LitePal can store through
 * DataSupport. Java allows a single superclass and DataSupport takes it, so the class implements
 * Observable itself rather than extending the observable base the other beans use. A lazily
 * created PropertyChangeRegistry holds listeners, and each notifying setter stores its field and
 * then calls the local notifyPropertyChanged. Setters without that call, such as setBirthday,
 * setMoney, setIsDontDisturb and setStarString, change only the field.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * A user. Kept on the device with LitePal, and observable by the bindings like the other beans.
 */
public class UserBean extends DataSupport implements Serializable, Observable {

    private int id;
    private String phone;
    private String rongyunToken;
    private String account;
    private String nickName;
    private String name;
    private String realName;
    private String headImg;
    /**
     * Boxed, so it can be null; code that unboxes gender, isDog or moodStatus into int must check
     * for null first.
     */
    private Integer gender;
    /**
     * Kept as a String, so it cannot be compared or added to as a number without parsing.
     */
    private String age;
    private String birthday;
    private String address;
    private String areaId;
    private String occupation;
    private String hobby;
    private String signature;
    private String photoWall;
    private Integer isDog;
    /**
     * These flags are ints, not booleans, and are compared with numbers by bindings and callers.
     */
    private int isReal;
    private int isVip;
    private int isZhima;
    private int isTuan;
    private int isSelfTuan;
    private int isSignTuan;
    private int deposit;
    private int money;
    private Integer moodStatus;
    private int isDontDisturb;
    private String lastTime;
    private String tuanTime;
    private double tuanTotalNum;
    /**
     * A nested user of this same type, null when unset.
     */
    private UserBean user;
    private String contentString;
    private String statusString;
    private String titleString;
    private String starString;
    private boolean pinyinVisible;
    private boolean select;
    /**
     * transient, so Java serialization skips it; a deserialized copy starts with no listeners and
     * gets a fresh registry on its first addOnPropertyChangedCallback.
     */
    private transient PropertyChangeRegistry callbacks;

    /**
     * Kept explicitly because declaring UserBean(int) would otherwise remove the default
     * no-argument constructor.
     */
    public UserBean() {
    }

    /**
     * Sets only the id; every other field keeps its default of null, 0 or false.
     */
    public UserBean(int id) {
        this.id = id;
    }

    /**
     * Creates the registry on first use under this object's lock, so two threads adding at once
     * share one registry instead of each replacing the other's.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new PropertyChangeRegistry();
        }
        callbacks.add(callback);
    }

    /**
     * Does nothing when no listener was ever added, because callbacks is still null then.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * Public, so code outside can fire a change; with no listener registered the call does
     * nothing.
     */
    public synchronized void notifyPropertyChanged(int fieldId) {
        if (callbacks != null) {
            // Runs while holding this object's lock; a listener that calls back into a
            // synchronized method here re-enters the lock, but another thread waits until
            // notification ends.
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public String getAccount() {
        return account;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    /**
     * Stores the name, then notifies, so a listener reading getNickName sees the new value.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(122);
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(74);
    }

    @Bindable
    public Integer getGender() {
        return gender;
    }

    /**
     * Accepts null; the value is stored as given and listeners are still told.
     */
    public void setGender(Integer gender) {
        this.gender = gender;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(12);
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Stores silently; a bound birthday shows the change only on rebind.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    public String getAreaId() {
        return areaId;
    }

    @Bindable
    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(174);
    }

    public String getPhotoWall() {
        return photoWall;
    }

    @Bindable
    public Integer getIsDog() {
        return isDog;
    }

    /**
     * Accepts null like setGender, and notifies either way.
     */
    public void setIsDog(Integer isDog) {
        this.isDog = isDog;
        notifyPropertyChanged(89);
    }

    @Bindable
    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
        notifyPropertyChanged(93);
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsZhima() {
        return isZhima;
    }

    public int getIsTuan() {
        return isTuan;
    }

    public int getIsSelfTuan() {
        return isSelfTuan;
    }

    public int getIsSignTuan() {
        return isSignTuan;
    }

    public int getDeposit() {
        return deposit;
    }

    /**
     * Stores silently; no listener is told.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    public Integer getMoodStatus() {
        return moodStatus;
    }

    public int getIsDontDisturb() {
        return isDontDisturb;
    }

    /**
     * Stores silently, so a bound switch keeps its old state until it rebinds.
     */
    public void setIsDontDisturb(int isDontDisturb) {
        this.isDontDisturb = isDontDisturb;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getTuanTime() {
        return tuanTime;
    }

    public double getTuanTotalNum() {
        return tuanTotalNum;
    }

    public UserBean getUser() {
        return user;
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

    /**
     * Uses the same notification id as FriendBean.setStatusString.
     */
    public void setStatusString(String statusString) {
        this.statusString = statusString;
        notifyPropertyChanged(182);
    }

    @Bindable
    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
        notifyPropertyChanged(193);
    }

    public String getStarString() {
        return starString;
    }

    /**
     * Stores silently, unlike the other display string setters here.
     */
    public void setStarString(String starString) {
        this.starString = starString;
    }

    @Bindable
    public boolean isPinyinVisible() {
        return pinyinVisible;
    }

    public void setPinyinVisible(boolean pinyinVisible) {
        this.pinyinVisible = pinyinVisible;
        notifyPropertyChanged(142);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Uses the same notification id as SignGoods.setSelect.
        notifyPropertyChanged(159);
    }
}
