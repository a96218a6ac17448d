/*
 * Bindable state for the profile-editing screen: head image, nickname, address text, age, gender
 * and two unknown flags, plus plain province, city, district and extra-info strings. Each setter
 * behind a @Bindable getter stores the value, then calls notifyPropertyChanged with a fixed id so
 * bound views refresh. The region ids and extra info have no notification and are only read back
 * by code. InfoEditActivity fills the model from a UserBean and from its address and birthday
 * dialogs.
 */
package com.velverio.gangfriend.login.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class InfoEditModel extends BaseViewModel<InfoEditModel> {

    private String headImg;

    private String nickName;

    private String address;

    private boolean ageUnknown;

    private boolean genderUnknown;

    private int age;

    private int gender;

    private String provinceId;
    private String cityId;
    private String districtId;

    private String extraInfo;

    /**
     * Returns the genderUnknown flag, so it is true when the gender was absent on load.
     */
    @Bindable
    public  boolean isGenderEditable(){
        return  this.genderUnknown;
    }

    public  void setGenderUnknown(boolean genderUnknown){
        this.genderUnknown = genderUnknown;
        notifyPropertyChanged(58);
    }

    /**
     * Returns the ageUnknown flag, set by setAgeUnknown.
     */
    @Bindable
    public  boolean isAgeEditable(){
        return  this.ageUnknown;
    }

    public  void setAgeUnknown(boolean ageUnknown){
        this.ageUnknown = ageUnknown;
        notifyPropertyChanged(57);
    }

    @Bindable
    public int getAge(){
        return this.age;
    }

    public void setAge(int age){
        this.age = age;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getHeadImg(){
        return this.headImg;
    }

    public  void  setHeadImg(String headImg){
        this.headImg = headImg;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getNickName(){
        return this.nickName;
    }

    public void setNickName(String nickName){
        this.nickName = nickName;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getAddress(){
        return this.address;
    }

    public void setAddress(String address){
        this.address = address;
        notifyPropertyChanged(16);
    }

    /**
     * The region ids are not bindable: their setters store without notifying, so a view bound to
     * them would not refresh.
     */
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns districtId, the value stored by setDistrictId.
     */
    public String getAreaId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(166);
    }

    /**
     * Returns extraInfo as given to setExtraInfo; no binding is notified when it changes.
     */
    public String getBirthday() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
