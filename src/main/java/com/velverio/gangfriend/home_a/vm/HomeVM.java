/*
 * A bindable view model that holds the home screen's weather, address, chosen mood and a text and
 * numeric status. Each setter stores its value first and then calls notifyPropertyChanged with a
 * fixed numeric id, so bound views re-read the matching @Bindable getter and see the new value.
 */
package com.velverio.gangfriend.home_a.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.WeatherTwoBean;

import kale.dbinding.BaseViewModel;

public class HomeVM extends BaseViewModel<HomeVM> {
    /**
     * Starts with a non-null default, so a binding shows text before setStatusString is ever
     * called; status starts at 0.
     */
    private String statusString = "求美食";
    private int status;


    private WeatherTwoBean twoBean;

    @Bindable
    public WeatherTwoBean getTwoBean() {
        return twoBean;
    }

    public void setTwoBean(WeatherTwoBean twoBean) {
        this.twoBean = twoBean;
        // The notification comes after the assignment because observers call the getter in
        // response and must read the value just stored.
        notifyPropertyChanged(133);
    }

    private AddressBean addressBean;

    @Bindable
    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
        notifyPropertyChanged(8);
    }

    private MoodBean selectMoodBean;//选择的心情

    @Bindable
    public MoodBean getSelectMoodBean() {
        return selectMoodBean;
    }

    public void setSelectMoodBean(MoodBean selectMoodBean) {
        this.selectMoodBean = selectMoodBean;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
        notifyPropertyChanged(122);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(121);
    }
}
