/*
 * Keeps the process-wide Application and its Resources in static fields that init sets. Only
 * getContext checks for a missing init. Before init, getResource returns null and string throws
 * NullPointerException.
 */
package com.velverio.gangfriend.mylibrary;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * 全局保存Application及其资源
 */
public final class AppContext {

    private static Application instance;
    private static Resources mResources;

    public static Application init(Application application) {
        instance = application;
        mResources = instance.getResources();
        return instance;
    }

    public Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        if (instance == null) {
            throw new IllegalStateException("application 类没有初始化调用AppContext.init(...)");
        }
        return instance;
    }

    public static Resources getResource() {
        return mResources;
    }

    public static String string(int stringId) {
        return instance.getString(stringId);
    }
}
