/*
 * Holds an age plus address, name and phone strings. The three strings are bindable, and their
 * setters pass ids 189, 41 and 137 to notifyPropertyChanged; age has neither a @Bindable mark nor
 * a change signal.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The complaint form: the kind chosen (index and text), the content and the photo.
 */
public class FormVM extends BaseViewModel<FormVM> {
    private int age;
    private String address;
    private String name;
    private String phone;

    public int getAge() {
        return age;
    }

    /**
     * The age is stored without a signal, so a view showing it will not refresh when this is
     * called.
     */
    public void setAge(int age) {
        this.age = age;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(189);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(137);
    }
}
