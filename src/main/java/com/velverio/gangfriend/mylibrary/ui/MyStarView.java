/*
 * Draws five stars in equal cells, each first in the line colour. A red copy, clipped to the left
 * part of the star's box, then shows how much of grade reaches that star. Setting a listener turns
 * touches on: releasing the finger turns its x position into a whole star count, which is shown
 * and reported.
 */
package com.velverio.gangfriend.mylibrary.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

/**
 * Five-star rating. setGrade shows a score (fractions fill part of a star); with a listener set, a
 * tap on a star sets and reports that many stars.
 */
public class MyStarView extends View {

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private double grade;
    private onClickListener listener;

    public MyStarView(Context context) {
        super(context);
    }

    public MyStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrade(double grade) {
        this.grade = grade;
        invalidate();
    }

    public void setOnGradeClicklistener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star gets a 16 dp cell plus a quarter for spacing. At 48 px per 16 dp that is 48 px
        // high and 5 × 48 × 5 / 4 = 300 px wide.
        int size = UIUtil.dpToPixel(16);
        setMeasuredDimension(resolveSize(COUNT * size * 5 / 4, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The radius fits both the cell, with a diameter of 80% of its width, and the view's
        // height.
        float r = Math.min(cell * 0.4f, getHeight() / 2f);
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            makeStar(cx, cy, r);
            paint.setColor(getResources().getColor(R.color.color_Line));
            canvas.drawPath(star, paint);
            // Share of star i that is filled, clamped to 0..1. Grade 3.5 gives 1 for stars 0 to 2,
            // 0.5 for star 3 and 0 for star 4.
            double fill = Math.max(0, Math.min(1, grade - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the left fill fraction of the star's square box, so the red copy
                // covers only that part.
                canvas.clipRect(cx - r, cy - r, (float) (cx - r + 2 * r * fill), cy + r);
                paint.setColor(getResources().getColor(R.color.colorLineRed));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float cx, float cy, float r) {
        star.reset();
        for (int p = 0; p < 10; p++) {
            // Ten points 36° apart, starting straight up at −90°. Even points are tips at full
            // radius; odd ones are inner corners at 40% of it.
            double angle = Math.PI * p / 5 - Math.PI / 2;
            float radius = p % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view is display only, and touches get the default handling.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The count is the cell under the finger, counted from 1 and clamped to 1..5. At x =
            // 130 on a 300 px view, 130 × 5 / 300 = 2, which gives 3 stars.
            int num = Math.max(1, Math.min(COUNT, (int) (event.getX() * COUNT / getWidth()) + 1));
            setGrade(num);
            listener.onClick(num);
        }
        // Taking every event keeps the gesture here, so ACTION_UP arrives.
        return true;
    }

    public interface onClickListener {
        void onClick(int num);
    }
}
