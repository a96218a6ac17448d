package com.velverio.gangfriend;

/**
 * Custom permission names. They are compared as plain strings, so keep the text exact.
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.velverio.gangfriend.permission.JPUSH_MESSAGE";
        public static final String MESSAGE = "com.velverio.gangfriend.push.permission.MESSAGE";
    }
}
