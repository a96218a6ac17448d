/*
 * Holds the bindable choices of an add-type form: sex, an age range, occupation, address and
 * hobby. Each setter notifies with its own literal number. Sex starts at -1 and the age range
 * starts at "18" to "50"; both bounds are kept as text.
 */
package com.velverio.gangfriend.home_d.vm;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class FragmentAddTypeVM extends BaseViewModel<FragmentAddTypeVM> {
    private int sex = -1;

    private String maxAge = "50";

    private String minAge = "18";

    /**
     * The age label is separate from minAge and maxAge, and setting either bound does not update
     * it. For example, setting the bounds to "20" and "30" leaves the label at "18-50岁" until
     * setAge is also called.
     */
    private String age = "18-50岁";

    private String zhiye;

    private String address;

    private String hobby;

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getMinAge() {
        return minAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
        notifyPropertyChanged(55);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(115);
    }
}
