/*
 * Bindable store profile for a detail screen, holding names, image URLs, description, contact
 * details, title, price, visit count, rank, level and two flags. Each @Bindable getter has a
 * setter that stores the value and then notifies a fixed id. store is the only field whose getter
 * is not @Bindable, and it changes silently. No field is derived from another or from store, so
 * whoever loads a StoreBean must copy its values in through the setters one at a time.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.StoreBean;

import kale.dbinding.BaseViewModel;

public class StoreInfoViewModel extends BaseViewModel<StoreInfoViewModel> {

    private String nickname;
    private String avatarUrl;
    private String description;
    /**
     * enabled and verified both start false until their setters run.
     */
    private boolean enabled;
    private String coverUrl;
    private String bannerUrl;
    private String logoUrl;
    private String title;
    /**
     * visitCount and rank start at 0 and accept any int, including negative values.
     */
    private int visitCount;
    private int rank;

    private boolean verified;
    private int level;
    /**
     * The contact strings phone, website, address and email start null until a setter runs.
     */
    private String phone;
    private String website;
    /**
     * A plain String here, unlike the AddressBean the seeker models hold.
     */
    private String address;
    private String email;

    private StoreBean store;
    /**
     * Kept as a String with default "0.0", so it is shown exactly as set, with no number
     * formatting or rounding in this class.
     */
    private String price = "0.0";

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        notifyPropertyChanged(67);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(66);
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(199);
    }

    @Bindable
    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(135);

    }

    @Bindable
    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(111);
    }

    @Bindable
    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
        notifyPropertyChanged(95);
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        notifyPropertyChanged(134);
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        // Replacing store raises no notification and does not update any of the other fields.
        this.store = store;
    }
}
