package com.velverio.gangfriend.mylibrary.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's TextView, used by the layouts in place of the framework one.
 */
public class MyTextview extends AppCompatTextView {

    public MyTextview(Context context) {
        super(context);
    }

    public MyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
