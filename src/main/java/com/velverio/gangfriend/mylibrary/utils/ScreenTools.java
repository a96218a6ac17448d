/*
 * Captures a context's display metrics once per instance. Each instance() call builds a new one.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics of a context.
 */
public class ScreenTools {

    private final DisplayMetrics metrics;

    private ScreenTools(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(int dip) {
        // Adding 0.5 rounds to the nearest pixel: 10 dip at density 2.75 gives 27.5 + 0.5, which
        // is 28.
        return (int) (dip * metrics.density + 0.5f);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }
}
