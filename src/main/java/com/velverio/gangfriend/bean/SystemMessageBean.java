/*
 * Holds one system message with title, content and publish time, read-only and with no change
 * notification here.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A system message.
 */
public class SystemMessageBean extends BaseMyObservable implements Serializable {

    private String title;
    private String content;
    private String publishTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
