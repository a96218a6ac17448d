/*
 * Holds an age and five strings (name, city, job, salary and remark), all as bindable properties.
 * Each setter stores its value and passes its own id to notifyPropertyChanged, so the binding
 * layer re-reads the matching getter.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The identity form: which picker is open (0 job, 1 salary, 2 remark) and the values entered.
 */
public class InfoFormVM extends BaseViewModel<InfoFormVM> {
    private int age;
    private String name;
    private String city;
    private String job;
    private String salary;
    private String remark;

    @Bindable
    public int getAge() {
        return age;
    }

    /**
     * Age has no range check here, so 0, negative and very large values are all stored and
     * signalled alike.
     */
    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getSalary() {
        return salary;
    }

    /**
     * Salary is kept as text, so any parsing into a number happens outside this class.
     */
    public void setSalary(String salary) {
        this.salary = salary;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(141);
    }
}
