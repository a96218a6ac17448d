/*
 * Holds a group chat's id, name, image and a user id as a plain serializable value with no setters
 * and no change notification.
 */
package com.velverio.gangfriend.bean;

import java.io.Serializable;

/**
 * A group chat.
 */
public class GroupChatBean implements Serializable {

    private int id;
    private String name;
    private String groupImg;
    private int userId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public int getUserId() {
        return userId;
    }
}
