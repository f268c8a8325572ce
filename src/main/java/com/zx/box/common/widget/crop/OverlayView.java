package com.zx.box.common.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over the image: dims everything outside the crop window (a rectangle, or the
 * inscribed oval with circleDimmedLayer), optionally with the window's frame and a 3x3 grid.
 */
public class OverlayView extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;

    private final RectF mCropViewRect = new RectF();
    private final Path mCirclePath = new Path();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowCropFrame = true;
    private boolean mShowCropGrid = true;
    private boolean mCircleDimmedLayer = false;
    private int mFreestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private int mDimmedColor = Color.parseColor("#8C000000");
    private float mTargetAspectRatio = 1f;
    private OnCropRectChangeListener listener;

    interface OnCropRectChangeListener {
        void onCropRectUpdated(RectF cropRect);
    }

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        float density = getResources().getDisplayMetrics().density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(density);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.parseColor("#80FFFFFF"));
        mGridPaint.setStrokeWidth(density / 2);
    }

    void setOnCropRectChangeListener(OnCropRectChangeListener listener) {
        this.listener = listener;
    }

    public void setShowCropFrame(boolean show) {
        mShowCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        mShowCropGrid = show;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        mCircleDimmedLayer = circle;
        invalidate();
    }

    /**
     * Only the fixed window (FREESTYLE_CROP_MODE_DISABLE) is supported: the window is not dragged.
     */
    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
    }

    public int getFreestyleCropMode() {
        return mFreestyleCropMode;
    }

    public void setDimmedColor(int color) {
        mDimmedColor = color;
        invalidate();
    }

    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    /**
     * Sizes the crop window to the largest rectangle of this ratio inside the padded view.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio > 0 ? targetAspectRatio : 1f;
        if (getWidth() > 0) {
            setupCropBounds();
        } else {
            post(this::setupCropBounds);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupCropBounds();
    }

    private void setupCropBounds() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cropWidth = width;
        float cropHeight = width / mTargetAspectRatio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * mTargetAspectRatio;
        }
        float l = left + (width - cropWidth) / 2;
        float t = top + (height - cropHeight) / 2;
        mCropViewRect.set(l, t, l + cropWidth, t + cropHeight);
        mCirclePath.reset();
        mCirclePath.addOval(mCropViewRect, Path.Direction.CW);
        if (listener != null) {
            listener.onCropRectUpdated(mCropViewRect);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (mCircleDimmedLayer) {
            canvas.clipPath(mCirclePath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(mDimmedColor);
        canvas.restore();
        if (mShowCropGrid) {
            float w = mCropViewRect.width() / 3;
            float h = mCropViewRect.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(mCropViewRect.left + w * i, mCropViewRect.top,
                        mCropViewRect.left + w * i, mCropViewRect.bottom, mGridPaint);
                canvas.drawLine(mCropViewRect.left, mCropViewRect.top + h * i,
                        mCropViewRect.right, mCropViewRect.top + h * i, mGridPaint);
            }
        }
        if (mShowCropFrame) {
            canvas.drawRect(mCropViewRect, mFramePaint);
        }
    }
}
