package com.zx.box.common.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The image under the crop window: dragged with one finger, pinched to scale (up to
 * maxScaleMultiplier times the scale that just covers the window), and kept covering the window.
 * cropAndSaveImage cuts the part of the bitmap under the window and writes it to the output uri.
 */
public class GestureCropImageView extends TransformImageView {

    private final RectF mCropRect = new RectF();
    private float mTargetAspectRatio = 0f;
    private float mMaxScaleMultiplier = 10f;
    private float mMinScale = 1f;
    private boolean mRotateEnabled = true;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCropRectListener cropRectListener;

    interface OnCropRectListener {
        void onTargetAspectRatioChanged(float aspectRatio);
    }

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = getCurrentScale() * detector.getScaleFactor();
                float max = mMinScale * mMaxScaleMultiplier;
                float clamped = Math.max(mMinScale, Math.min(target, max));
                postScale(clamped / getCurrentScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    void setOnCropRectListener(OnCropRectListener listener) {
        cropRectListener = listener;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        mMaxScaleMultiplier = maxScaleMultiplier;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mRotateEnabled = rotateEnabled;
    }

    public boolean isRotateEnabled() {
        return mRotateEnabled;
    }

    /**
     * Width / height of the crop window; 0 takes the image's own ratio.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        if (cropRectListener != null) {
            cropRectListener.onTargetAspectRatioChanged(getTargetAspectRatio());
        }
    }

    public float getTargetAspectRatio() {
        if (mTargetAspectRatio <= 0 && mBitmap != null && mBitmap.getHeight() > 0) {
            return mBitmap.getWidth() / (float) mBitmap.getHeight();
        }
        return mTargetAspectRatio;
    }

    /**
     * Sets the crop window (view coordinates) and fits the image to cover it.
     */
    public void setCropRect(RectF cropRect) {
        mCropRect.set(cropRect);
        fitImageToCropRect();
    }

    @Override
    protected void onImageLaidOut() {
        if (cropRectListener != null) {
            cropRectListener.onTargetAspectRatioChanged(getTargetAspectRatio());
        }
        fitImageToCropRect();
        super.onImageLaidOut();
    }

    private void fitImageToCropRect() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return;
        }
        float bw = mBitmap.getWidth();
        float bh = mBitmap.getHeight();
        mMinScale = Math.max(mCropRect.width() / bw, mCropRect.height() / bh);
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(mMinScale, mMinScale);
        mCurrentImageMatrix.postTranslate(mCropRect.centerX() - bw * mMinScale / 2,
                mCropRect.centerY() - bh * mMinScale / 2);
        setImageMatrix(mCurrentImageMatrix);
    }

    /**
     * Moves the image back so that it covers the whole crop window.
     */
    private void keepImageCoveringCropRect() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return;
        }
        RectF imageRect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mCurrentImageMatrix.mapRect(imageRect);
        float dx = 0;
        float dy = 0;
        if (imageRect.left > mCropRect.left) {
            dx = mCropRect.left - imageRect.left;
        } else if (imageRect.right < mCropRect.right) {
            dx = mCropRect.right - imageRect.right;
        }
        if (imageRect.top > mCropRect.top) {
            dy = mCropRect.top - imageRect.top;
        } else if (imageRect.bottom < mCropRect.bottom) {
            dy = mCropRect.bottom - imageRect.bottom;
        }
        postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                keepImageCoveringCropRect();
                break;
            default:
                break;
        }
        return true;
    }

    public void cancelAllAnimations() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Cuts the bitmap under the crop window and saves it to the output uri (a file uri) in the
     * given format, off the main thread; the callback is called on the main thread.
     */
    public void cropAndSaveImage(@NonNull final Bitmap.CompressFormat format, final int quality,
            @NonNull final BitmapCropCallback callback) {
        final Bitmap bitmap = mBitmap;
        final Uri output = getImageOutputUri();
        if (bitmap == null || output == null || output.getPath() == null || mCropRect.isEmpty()) {
            callback.onCropFailure(new IllegalStateException("Nothing to crop"));
            return;
        }
        Matrix inverse = new Matrix();
        mCurrentImageMatrix.invert(inverse);
        RectF rect = new RectF(mCropRect);
        inverse.mapRect(rect);
        final int left = Math.max(0, Math.round(rect.left));
        final int top = Math.max(0, Math.round(rect.top));
        final int width = Math.min(bitmap.getWidth() - left, Math.round(rect.width()));
        final int height = Math.min(bitmap.getHeight() - top, Math.round(rect.height()));
        new Thread(() -> {
            try {
                if (width <= 0 || height <= 0) {
                    throw new IllegalStateException("Empty crop");
                }
                Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
                File file = new File(output.getPath());
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    cropped.compress(format, quality, out);
                }
                mainHandler.post(() -> callback.onBitmapCropped(output, left, top, width, height));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }
}
