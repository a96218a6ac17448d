package com.velverio.gangfriend.bean;

/**
 * A dictionary value, or the latest version (code, apk url, status 1 = must update).
 */
public class ServiceBean {

    private String code;
    private String value;
    private String url;
    private int status;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }
}
