/*
 * Pairs a payload of any type with an int tag. Both are set only in the constructor and are then
 * read through getters.
 */
package com.velverio.gangfriend.bean;

public class CurrencyEvent<T> {
    private T data;
    private int what;

    public CurrencyEvent(T data, int what) {
        this.data = data;
        this.what = what;
    }

    public T getData() {
        return data;
    }

    public int getWhat() {
        return what;
    }
}
