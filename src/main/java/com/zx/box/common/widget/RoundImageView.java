package com.zx.box.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose content is clipped to rounded corners of cornerRadius px (0: square), or to
 * a radius per corner.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int cornerRadius = 0;
    private float[] cornerRadii;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.cornerRadii = null;
        invalidate();
    }

    /**
     * Radii in px for the top-left, top-right, bottom-right and bottom-left corners.
     */
    public void setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius <= 0 && cornerRadii == null) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (cornerRadii != null) {
            clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
