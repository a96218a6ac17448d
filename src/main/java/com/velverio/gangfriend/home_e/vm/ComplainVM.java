/*
 * Carries a content text, a photo, a tip text and a tip id, each returned by a plain getter with
 * no @Bindable mark.
 */
package com.velverio.gangfriend.home_e.vm;

import kale.dbinding.BaseViewModel;

public class ComplainVM extends BaseViewModel<ComplainVM> {
    private String content;
    private String photo;
    private String tip;
    private int tipId;

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTip() {
        return tip;
    }

    public int getTipId() {
        return tipId;
    }
}
