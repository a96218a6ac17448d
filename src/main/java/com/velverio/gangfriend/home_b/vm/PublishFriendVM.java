/*
 * Carries five string values of a post form (content, photo, url, address and wish time) and
 * exposes each through a plain getter that has no @Bindable mark and sends no change signal.
 */
package com.velverio.gangfriend.home_b.vm;

import kale.dbinding.BaseViewModel;

public class PublishFriendVM extends BaseViewModel<PublishFriendVM> {
    private String inputContent;
    private String photo;
    private String url;
    private String address;
    private String wishTime;

    public String getInputContent() {
        return inputContent;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }

    public String getAddress() {
        return address;
    }

    public String getWishTime() {
        return wishTime;
    }
}
