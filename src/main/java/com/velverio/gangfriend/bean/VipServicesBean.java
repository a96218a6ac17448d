/*
 * Holds a title, content text and icon string, read through getters only; the class declares no
 * setters and sends no change notices.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A service of the VIP or signed leader.
 */
public class VipServicesBean extends BaseMyObservable {

    private String title;
    private String content;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }
}
