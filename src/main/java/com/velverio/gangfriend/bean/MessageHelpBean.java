/*
 * Holds one team assistant message and, through MultiItemEntity, tells a
 * BaseRecyclerViewAdapterHelper multi-item adapter which row layout to use. itemType is separate
 * from type. The adapter reads getItemType, which returns only what setItemType stored, so the
 * type has to be copied or mapped into itemType before the list is shown.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A message of the team assistant; its type is the row type of the list.
 */
public class MessageHelpBean extends BaseMyObservable implements MultiItemEntity {

    private int type;
    private String title;
    private String image;
    private String createTime;
    private int tuanId;
    private int orderId;
    private TeamBean tuan;
    private UserBean otherUser;
    /**
     * Defaults to 0 until setItemType runs, so an item that is never set takes whatever layout the
     * adapter maps to 0.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Stores the title, then notifies, so listeners read the new value.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    /**
     * Same store-then-notify order as setTitle.
     */
    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(82);
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Replaces the time silently; a bound view keeps the old time until it rebinds.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTuanId() {
        return tuanId;
    }

    public int getOrderId() {
        return orderId;
    }

    public TeamBean getTuan() {
        return tuan;
    }

    public UserBean getOtherUser() {
        return otherUser;
    }

    /**
     * The only way itemType changes; calling it after the item is shown does not move the row to
     * another layout by itself.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
