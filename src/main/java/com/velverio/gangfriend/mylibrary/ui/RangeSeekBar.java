/*
 * Draws a two-thumb range slider on a horizontal line and maps each thumb's pixel position
 * linearly onto the range 18 to 60. Touch events move lowerCenterX and upperCenterX. updateRange
 * turns those pixels into smallRange and bigRange and notifies the listener, and postInvalidate
 * asks onDraw to repaint the line, the thumbs and a whole-number label above each thumb. onDraw
 * recomputes the line's vertical position from the view's current height each time.
 */
package com.velverio.gangfriend.mylibrary.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

/**
 * Description：双头进度
 */
public class RangeSeekBar extends View {

    private Bitmap lowerBmp, upperBmp;
    private int bmpWidth, bmpHeight;
    private Paint inRangePaint, outRangePaint, bmpPaint, textPaint;
    private float lineWidth = 5;
    private float textSize = 32;
    private int inRangeColor = 0xff247ab7;      //线段内的颜色
    private int outRangeColor = 0xff777777;        //线段外的颜色
    private int textColor = 0xff247ab7;        //文字的颜色

    private int lowerCenterX, upperCenterX;   //开始、结束中心的横坐标
    private int lineHeight;             //线段的纵坐标
    private int textMarginBottom = 10;     //文字距离线段上下的间隙大小
    private int textHeight;             //文字的纵坐标
    private boolean isLowerMoving = false;        //是否正在移动
    private boolean isUpperMoving = false;

    private int paddingLeft = 50, paddingRight = 50, paddingTop = 50, paddingBottom = 10;
    private int lineLength = 400;
    private int lineStart = paddingLeft, lineEnd = lineLength + paddingLeft;       //线段的开始、结束的横坐标
    /**
     * smallValue and bigValue are the value ends used by computRange; smallRange and bigRange are
     * the values at the thumbs.
     */
    private float smallValue = 18;        //线段开始值
    private float bigValue = 60;            //线段结束值
    private float smallRange = smallValue;       //最小的值
    private float bigRange = bigValue;         //最大的值
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        super(context);
        init(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The line runs from lineStart to the screen width minus 50dp beyond it, and the thumbs start
     * at its two ends. The lineHeight and textHeight set here are replaced on every onDraw.
     */
    private void init(Context context) {
        lowerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_years_select);
        upperBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_years_select);
        bmpWidth = upperBmp.getWidth();
        bmpHeight = upperBmp.getHeight();
        lowerCenterX = lineStart;
        lineLength = UIUtil.getScreenWidth() - UIUtil.dpToPixel(50);
        lineEnd = lineLength + lineStart;
        upperCenterX = lineEnd;
        lineHeight = this.getHeight() - paddingBottom - lowerBmp.getHeight() / 2 + UIUtil.dpToPixel(1);
        textHeight = lineHeight + lowerBmp.getHeight() / 2 +10;
    }

    private void initPaint() {
        inRangePaint = new Paint();
        inRangePaint.setAntiAlias(true);
        inRangePaint.setStrokeWidth(lineWidth);
        inRangePaint.setColor(getResources().getColor(R.color.color_Line));
        outRangePaint = new Paint();
        outRangePaint.setAntiAlias(true);
        outRangePaint.setStrokeWidth(lineWidth);
        outRangePaint.setColor(outRangeColor);
        bmpPaint = new Paint();
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(lineWidth);
    }

    /**
     * EXACTLY uses the given size; otherwise the width is both paddings plus two thumb widths,
     * capped by the size under AT_MOST. With a 40px thumb that is 50 + 50 + 80 = 180, or 120 under
     * AT_MOST 120.
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result;
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = paddingLeft + paddingRight + bmpWidth * 2;
        }
        if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(result, size);
        }
        return result;
    }

    /**
     * EXACTLY yields twice the thumb height rather than the given size; the other modes use thumb
     * height plus paddingTop, capped under AT_MOST.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result;
        if (mode == MeasureSpec.EXACTLY) {
            result = bmpHeight * 2;
        } else {
            result = bmpHeight + paddingTop;
        }
        if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(result, size);
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bmpWidth = upperBmp.getWidth();
        bmpHeight = upperBmp.getHeight();
        // The line sits paddingBottom plus half a thumb above the bottom edge, and the labels sit
        // half a thumb plus textMarginBottom above the line.
        lineHeight = this.getHeight() - paddingBottom - lowerBmp.getHeight() / 2;
        textHeight = lineHeight - bmpHeight/2 - textMarginBottom;
        Paint mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setStrokeWidth(lineWidth);
        mPaintCircle.setColor(getResources().getColor(R.color.colorLineRed));
        // The selected segment is drawn first, then the two outer segments; both thumbs are drawn
        // with lowerBmp after the lines so they cover them.
        canvas.drawLine(lowerCenterX, lineHeight, upperCenterX, lineHeight, mPaintCircle);   //中间线段(所选中的颜色)
        mPaintCircle.setColor(getResources().getColor(R.color.color_Line));
        canvas.drawLine(lineStart, lineHeight, lowerCenterX, lineHeight, mPaintCircle);     //左边线段
        canvas.drawLine(upperCenterX, lineHeight, lineEnd, lineHeight, mPaintCircle);      //右边线段
        Paint mbitmapPaint = new Paint();
        canvas.drawBitmap(lowerBmp, lowerCenterX - bmpWidth / 2, lineHeight - bmpHeight/ 2, mbitmapPaint);      //左边图标
        canvas.drawBitmap(lowerBmp, upperCenterX - bmpWidth / 2, lineHeight - bmpHeight / 2, mbitmapPaint);     //右边图标
        Paint textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.colorLineRed));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(lineWidth);
        // Each label starts at its thumb's left edge, and %.0f rounds the value to a whole number.
        canvas.drawText(String.format("%.0f岁", smallRange), lowerCenterX-bmpWidth / 2, textHeight, textPaint);  //中间左文字
        canvas.drawText(String.format("%.0f岁", bigRange), upperCenterX-bmpWidth / 2, textHeight, textPaint);  //中间右文字
    }

    /**
     * Moves both thumbs back to the line ends and notifies the listener with the full range.
     */
    public void reset() {
        lowerCenterX = lineStart;
        upperCenterX = lineEnd;
        updateRange();
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float mLastMotionX = event.getX();
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLowerMoving = false;
                isUpperMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The lower thumb may not come closer to the upper one than two thirds of a thumb
                // width. With a 60px thumb and upperCenterX 500, x must stay below 500 - 60 + 20 =
                // 460.
                if (isLowerMoving && mLastMotionX>=lineStart
                        && mLastMotionX<upperCenterX-bmpWidth + bmpWidth/3) {
                    lowerCenterX = (int) mLastMotionX;
                    updateRange();
                    postInvalidate();
                }
                // The upper thumb mirrors that limit: it must stay above lowerCenterX + 40 for a
                // 60px thumb. x must also be strictly below lineEnd.
                if (isUpperMoving && mLastMotionX>lowerCenterX+bmpWidth-bmpWidth/3
                        && mLastMotionX<lineEnd) {
                    upperCenterX = (int) mLastMotionX;
                    updateRange();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A press outside a band one thumb high around the line returns false, so the view
                // gets no more events for that gesture.
                if (Math.abs(event.getY() - lineHeight) > bmpHeight/2) {
                    return false;
                }
                if (Math.abs(mLastMotionX - lowerCenterX) < bmpWidth / 2) {
                    isLowerMoving = true;
                }
                if (Math.abs(mLastMotionX - upperCenterX) < bmpWidth / 2) {
                    isUpperMoving = true;
                }
                // A press on the line left of the lower thumb jumps that thumb there; a press
                // right of the upper thumb jumps the upper one.
                if (mLastMotionX>=lineStart && mLastMotionX<=lowerCenterX-bmpWidth/2) {
                    lowerCenterX = (int) mLastMotionX;
                    updateRange();
                    postInvalidate();
                }
                if (mLastMotionX<=lineEnd && mLastMotionX>=upperCenterX+bmpWidth/2) {
                    upperCenterX = (int) mLastMotionX;
                    updateRange();
                    postInvalidate();
                }
                break;
        }
        return true;
    }

    /**
     * With lineStart 50 and lineLength 1000, px 550 gives 500 * 42 / 1000 + 18 = 39.
     */
    private float computRange(float px) {
        //比例计算
        return (px - lineStart) * (bigValue - smallValue) / lineLength + smallValue;
    }

    /**
     * Runs on every thumb change, including each accepted ACTION_MOVE, so the listener can be
     * called many times per drag.
     */
    private void updateRange() {
        smallRange = computRange(lowerCenterX);
        bigRange = computRange(upperCenterX);
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(smallRange,bigRange);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.onRangeChangedListener = listener;
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(float smallRange,float bigRange);
    }

}
