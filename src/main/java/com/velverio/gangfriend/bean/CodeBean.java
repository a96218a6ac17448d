/*
 * Holds one string value behind a getter with no setter.
 */
package com.velverio.gangfriend.bean;

/**
 * A dictionary value.
 */
public class CodeBean {

    private String value;

    public String getValue() {
        return value;
    }
}
