package com.velverio.gangfriend;

/**
 * Binding variable ids; the bindings use the numbers of k's table, of which only _all is named.
 */
public class BR {
    public static final int _all = 0;
}
