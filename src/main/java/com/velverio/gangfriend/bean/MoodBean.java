/*
 * Holds one mood choice, an id, a title and an icon, read-only and with no change notification
 * here.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A mood status.
 */
public class MoodBean extends BaseMyObservable implements Serializable {

    private int id;
    private String title;
    private String icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
