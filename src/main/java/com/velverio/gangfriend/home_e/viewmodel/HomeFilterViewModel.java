/*
 * Keeps one set of search filters in memory: free-text fields, an age range, shop and page
 * numbers, three classify levels, an address and several flags. Each getter returns what its
 * setter last stored, or the field's default. No method here checks, parses or combines values, so
 * a caller building a query from them must handle nulls and unparsed age strings itself.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;

import kale.dbinding.BaseViewModel;

/**
 * Filter state for the home search. Setters that call notifyPropertyChanged refresh bound views.
 * The rest (shop id, photo, verified, ages, classify levels) only store the value, so a bound
 * view shows the change only after it is rebound.
 */
public class HomeFilterViewModel extends BaseViewModel<HomeFilterViewModel> {
    /**
     * All six start as null and stay null until their setter runs.
     */
    private String nickname, region, education, height, occupation,income;
    /**
     * Ages are kept as strings, so an untouched filter reads "18" to "60"; setMinAge and setMaxAge
     * store whatever string they get, and nothing here parses them or compares one with the other.
     */
    private String maxAge = "60";
    private String minAge = "18";
    /**
     * Both start at 0 until set.
     */
    private int shopId, pageSize;
    /**
     * The three levels are separate fields, each null until set; changing one leaves the other two
     * as they were.
     */
    private ClassifyBean firstClassify;
    private ClassifyBean secondClassify;
    private ClassifyBean thirdClassify;
    /**
     * The initializer applies only to enabled, so enabled starts true while hasPhoto, verified and
     * vip start false.
     */
    private boolean hasPhoto, verified, vip, enabled = true;
    private AddressBean address;


    @Bindable
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(60);
    }

    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(138);
    }

    @Bindable
    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        notifyPropertyChanged(13);
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public boolean getHasPhoto() {
        return hasPhoto;
    }

    public void setHasPhoto(boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Bindable
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
        notifyPropertyChanged(144);
    }

    @Bindable
    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
        notifyPropertyChanged(5);
    }

    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public String getMinAge() {
        return minAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    @Bindable
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(192);
    }


    @Bindable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
        notifyPropertyChanged(84);
    }

    @Bindable
    public AddressBean getAddress() {
        return address;
    }

    /**
     * Stores the bean reference itself; later changes to that bean's own fields raise no
     * notification from this class.
     */
    public void setAddress(AddressBean address) {
        this.address = address;
        notifyPropertyChanged(8);
    }

    public ClassifyBean getThirdClassify() {
        return thirdClassify;
    }

    public void setThirdClassify(ClassifyBean classify) {
        thirdClassify = classify;
    }

    public ClassifyBean getFirstClassify() {
        return firstClassify;
    }

    public void setFirstClassify(ClassifyBean classify) {
        this.firstClassify = classify;
    }

    public ClassifyBean getSecondClassify() {
        return secondClassify;
    }

    public void setSecondClassify(ClassifyBean classify) {
        this.secondClassify = classify;
    }
}
