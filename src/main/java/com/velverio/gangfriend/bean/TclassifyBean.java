/*
 * Holds one team entry pushed to the home page's live feed: ids, a member count, text, the team
 * and the user. It is a plain value without the observable base, so nothing here notifies views.
 */
package com.velverio.gangfriend.bean;

/**
 * A team sent by the live feed of the home page.
 */
public class TclassifyBean {

    private int id;
    private int userId;
    /**
     * Carried beside tuan, and userId beside user; nothing here keeps each pair consistent.
     */
    private int tuanId;
    private int nowTuanUsers;
    private String content;
    private TeamBean tuan;
    private UserBean user;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getTuanId() {
        return tuanId;
    }

    public int getNowTuanUsers() {
        return nowTuanUsers;
    }

    public String getContent() {
        return content;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public UserBean getUser() {
        return user;
    }
}
