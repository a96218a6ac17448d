/*
 * Holds profile form values: nickname, hometown, occupation, education, income and house strings,
 * a selected TextBean, a list of TextBean tags, an int level and a marriage string. The setters
 * for the strings other than marriage, for the selection and for the level each pass their own id
 * to notifyPropertyChanged, while setTags and setMarriage store their values without a signal.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.TextBean;

import kale.dbinding.BaseViewModel;

import java.util.ArrayList;

/**
 * The leader application: name, phone, ID number, the three photos, the deposit chosen and the
 * picker open (level 0..2 = photo 1..3).
 */
public class ProfileFormVM extends BaseViewModel<ProfileFormVM> {
    private String nickname;
    private String hometown;
    private String occupation;
    private String education;
    private String income;
    private String house;
    private TextBean selected;
    private ArrayList<TextBean> tags;
    private int level;
    private String marriage;

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
        notifyPropertyChanged(141);
    }

    @Bindable
    public TextBean getSelected() {
        return selected;
    }

    /**
     * The TextBean is kept by reference, and nothing checks that it is one of the tags in the
     * list.
     */
    public void setSelected(TextBean selected) {
        this.selected = selected;
        notifyPropertyChanged(161);
    }

    public ArrayList<TextBean> getTags() {
        return tags;
    }

    /**
     * The caller's list is kept as is, not copied, so later additions or removals by the caller
     * show up here but send no signal.
     */
    public void setTags(ArrayList<TextBean> tags) {
        this.tags = tags;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    /**
     * level is not range checked, so any int is stored and signalled.
     */
    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(199);
    }

    /**
     * The value is stored without a signal.
     */
    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }
}
