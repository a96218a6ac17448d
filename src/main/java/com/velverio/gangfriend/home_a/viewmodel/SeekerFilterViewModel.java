/*
 * Bindable filter fields for a search: nickname, location text, address, mood, a wanted-food label
 * and age. Each setter stores its value and notifies its own id so bound views refresh. Nothing is
 * validated, and age stays 0 until set.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.MoodBean;

import kale.dbinding.BaseViewModel;

public class SeekerFilterViewModel extends BaseViewModel<SeekerFilterViewModel> {

    private String nickname;
    private String location;
    /**
     * address and location are kept apart; setting one does not update the other.
     */
    private AddressBean address;
    private MoodBean mood;
    /**
     * Default label in the food filter until setWantedFood changes it.
     */
    private String wantedFood = "求美食";
    private int age;


    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(110);
    }

    @Bindable
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
        notifyPropertyChanged(8);
    }

    @Bindable
    public MoodBean getMood() {
        return mood;
    }

    public void setMood(MoodBean mood) {
        this.mood = mood;
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getWantedFood() {
        return wantedFood;
    }

    public void setWantedFood(String wantedFood) {
        this.wantedFood = wantedFood;
        notifyPropertyChanged(182);
    }

    @Bindable
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(181);
    }
}
