/*
 * Bindable holder for a header's title, time, avatar link, location, cover link and thumbnail
 * bitmap. Only the avatar, title and time setters notify bound views. Views bound to location,
 * cover or thumbnail do not update when those setters run, and show new values only after a
 * rebind.
 */
package com.velverio.gangfriend.home_b.model;

import android.databinding.Bindable;
import android.graphics.Bitmap;

import kale.dbinding.BaseViewModel;

public class HeadModel extends BaseViewModel<HeadModel> {

    private String title;
    private String time;
    private String avatarUrl;
    private String location;
    /**
     * Holds a decoded Bitmap, not a link, so the image memory stays alive for as long as this
     * model is referenced.
     */
    private Bitmap thumbnail;
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(137);
    }
}
