/*
 * Draws a filled shape inside the padding with a flat bottom, a top edge with one rounded corner,
 * and one slanted side. The slanted side's top is set inward by trapezoid pixels and finished with
 * an arc of angle degrees. trapezoidType picks which side slants. onMeasure derives a size from
 * trapezoid and radius whenever a dimension is not fixed exactly.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.common.R;

/**
 * 图形梯形
 */
public class ShapeTrapezoidView extends View {

    //梯形类型
    private final int TRAPEZOID_TYPE_LEFT = 0;
    /**
     * Only 0 selects the left-slant path. Any other trapezoidType value, not just 1, draws the
     * right-slant shape.
     */
    private final int TRAPEZOID_TYPE_RIGHT = 1;

    private int bgColor = Color.GRAY;

    /**
     * These field defaults apply only to the code constructor. Attribute inflation falls back to
     * radius 0 and trapezoid 10 instead.
     */
    private int radius = 40;
    private int trapezoid = 20;
    private int angle = 0;
    private int trapezoidType = 0;

    private Paint mPaint;

    public ShapeTrapezoidView(Context context) {
        super(context);
        initPaint();
    }

    public ShapeTrapezoidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
        initPaint();
    }

    public ShapeTrapezoidView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
        initPaint();
    }

    public ShapeTrapezoidView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributeSet(attrs);
        initPaint();
    }

    private void initAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTrapezoidView);
        bgColor = typedArray.getColor(R.styleable.ShapeTrapezoidView_bgColor, Color.GRAY);
        radius = typedArray.getDimensionPixelSize(R.styleable.ShapeTrapezoidView_shape_radius, 0);
        trapezoid = typedArray.getDimensionPixelSize(R.styleable.ShapeTrapezoidView_trapezoid, 10);
        angle = typedArray.getInteger(R.styleable.ShapeTrapezoidView_angle, 0);
        trapezoidType = typedArray.getInteger(R.styleable.ShapeTrapezoidView_trapezoidType, 0);
        typedArray.recycle();
    }

    private void initPaint() {
        try {
            if (mPaint == null) {
                mPaint = new Paint();
            }
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    synchronized public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            mPaint.setColor(bgColor);
            int viewWidth = getWidth();
            int pTop = getPaddingTop();
            int pBottom = getHeight() - getPaddingBottom();

            int pStart = getPaddingStart();
            int pEnd = viewWidth - getPaddingEnd();

            Path path = new Path();

            if (trapezoidType == TRAPEZOID_TYPE_LEFT) {
                path.moveTo(pStart, pBottom);
                // The first segment runs from the bottom-left corner to the start of an arc
                // centred at (pStart + trapezoid, pTop + radius), and that arc ends at its top
                // point. With angle 0 the left side is therefore a straight slant up to (pStart +
                // trapezoid, pTop). The second arc rounds the top-right corner, from its top to
                // its right end.
                path.arcTo(pStart + trapezoid - radius, pTop, pStart + trapezoid + radius, pTop + 2 * radius, 270 - angle, angle, false);
                path.arcTo(pEnd - 2 * radius, pTop, pEnd, pTop + 2 * radius, 270, 90, false);
                path.lineTo(pEnd, pBottom);
                path.lineTo(pStart, pBottom);
            } else {
                path.moveTo(pStart, pBottom);
                // This branch mirrors the left case. The top-left corner is rounded from 180° to
                // 270°. The slant arc then starts at the top point above pEnd - trapezoid and
                // sweeps angle degrees clockwise before the line drops to the bottom-right corner.
                path.arcTo(pStart, pTop, pStart + 2 * radius, pTop + 2 * radius, 180, 90, false);
                path.arcTo(pEnd - trapezoid - radius, pTop, pEnd - trapezoid + radius, pTop + 2 * radius, 270, angle, false);
                path.lineTo(pEnd, pBottom);
                path.lineTo(pStart, pBottom);
            }

            canvas.drawPath(path, mPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getRealWidth() {
        return getPaddingStart() + getPaddingEnd() + getDrawWidth();
    }

    private int getRealHeight() {
        return getPaddingTop() + getPaddingBottom() + getDrawHeight();
    }

    private int getDrawWidth() {
        return (trapezoid + radius) * 2;
    }

    private int getDrawHeight() {
        return trapezoid + radius;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super's measurement stands only when both dimensions are EXACTLY, since neither branch
        // below then runs. When exactly one is EXACTLY, that size is kept and the other comes from
        // the shape plus padding. When neither is, both come from the shape plus padding, ignoring
        // any AT_MOST limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //match_parent + 包含所有padding值
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            //match_parent + 自定计算padding值
            if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // With trapezoid 10, radius 20 and 4px padding on every side, the computed width
                // is 4 + 4 + 60 = 68 and the height is 4 + 4 + 30 = 38.
                setMeasuredDimension(getRealWidth(), heightSize);

            } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(widthSize, getRealHeight());
            }
        } else {
            //wrap_content + 自定计算padding值
            setMeasuredDimension(getRealWidth(), getRealHeight());

        }
    }
}
