/*
 * Draws a horizontal row of rounded-rectangle markers. The marker at the current index uses its
 * own color, size and corner radius, and the others share the normal ones. XML attributes set the
 * colors, marker count, current index and dimensions. onMeasure derives a wrap size from those
 * dimensions, and onDraw lays the markers out left to right from the start padding, centered
 * vertically. setSize and setCurrent change that state afterwards and schedule a redraw.
 */
package com.zx.box.common.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.common.R;

public class RoundIndicator extends View {

    private int normalColor = Color.GRAY;
    private int selectedColor = Color.RED;
    private Paint mPaint;
    /*当前选中的位置*/
    private int current = 0;
    /**
     * Number of markers; onDraw draws nothing when this is 0 or 1.
     */
    private int size = 0;
    private int selectedWidth = 20;
    private int selectedHeight = 20;
    private int normalWidth = 20;
    private int normalHeight = 20;
    private int normalRadius = 10;
    private int selectedRadius = 10;
    private int space = 10;

    public RoundIndicator(Context context) {
        super(context);
        initPaint();
    }

    public RoundIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
        initPaint();
    }

    public RoundIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
        initPaint();
    }

    public RoundIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributeSet(attrs);
        initPaint();
    }

    private int getDrawHeight() {
        return Math.max(selectedHeight, normalHeight);
    }

    private int getDrawWidth() {
        // One selected marker plus size-1 normal markers, each preceded by a gap; e.g. size 3,
        // selectedWidth 30, normalWidth 20, space 10 gives 30 + 30*2 = 90 px.
        return selectedWidth + (normalWidth + space) * (size - 1);
    }

    private int getRealHeight() {
        return getPaddingTop() + getPaddingBottom() + getDrawHeight();
    }

    private int getRealWidth() {
        return getPaddingStart() + getPaddingEnd() + getDrawWidth();
    }

    private void initAttributeSet(AttributeSet attrs) {
        TypedArray roundIndicatorTa = getContext().obtainStyledAttributes(attrs, R.styleable.RoundIndicator);
        normalColor = roundIndicatorTa.getColor(R.styleable.RoundIndicator_normalColor, Color.GRAY);
        selectedColor = roundIndicatorTa.getColor(R.styleable.RoundIndicator_selectedColor, Color.RED);
        size = roundIndicatorTa.getInteger(R.styleable.RoundIndicator_size, 0);
        current = roundIndicatorTa.getInteger(R.styleable.RoundIndicator_current, 0);
        normalWidth = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_normalWidth, 20);
        // Defaults chain from earlier reads, so the order matters. Height falls back to width,
        // selected values to normal ones, and space to half of normalWidth. Setting only
        // normalWidth=20px gives 20x20 markers 10px apart.
        normalHeight = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_normalHeight, normalWidth);
        normalRadius = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_normalRadius, 10);
        selectedWidth = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_selectedWidth, normalWidth);
        selectedHeight = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_selectedHeight, normalHeight);
        selectedRadius = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_selectedRadius, normalRadius);
        space = roundIndicatorTa.getDimensionPixelSize(R.styleable.RoundIndicator_space, normalWidth / 2);
        // Every attribute has been read at this point, so the TypedArray can be released.
        roundIndicatorTa.recycle();
    }

    private void initPaint() {
        try {
            // The null check keeps an existing Paint, so calling this again only reapplies
            // antialiasing and the fill style.
            if (mPaint == null)
                mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            int realTop = getPaddingTop();
            int realBottom = getHeight() - getPaddingBottom();
            int realStart = getPaddingStart();

            // vertical center of the content area
            int realMiddle = realTop + (realBottom - realTop) / 2;
            // Checked after the geometry is computed, so a count of 0 or 1 still clears nothing
            // but draws no markers.
            if (size <= 1) {
                return;
            }
            int intervalX = 0;
            for (int i = 0; i < size; i++) {
                mPaint.setColor(current == i ? selectedColor : normalColor);
                int realLeft = intervalX + realStart;
                int tempWidth = current == i ? selectedWidth : normalWidth;
                int tempHeight = current == i ? selectedHeight : normalHeight;
                int tempRadius = current == i ? selectedRadius : normalRadius;
                // Integer halving loses a pixel on odd heights: middle 50 and height 21 give top
                // 40 and bottom 60, a 20px rectangle.
                RectF rectF = new RectF(realLeft, realMiddle - tempHeight / 2, realLeft + tempWidth, realMiddle + tempHeight / 2);

                canvas.drawRoundRect(rectF, tempRadius, tempRadius, mPaint);
                // Advances by the width just drawn, so a wider selected marker pushes every later
                // marker right by the difference.
                intervalX += (tempWidth + space);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //如果没有指定尺寸，那么获取一个默认尺寸
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // With only width EXACTLY, the content-based width replaces it and the spec height is
        // kept. With only height EXACTLY, the reverse applies. With both EXACTLY, the result of
        // super.onMeasure stands. With neither, both dimensions come from the content size plus
        // padding.
        if (mWidthMode == MeasureSpec.EXACTLY || mHeightMode == MeasureSpec.EXACTLY) {
            if (mWidthMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(getRealWidth(), mHeight);
            } else if (mHeightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(mWidth, getRealHeight());
            }
        } else {
            //如果宽、高均不是精确值，那么走以下逻辑
            setMeasuredDimension(getRealWidth(), getRealHeight());
        }
    }

    /**
     * The index is not range-checked; a value outside 0..size-1 simply highlights no marker.
     */
    public void setCurrent(int position) {
        this.current = position;
        postInvalidate();
    }

    public void setSize(int size) {
        this.size = size;
        // The measured width depends on the marker count, so a new layout pass is needed.
        // setCurrent skips this because the total width does not change with the selected index.
        requestLayout();
        // postInvalidate, unlike invalidate, can be called from a non-UI thread.
        postInvalidate();
    }
}
