package com.velverio.gangfriend.bean;

import java.util.ArrayList;

/**
 * One page of a list endpoint: the rows of the page and the count of all rows.
 */
public class PageData<T> {

    private ArrayList<T> records;
    private int total;

    public ArrayList<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
