/*
 * Reads this app's PackageInfo from the application context on each call and returns its version
 * code or name.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velverio.gangfriend.mylibrary.AppContext;

/**
 * Version of the installed app.
 */
public class OSUtil {

    private static PackageInfo packageInfo() {
        try {
            return AppContext.getContext().getPackageManager()
                    .getPackageInfo(AppContext.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }
}
