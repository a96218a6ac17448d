package com.velverio.gangfriend.bean;

/**
 * The state of the user's leader application.
 */
public class TeamStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
