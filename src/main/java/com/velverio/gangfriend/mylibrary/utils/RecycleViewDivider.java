/*
 * Reserves space after each child through getItemOffsets, then fills that space in onDraw with a
 * rectangle in the line colour. Both methods branch on the same orientation and size, so the drawn
 * line fits the gap.
 */
package com.velverio.gangfriend.mylibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velverio.gangfriend.R;

/**
 * Line after each row of a list. The orientation is that of the lines: HORIZONTAL (the default)
 * draws them under rows, VERTICAL to the right of columns; size is their thickness in pixels.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final int size;

    public RecycleViewDivider(Context context) {
        this(context, LinearLayoutManager.HORIZONTAL);
    }

    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, 1);
    }

    public RecycleViewDivider(Context context, int orientation, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(context.getResources().getColor(R.color.color_Line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With HORIZONTAL and size 2, each row gets 2 pixels added below it. Any other value puts
        // the gap on the right instead.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached are visited, which is every visible row.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts below the child's bottom margin, so it falls in the reserved gap
                // rather than on the margin.
                int top = child.getBottom() + params.bottomMargin;
                // The line spans the list's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // The vertical line spans the list's height inside its top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
