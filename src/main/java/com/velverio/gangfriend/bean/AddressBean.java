/*
 * Holds one address as serializable, observable data; MapActivity sends it back to its caller as
 * an Intent extra. Only name, phone, arrName, address, showName and isDefault are @Bindable. Their
 * setters call notifyPropertyChanged with a fixed binding id, which must equal the id the
 * generated bindings use for that property. The other setters only store the value, so a bound
 * view won't refresh for them.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * An address of the address book, or the current location (city, district and place).
 */
public class AddressBean extends BaseMyObservable implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    private String arrName;
    private String address;
    /**
     * MapActivity fills it with the same picked name as showName.
     */
    private String address_a;
    private String addressName;
    private String showName;
    /**
     * Kept as text; MapActivity fills latitude and longitude by concatenating the fix's doubles
     * into strings.
     */
    private String latitude;
    private String longitude;
    private int isDefault;
    /**
     * Separate from cityName; MapActivity sets this one from the location fix.
     */
    private String city;
    /**
     * Write-only: it has a setter but no getter.
     */
    private String regal;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // BankBean.setName sends the same 120, so both name properties share one id.
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(136);
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * The province, city and area ids and names aren't bindable, so views bound to them don't
     * update when they change.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Bindable
    public String getArrName() {
        return arrName;
    }

    public void setArrName(String arrName) {
        this.arrName = arrName;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    public String getAddress_a() {
        return address_a;
    }

    public void setAddress_a(String address_a) {
        this.address_a = address_a;
    }

    /**
     * Has a getter only; nothing here sets addressName.
     */
    public String getAddressName() {
        return addressName;
    }

    @Bindable
    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
        notifyPropertyChanged(171);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public int getIsDefault() {
        return isDefault;
    }

    /**
     * isDefault is an int, not a boolean, and any value is stored as given.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        notifyPropertyChanged(87);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * No notify and no getter, so nothing here reads the stored value back.
     */
    public void setRegal(String regal) {
        this.regal = regal;
    }
}
