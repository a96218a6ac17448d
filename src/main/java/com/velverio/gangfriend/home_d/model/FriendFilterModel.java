/*
 * Holds the filter values for a friend search: an age range label with its min and max ages, a
 * gender, and a province, city and district. Every property is bindable, and each setter notifies
 * bound views with its own fixed id.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class FriendFilterModel extends BaseViewModel<FriendFilterModel> {

    /**
     * The three age defaults agree with each other, but no setter updates the others, so a caller
     * that changes the range must also set minAge and maxAge.
     */
    private String ageRange = "18-60岁";
    private String minAge = "18";//最小年龄
    private String maxAge = "60";//最大年龄
    /**
     * Gender starts at -1, and province, city and district start null.
     */
    private int gender = -1;
    private String province;
    private String city;
    private String district;

    @Bindable
    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getMinAge() {
        return minAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(211);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(78);
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(166);
    }
}
