/*
 * Holds a title and two counts, views and likes, as bindable properties, and each setter stores
 * its value and passes its own id (192, 205 or 124) to notifyPropertyChanged. The counts are plain
 * ints with no lower bound, so a negative value is stored as given.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

/**
 * The share screen: the invite link, the user's id and how many have joined through it.
 */
public class CountVM extends BaseViewModel<CountVM> {
    private String title;
    private int views;
    private int likes;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(192);
    }

    @Bindable
    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
        notifyPropertyChanged(205);
    }

    @Bindable
    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
        notifyPropertyChanged(124);
    }
}
