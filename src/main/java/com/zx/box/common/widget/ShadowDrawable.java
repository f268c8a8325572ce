package com.zx.box.common.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A background with a soft shadow: a rounded rectangle (SHAPE_ROUND) or a circle (SHAPE_CIRCLE)
 * filled with the background colour, drawn over a blurred shadow that may be offset.
 * The shadow needs the view to draw in software, which setShadowDrawable sets.
 */
public class ShadowDrawable extends Drawable {

    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_CIRCLE = 2;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shape;
    private final float shapeRadius;
    private final float shadowRadius;
    private final float offsetX;
    private final float offsetY;
    private RectF rect;

    public ShadowDrawable(int shape, int bgColor, float shapeRadius, int shadowColor,
            float shadowRadius, float offsetX, float offsetY) {
        this.shape = shape;
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint.setColor(bgColor);
        if (shadowRadius > 0) {
            shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        }
        bgPaint.setColor(bgColor);
    }

    public static void setShadowDrawable(@NonNull View view, @NonNull Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect = new RectF(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (rect == null) {
            onBoundsChange(getBounds());
        }
        if (shape == SHAPE_CIRCLE) {
            float radius = Math.min(rect.width(), rect.height()) / 2;
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, shadowPaint);
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, bgPaint);
        } else {
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
