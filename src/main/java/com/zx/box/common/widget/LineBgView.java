/*
 * Draws a solid background whose top edge is a horizontal line with an optional circular bump at
 * its centre, outlined in a separate colour. onDraw works out how far below the arc's peak the
 * straight segments sit and builds one path from line and arc. It then fills beneath that path and
 * strokes it.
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
 * 带弧形线条的背景view
 */
public class LineBgView extends View {

    private int bgColor = Color.GRAY;

    // 线的高度
    private int lineHeight = 2;

    // 弧的半径
    private int lineRadius = 40;

    // 弧的角度
    private int lineAngle = 0;


    // 线的颜色
    private int lineColor = Color.GRAY;

    private Paint mPaint;

    /**
     * When the view is built in code, the field defaults (lineHeight 2, radius 40) apply. The
     * attribute constructors fall back to lineHeight 0 and radius 10 instead.
     */
    public LineBgView(Context context) {
        super(context);
        initPaint();
    }

    public LineBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
        initPaint();
    }

    public LineBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
        initPaint();
    }

    public LineBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributeSet(attrs);
        initPaint();
    }

    private void initAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LineBgView);
        bgColor = typedArray.getColor(R.styleable.LineBgView_bgColor, Color.GRAY);
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.LineBgView_lineHeight, 0);
        lineRadius = typedArray.getDimensionPixelSize(R.styleable.LineBgView_lineRadius, 10);
        lineAngle = typedArray.getInteger(R.styleable.LineBgView_lineAngle, 0);
        lineColor = typedArray.getColor(R.styleable.LineBgView_lineColor, Color.GRAY);
        typedArray.recycle();
    }

    private void initPaint() {
        try {
            if (mPaint == null) {
                mPaint = new Paint();
            }
            mPaint.setAntiAlias(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    synchronized public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            int viewWidth = getWidth();
            int curRadiusHeight = lineRadius;  //弧线两端距lineHeight的高度
            // curRadiusHeight is the drop from the arc's top down to its ends. For 120° and radius
            // 40, cos 60° = 0.5 gives 40 - 20 = 20. At exactly 180° the ends sit level with the
            // centre, and larger angles place them below it. Halving uses integer division, so 75
            // becomes 37.
            if (lineAngle < 180) {
                float sin = (float) Math.cos(Math.toRadians(lineAngle / 2));
                curRadiusHeight = (int) (lineRadius - (lineRadius * sin));  //半径顶点距离lineHeight高度
            } else if (lineAngle > 180) {
                float sin = (float) Math.cos(Math.toRadians((360 - lineAngle) / 2));
                curRadiusHeight = (int) (lineRadius + (lineRadius * sin));
            }
            Path path = new Path();
            path.moveTo(0, curRadiusHeight + lineHeight);
            if (lineAngle > 0) {
                // The oval's top sits at y = lineHeight and the sweep is centred on 270°, the top
                // of the circle, so the arc's ends meet the baseline computed above.
                path.arcTo(viewWidth / 2 - lineRadius, lineHeight, viewWidth / 2 + lineRadius, 2 * lineRadius + lineHeight, 270 - lineAngle / 2, lineAngle, false);
            }
            path.lineTo(viewWidth, curRadiusHeight + lineHeight);


            mPaint.setColor(bgColor);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRect(0, curRadiusHeight + lineHeight, viewWidth, getHeight(), mPaint);

            mPaint.setColor(bgColor);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(lineHeight);
            // Filling the open path closes it with a chord, so only the bump between arc and
            // baseline is filled. The straight parts add no area.
            canvas.drawPath(path, mPaint);

            mPaint.setColor(lineColor);
            mPaint.setStyle(Paint.Style.STROKE);
            // The stroke is centred on the path, so half of lineHeight lies above it. A width of 0
            // draws a hairline.
            mPaint.setStrokeWidth(lineHeight);
            canvas.drawPath(path, mPaint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
