package com.velverio.gangfriend;

/**
 * Holds the app's custom permission names as constants. Each value is compared as an exact string.
 */
public final class AppPermissions {

    public static final class PermissionNames {
        public static final String JPUSH_MESSAGE_PERMISSION = "com.velverio.gangfriend.permission.JPUSH_MESSAGE";
        public static final String MESSAGE_PERMISSION = "com.velverio.gangfriend.push.permission.MESSAGE";
    }

}
