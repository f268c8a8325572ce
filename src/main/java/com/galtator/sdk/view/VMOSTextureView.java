/*
 * Shows a virtual machine's screen in a TextureView by handing all sizing, touch and engine work
 * to a VMOSSurfaceHelper, acting as its bridge by returning itself as the host view. The
 * constructor builds the helper, applies the XML attributes and installs a texture listener. That
 * listener wraps the SurfaceTexture in a Surface for the helper's created, changed and destroyed
 * steps. Callers then call prepare to attach the view to a machine and window.
 */
package com.galtator.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VMOSTextureView extends TextureView implements IVMOSSurfaceView, VMOSSurfaceBridge {

    /**
     * Holds all state; the getters and setters below only delegate to it.
     */
    public final VMOSSurfaceHelper mHelper;

    public VMOSTextureView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public Size getSettingSize() {
        return mHelper.getSettingSize();
    }

    @Override
    public float getSurfaceScale() {
        return mHelper.getSurfaceScale();
    }

    @Override
    public Size getSurfaceSize() {
        return mHelper.getSurfaceSize();
    }

    @Override
    public boolean isTouchable(boolean touchable) {
        return mHelper.isTouchable();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the helper's fitted size, with default measuring as the fallback when it gives
        // none.
        Size surfaceSize = mHelper.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (surfaceSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(surfaceSize.getWidth(), surfaceSize.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper consumes every event while touchable, so the default handling runs only when
        // touch is off.
        return mHelper.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void prepare(int vmId) {
        // Uses window 0 and a null size, so the current setting size is kept.
        prepare(vmId, 0, null);
    }

    @Override
    public void setAdjustSurfaceRotation(boolean adjust) {
        mHelper.setAdjustSurfaceRotation(adjust);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mHelper.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    public void setSurfaceRotation(int surfaceRotation) {
        mHelper.setSurfaceRotation(surfaceRotation);
    }

    @Override
    public void setTouchable(boolean touchable) {
        mHelper.setTouchable(touchable);
    }

    public VMOSTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void prepare(int vmId, int windowIndex, Size surfaceSize) {
        mHelper.prepare(vmId, windowIndex, surfaceSize);
    }

    public VMOSTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new VMOSSurfaceHelper(this);
        mHelper.setupAttr(context, attrs);
        // Each callback wraps the SurfaceTexture in a new Surface, so the helper receives a
        // different Surface object on each event.
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                mHelper.onSurfaceCreated(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                mHelper.onSurfaceChanged(new Surface(surface), width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself, after the
                // helper has detached the window and released its wrapper.
                mHelper.onSurfaceDestroyed(new Surface(surface));
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }
}
