package com.zx.box.common.widget.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 裁剪视图：GestureCropImageView 在下，OverlayView 在上；遮罩的裁剪框和图片的覆盖范围保持一致。
 */
public class CropView extends FrameLayout {

    private final GestureCropImageView mCropImageView;
    private final OverlayView mOverlayView;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCropImageView = new GestureCropImageView(context);
        mOverlayView = new OverlayView(context);
        addView(mCropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCropImageView.setOnCropRectListener(mOverlayView::setTargetAspectRatio);
        mOverlayView.setOnCropRectChangeListener(mCropImageView::setCropRect);
    }

    @NonNull
    public GestureCropImageView getCropImageView() {
        return mCropImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return mOverlayView;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
