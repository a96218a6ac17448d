/*
 * Holds the state that ChatManagerActivity binds to its layout: the group name and image, a user
 * id, the current user's nickname in the group, and four switch flags. Each bindable setter stores
 * its value and then calls notifyPropertyChanged with a fixed id, so bound views refresh.
 * setUserId and setGroupImg only store the value and have no @Bindable getter, so views that read
 * them do not update when they change.
 */
package com.velverio.gangfriend.home_d.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class ChatManagerModel extends BaseViewModel<ChatManagerModel> {
    private String name;
    /**
     * Starts false; ChatManagerActivity.setGroupInfo sets it to true when the ids match and never
     * sets it back.
     */
    private boolean owner;
    private boolean top;
    private boolean notDisturb;
    /**
     * userId and groupImg have plain accessors with no notify call.
     */
    private int userId;
    private String groupImg;

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * 保存到通讯录
     */
    private boolean saveQunChat;

    /**
     * 显示群成员昵称
     */
    private boolean saveName;

    /**
     * ChatManagerActivity fills this from the current user's entry each time the member grid binds
     * that entry.
     */
    private String nickname;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(76);
    }

    @Bindable
    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
        notifyPropertyChanged(75);
    }

    @Bindable
    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
        notifyPropertyChanged(210);
    }

    @Bindable
    public boolean isNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(boolean notDisturb) {
        this.notDisturb = notDisturb;
        notifyPropertyChanged(107);
    }

    @Bindable
    public boolean isSaveQunChat() {
        return saveQunChat;
    }

    public void setSaveQunChat(boolean saveQunChat) {
        this.saveQunChat = saveQunChat;
        notifyPropertyChanged(157);
    }

    @Bindable
    public boolean isSaveName() {
        return saveName;
    }

    public void setSaveName(boolean saveName) {
        this.saveName = saveName;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(153);
    }
}
