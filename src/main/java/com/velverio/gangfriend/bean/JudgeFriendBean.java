/*
 * Holds a second user, userTwo, and userFriends, a list typed as Object, so readers must cast each
 * element to the type the data actually holds. No setter sends a change notification.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.util.ArrayList;

public class JudgeFriendBean extends BaseMyObservable {

    private UserBean userTwo;
    private ArrayList<Object> userFriends;

    public ArrayList<Object> getUserFriends() {
        return userFriends;
    }

    public void setUserFriends(ArrayList<Object> userFriends) {
        this.userFriends = userFriends;
    }

    public UserBean getUserTwo() {
        return userTwo;
    }

    public void setUserTwo(UserBean userTwo) {
        this.userTwo = userTwo;
    }

}
