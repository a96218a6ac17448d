/*
 * Groups one user order with its leader, team, group chat and member list, plus three preformatted
 * strings for display. All members are plain accessors that store references and send no change
 * notifications, so views bound to this object must be rebound after a setter runs.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.util.ArrayList;

public class UserOrderInfo extends BaseMyObservable{
    private UserOrderBean order;
    private UserBean tuanzhang;
    private TeamBean tuan;
    private GroupChatBean groupChat;
    /**
     * Holds the exact list passed to setUserList, so edits made through that reference are visible
     * here.
     */
    private ArrayList<UserBean> userList;
    /**
     * The three text fields are set independently; nothing here derives them from the order or the
     * team.
     */
    private String contenString;
    private String priceString;
    private String priceTypeString;

    public String getPriceString() {
        return priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public String getPriceTypeString() {
        return priceTypeString;
    }

    public void setPriceTypeString(String priceTypeString) {
        this.priceTypeString = priceTypeString;
    }

    public String getContenString() {
        return contenString;
    }

    public void setContenString(String contenString) {
        this.contenString = contenString;
    }

    public ArrayList<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserBean> userList) {
        this.userList = userList;
    }

    public GroupChatBean getGroupChat() {
        return groupChat;
    }

    public void setGroupChat(GroupChatBean groupChat) {
        this.groupChat = groupChat;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public void setTuan(TeamBean tuan) {
        this.tuan = tuan;
    }

    public UserBean getTuanzhang() {
        return tuanzhang;
    }

    public void setTuanzhang(UserBean tuanzhang) {
        this.tuanzhang = tuanzhang;
    }

    public UserOrderBean getOrder() {
        return order;
    }

    public void setOrder(UserOrderBean order) {
        this.order = order;
    }
}
