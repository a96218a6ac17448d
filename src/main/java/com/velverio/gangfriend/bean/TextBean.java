/*
 * Holds one selectable option with text or price, used for tags and deposits. The constructor sets
 * text, selected state and id, and leaves price and yuanPrice at 0.0; no method here changes those
 * two.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * A choice of text or price (tags, deposits).
 */
public class TextBean extends BaseMyObservable {

    private int id;
    private String text;
    private double price;
    private double yuanPrice;
    private boolean select;

    /**
     * The only constructor, so each instance built in code must give text, selected state and id.
     */
    public TextBean(String text, boolean select, int id) {
        this.text = text;
        this.select = select;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public double getPrice() {
        return price;
    }

    public double getYuanPrice() {
        return yuanPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
