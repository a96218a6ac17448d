/*
 * Reads the display metrics from the application context on every call, so nothing is cached.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.util.DisplayMetrics;

import com.velverio.gangfriend.mylibrary.AppContext;

/**
 * Screen size and dp conversion from the application's display metrics.
 */
public class UIUtil {

    private static DisplayMetrics metrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPixel(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 2 gives 3 + 0.5, which truncates to 3.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
