/*
 * Holds a page of users in userList with five summary values: okCount, ptCount, tzCount, qyCount
 * and the lv string. It is a plain holder that is not observable. Counts that are never set read
 * as 0, and userList and lv read as null until set.
 */
package com.velverio.gangfriend.bean;

public class InviteAllBean {
    private PageData<UserBean> userList;

    public int getOkCount() {
        return okCount;
    }

    public void setOkCount(int okCount) {
        this.okCount = okCount;
    }

    private int okCount;

    public PageData<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(PageData<UserBean> userList) {
        this.userList = userList;
    }

    public int getPtCount() {
        return ptCount;
    }

    public void setPtCount(int ptCount) {
        this.ptCount = ptCount;
    }

    public int getTzCount() {
        return tzCount;
    }

    public void setTzCount(int tzCount) {
        this.tzCount = tzCount;
    }

    public int getQyCount() {
        return qyCount;
    }

    public void setQyCount(int qyCount) {
        this.qyCount = qyCount;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    private int ptCount;
    private int tzCount;
    private int qyCount;
    private String lv;
}
