package com.zx.box.common.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * An ImageView that shows a bitmap loaded from a uri through a matrix, which subclasses move,
 * scale and rotate. The bitmap is decoded off the main thread, down-sampled so its longer side
 * does not exceed maxBitmapSize.
 */
public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix mCurrentImageMatrix = new Matrix();
    protected TransformImageListener mTransformImageListener;
    protected Bitmap mBitmap;
    protected Uri mImageInputUri;
    protected Uri mImageOutputUri;
    private int mMaxBitmapSize = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mTransformImageListener = listener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    public int getMaxBitmapSize() {
        if (mMaxBitmapSize <= 0) {
            mMaxBitmapSize = Math.max(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
        }
        return mMaxBitmapSize;
    }

    @Nullable
    public Bitmap getViewBitmap() {
        return mBitmap;
    }

    public Uri getImageInputUri() {
        return mImageInputUri;
    }

    public Uri getImageOutputUri() {
        return mImageOutputUri;
    }

    /**
     * Loads the image at imageUri; the crop result will be written to outputUri.
     */
    public void setImageUri(@NonNull Uri imageUri, @Nullable Uri outputUri) {
        mImageInputUri = imageUri;
        mImageOutputUri = outputUri;
        final int maxSize = getMaxBitmapSize();
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                while (options.outWidth / sample > maxSize || options.outHeight / sample > maxSize) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) {
                    throw new IllegalArgumentException("Cannot decode " + imageUri);
                }
                final Bitmap result = bitmap;
                mainHandler.post(() -> setImageBitmap(result));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (mTransformImageListener != null) {
                        mTransformImageListener.onLoadFailure(e);
                    }
                });
            }
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        if (getWidth() > 0 && getHeight() > 0) {
            onImageLaidOut();
        } else {
            post(this::onImageLaidOut);
        }
    }

    /**
     * Called once the bitmap is set and the view has its size.
     */
    protected void onImageLaidOut() {
        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        mCurrentImageMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postTranslate(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            mCurrentImageMatrix.postTranslate(dx, dy);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                float[] values = new float[9];
                mCurrentImageMatrix.getValues(values);
                mTransformImageListener.onRotate((float) -Math.toDegrees(
                        Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X])));
            }
        }
    }
}
