/*
 * Holds one joined-team order record: its number, evaluate flag, joined-user count, and the team,
 * user and group chat it links to. Every field is read-only here except self, whose setter also
 * calls notifyPropertyChanged(165) so that views bound to that id refresh.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A team the user joined.
 */
public class UserOrderBean extends BaseMyObservable {

    private int id;
    private String orderNum;
    private int isEvaluate;
    private int joinUserNum;
    private TeamBean tuan;
    private UserBean tuanUser;
    private GroupChatBean groupChat;
    private boolean self;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getJoinUserNum() {
        return joinUserNum;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public UserBean getTuanUser() {
        return tuanUser;
    }

    public GroupChatBean getGroupChat() {
        return groupChat;
    }

    @Bindable
    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
        // Without this call a bound view keeps showing the old value of self.
        notifyPropertyChanged(165);
    }
}
