package com.velverio.gangfriend.mylibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Row that slides left to reveal the buttons after its first item; on release it snaps open or
 * shut, whichever is nearer.
 */
public class MyItemScrollView extends HorizontalScrollView {

    public MyItemScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public MyItemScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * The first item of the row takes the whole width, so the buttons start off screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)
                || ((ViewGroup) getChildAt(0)).getChildCount() == 0) {
            return;
        }
        View item = ((ViewGroup) getChildAt(0)).getChildAt(0);
        if (item.getLayoutParams().width != getMeasuredWidth()) {
            item.getLayoutParams().width = getMeasuredWidth();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrollAuto(getScrollX() > buttonsWidth() / 2 ? 0 : 1);
        }
        return handled;
    }

    /**
     * Slides the row: 0 shows the buttons, 1 hides them again.
     */
    public void scrollAuto(int state) {
        smoothScrollTo(state == 0 ? buttonsWidth() : 0, 0);
    }

    private int buttonsWidth() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
    }
}
