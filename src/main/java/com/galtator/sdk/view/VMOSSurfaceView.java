/*
 * Shows a virtual machine's screen in a SurfaceView by handing all sizing, touch and engine work
 * to a VMOSSurfaceHelper, acting as its bridge by returning itself as the host view. The
 * constructor builds the helper, applies the XML attributes and forwards the holder's surface
 * created, changed and destroyed events. Callers then call prepare to attach the view to a machine
 * and window.
 */
package com.galtator.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

public class VMOSSurfaceView extends SurfaceView implements IVMOSSurfaceView, VMOSSurfaceBridge {

    /**
     * Holds all state; the getters and setters below only delegate to it.
     */
    public final VMOSSurfaceHelper mHelper;

    public VMOSSurfaceView(Context context) {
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

    public VMOSSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void prepare(int vmId, int windowIndex, Size surfaceSize) {
        mHelper.prepare(vmId, windowIndex, surfaceSize);
    }

    public VMOSSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new VMOSSurfaceHelper(this);
        // Attributes are applied once the helper exists and before the surface callback that feeds
        // it is registered.
        mHelper.setupAttr(context, attrs);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The holder's Surface is passed as is, and the helper releases it on destruction.
                mHelper.onSurfaceCreated(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                mHelper.onSurfaceChanged(holder.getSurface(), width, height);
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mHelper.onSurfaceDestroyed(holder.getSurface());
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }
}
