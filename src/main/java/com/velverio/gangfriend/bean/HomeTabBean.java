/*
 * Holds one home page button: type codes, title, description, image, a count and a people string.
 * Only people can be changed after creation.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A button of the home page.
 */
public class HomeTabBean extends BaseMyObservable implements Serializable {

    private int type;
    private int typeId;
    private String title;
    private String desc;
    private String img;
    private int tuanNum;
    /**
     * A String, unlike the int counts beside it, and the only field with a setter.
     */
    private String people;

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public int getTuanNum() {
        return tuanNum;
    }

    public String getPeople() {
        return people;
    }

    /**
     * Notifies nothing, so a bound view picks up the new text only on rebind.
     */
    public void setPeople(String people) {
        this.people = people;
    }
}
