/*
 * Stores one group's two on-device flags, saveName and saveQunChat, keyed by groupId. Extending
 * LitePal's DataSupport lets an instance be saved and queried as a row of the local database, with
 * its fields mapped to columns.
 */
package com.velverio.gangfriend.bean;

import org.litepal.crud.DataSupport;

/**
 * Settings of one group chat kept on the device.
 */
public class ZhiDingBean extends DataSupport {

    private int groupId;
    private boolean saveName;
    private boolean saveQunChat;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isSaveName() {
        return saveName;
    }

    public void setSaveName(boolean saveName) {
        this.saveName = saveName;
    }

    public boolean isSaveQunChat() {
        return saveQunChat;
    }

    public void setSaveQunChat(boolean saveQunChat) {
        this.saveQunChat = saveQunChat;
    }
}
