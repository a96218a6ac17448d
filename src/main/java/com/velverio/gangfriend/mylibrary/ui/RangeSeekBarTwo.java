package com.velverio.gangfriend.mylibrary.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The age range of the publish-team page; it draws and reports its range as RangeSeekBar does.
 */
public class RangeSeekBarTwo extends RangeSeekBar {

    public RangeSeekBarTwo(Context context) {
        super(context);
    }

    public RangeSeekBarTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
