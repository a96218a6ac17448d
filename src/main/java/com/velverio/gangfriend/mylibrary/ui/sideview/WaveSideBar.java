/*
 * Draws a column of index strings, evenly spaced and centred vertically, and maps a touch's y to
 * an entry. Drawing and touch use the same itemHeight and top offset, so the row that is hit is
 * the row that is drawn. current holds the entry under the finger during a gesture and is -1
 * otherwise. The listener is called only when it changes.
 */
package com.velverio.gangfriend.mylibrary.ui.sideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

/**
 * Index bar (A–Z) down the side of a list. Touching or sliding over it reports the letter under the
 * finger, which is drawn larger and in the theme colour while it is held.
 */
public class WaveSideBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Until setIndexItems is called nothing is drawn and touches are refused.
     */
    private String[] indexItems = new String[0];
    private int current = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        super(context);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexItems(String[] indexItems) {
        this.indexItems = indexItems;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Each row is 16 dp unless the view is too short; then the rows share the height, so 26
        // items in 320 px get about 12.3 px each.
        return indexItems.length == 0 ? 0 : Math.min(UIUtil.dpToPixel(16), getHeight() / (float) indexItems.length);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests 24 dp of width and 16 dp of height per entry.
        setMeasuredDimension(resolveSize(UIUtil.dpToPixel(24), widthMeasureSpec),
                resolveSize(UIUtil.dpToPixel(16) * indexItems.length, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        // The spare height is split above and below the column, so it sits in the middle.
        float top = (getHeight() - item * indexItems.length) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < indexItems.length; i++) {
            boolean selected = i == current;
            paint.setTextSize(item * (selected ? 0.9f : 0.7f));
            paint.setColor(getResources().getColor(selected ? R.color.colorTheme : R.color.colorGray));
            // The baseline sits 80% of the way down each row.
            canvas.drawText(indexItems[i], getWidth() / 2f, top + item * i + item * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float item = itemHeight();
        // itemHeight is zero only when there are no entries; returning here also avoids dividing
        // by zero below.
        if (item == 0) {
            return false;
        }
        float top = (getHeight() - item * indexItems.length) / 2;
        // The row is clamped, so a finger above or below the column still picks the first or last
        // entry.
        int index = Math.max(0, Math.min(indexItems.length - 1, (int) ((event.getY() - top) / item)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener hears only a change, so sliding within one row reports once.
                if (index != current) {
                    current = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger clears the highlight without calling the listener.
                current = -1;
                invalidate();
                break;
        }
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
