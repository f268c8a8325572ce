/*
 * Sizes, rotates and feeds a view's drawing surface to a virtual machine's engine client, and is
 * shared by the SurfaceView and TextureView wrappers through a bridge that supplies the host view.
 * onMeasure fits the configured screen size into the parent while keeping its aspect ratio, and
 * records the resulting surface size and scale. The surface callbacks then pass the surface, that
 * size and the rotation in degrees to the engine client. prepare registers for the engine becoming
 * ready, so whichever of surface and engine arrives second triggers the render. Touches are
 * divided by the scale, and remapped for quarter-turn rotations, before dispatch.
 */
package com.galtator.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.core.utils.ScreenUtil;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.R;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;

public class VMOSSurfaceHelper {

    private final VMOSSurfaceBridge bridge;
    /**
     * Window slot on the engine; it stays 0 unless prepare receives a non-negative index.
     */
    private int windowIndex = 0;
    private VMOSEngineClient engineClient;
    /**
     * Ratio of view pixels to setting pixels. onMeasure sets it, and touch handling divides by it
     * to get back to virtual-screen units.
     */
    private float surfaceScale = 1f;
    /**
     * Size of the virtual screen being shown. It starts as the device's real screen size and
     * prepare can replace it.
     */
    private Size settingSize;
    /**
     * Null until the first onMeasure; renderSurface and landscape touch mapping both read it.
     */
    private Size surfaceSize;
    private boolean touchable = true;
    private boolean adjustViewBounds = true;
    private boolean adjustSurfaceRotation = true;
    /**
     * Holds a Surface.ROTATION_* value and is used instead of the display rotation only when
     * adjustSurfaceRotation is false.
     */
    private int surfaceRotation = 0;

    /**
     * Last surface handed to renderSurface, kept so it can be rendered again once the engine
     * client arrives.
     */
    private Surface surface;

    public VMOSSurfaceHelper(VMOSSurfaceBridge bridge) {
        this.bridge = bridge;
        settingSize = ScreenUtil.getScreenRealSize(VMOSAppContext.getContext());
    }

    /**
     * Fits the setting size turned a quarter turn: the setting height is matched against the
     * parent width and the setting width against the parent height, and the smaller ratio wins.
     * Returns width, height and scale. Example: 1080x1920 in a 2400x1000 parent gives ratios 1.25
     * and about 0.926, so the result is about 1778x1000 at scale 0.926.
     */
    public float[] calculateSurfaceLandSize(int settingWidth, int settingHeight, float parentWidth, float parentHeight) {
        float widthScale = parentWidth / settingHeight;
        float heightScale = parentHeight / settingWidth;
        float[] result = new float[3];
        if (widthScale < heightScale) {
            result[0] = parentWidth; // surface width
            result[1] = Math.round(settingWidth * widthScale); // surface height
            result[2] = widthScale; // surface scale
        } else if (widthScale > heightScale) {
            result[0] = Math.round(settingHeight * heightScale); // surface width
            result[1] = parentHeight; // surface height
            result[2] = heightScale; // surface scale
        } else {
            result[0] = parentWidth;
            result[1] = Math.round(settingWidth * widthScale);
            result[2] = heightScale;
        }
        return result;
    }

    /**
     * Fits the setting size into the parent without rotation, keeping its aspect ratio by taking
     * the smaller of the two ratios, and returns width, height and scale. Example: 1080x1920 into
     * 540x1200 gives ratios 0.5 and 0.625, so the result is 540x960 at scale 0.5.
     */
    public float[] calculateSurfaceSize(int settingWidth, int settingHeight, float parentWidth, float parentHeight) {
        float widthScale = parentWidth / settingWidth;
        float heightScale = parentHeight / settingHeight;

        float[] result = new float[3];
        if (widthScale < heightScale) {
            result[0] = parentWidth; // surface width
            result[1] = Math.round(settingHeight * widthScale); // surface height
            result[2] = widthScale; // surface scale
        } else if (widthScale > heightScale) {
            result[0] = Math.round(settingWidth * heightScale); // surface width
            result[1] = parentHeight; // surface height
            result[2] = heightScale; // surface scale
        } else {
            result[0] = parentWidth;
            result[1] = Math.round(settingHeight * widthScale);
            result[2] = heightScale;
        }
        return result;
    }

    public Size getSettingSize() {
        return settingSize;
    }

    public float getSurfaceScale() {
        return surfaceScale;
    }

    public Size getSurfaceSize() {
        return surfaceSize;
    }

    public boolean isTouchable() {
        return touchable;
    }

    /**
     * Only the sizes of the measure specs are read, not their modes. The result is always a new
     * Size, which the view wrappers use as their measured dimension.
     */
    public Size onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int targetWidth;
        int targetHeight;
        float newScale;
        int rotation = resolveRotation();
        // Quarter-turn rotations lay the virtual screen on its side, so the landscape fit is used.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            float[] sizeAndScale = calculateSurfaceLandSize(settingSize.getWidth(), settingSize.getHeight(), parentWidth, parentHeight);
            targetWidth = (int) sizeAndScale[0];
            targetHeight = (int) sizeAndScale[1];
            newScale = sizeAndScale[2];
        } else {
            float[] sizeAndScale = calculateSurfaceSize(settingSize.getWidth(), settingSize.getHeight(), parentWidth, parentHeight);
            targetWidth = (int) sizeAndScale[0];
            targetHeight = (int) sizeAndScale[1];
            newScale = sizeAndScale[2];
        }
        if (adjustViewBounds) {
            surfaceSize = new Size(targetWidth, targetHeight);
            surfaceScale = newScale;
        } else {
            surfaceSize = new Size(parentWidth, parentHeight);
            surfaceScale = newScale;
        }

        VMOSLogger.d("VMOSSurfaceHelper onMeasure %dx%d -> %dx%d %f",
                parentWidth, parentHeight, surfaceSize.getWidth(), surfaceSize.getHeight(), surfaceScale);
        return surfaceSize;
    }

    public void onSurfaceChanged(@NonNull Surface surface, int width, int height) {
        VMOSLogger.d("VMOSSurfaceHelper onSurfaceChanged %s %dx%d > %s - %s",
                surface,
                width, height,
                surfaceSize,
                Thread.currentThread().getName());
        // The width and height given here are only logged; renderSurface sends the size recorded
        // by onMeasure instead.
        renderSurface(surface);
    }

    public void onSurfaceUpdated(@NonNull Surface surface) {
    }

    public void onSurfaceCreated(@NonNull Surface surface) {
        VMOSLogger.d("VMOSSurfaceHelper onSurfaceCreated %s %s - %s",
                surface,
                surfaceSize, Thread.currentThread().getName());
        renderSurface(surface);
    }

    /**
     * Detaches this window from the engine before releasing the surface. It also clears the stored
     * surface so a later engine-prepared callback does not render a released one.
     */
    public void onSurfaceDestroyed(@Nullable Surface surface) {
        VMOSLogger.d("VMOSSurfaceHelper onSurfaceDestroyed %s", surface);
        if (engineClient != null) {
            engineClient.removeSurface(windowIndex);
        }
        if (surface != null) {
            surface.release();
        }
        this.surface = null;
    }

    /**
     * Returns true for every event while touchable, so the host view's own touch handling runs
     * only when touch is off.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (touchable) {
            int rotation = resolveRotation();
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                return onTouchLandscape(event, rotation);
            }

            return onTouchPortrait(event);
        }
        return false;
    }

    /**
     * Rebuilds the event with each pointer mapped from the rotated view back to the unrotated
     * virtual screen. It then dispatches with scale 1, because the coordinates are already in
     * screen units.
     */
    public boolean onTouchLandscape(MotionEvent event, int rotation) {
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[event.getPointerCount()];
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[event.getPointerCount()];
        for (int i = 0; i < event.getPointerCount(); i++) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
            event.getPointerCoords(i, coords);
            event.getPointerProperties(i, properties);

            float ox = coords.x;
            float oy = coords.y;
            // The land fit is recomputed from the measured surface's long and short sides, giving
            // the scale and the fitted extent used in the mapping.
            float[] sizeAndScale = calculateSurfaceLandSize(settingSize.getWidth(), settingSize.getHeight(),
                    Math.max(surfaceSize.getWidth(), surfaceSize.getHeight()),
                    Math.min(surfaceSize.getWidth(), surfaceSize.getHeight()));
            float surfaceScale = sizeAndScale[2];
            // map the rotated view coordinates back onto the unrotated screen
            if (rotation == Surface.ROTATION_270) {
                coords.y = (int) ((sizeAndScale[0] - ox) / surfaceScale);
                coords.x = (int) (oy / surfaceScale);
            } else {
                coords.y = (int) (ox / surfaceScale);
                coords.x = (int) ((sizeAndScale[1] - oy) / surfaceScale);
            }
            pp[i] = properties;
            pc[i] = coords;
        }

        MotionEvent newEvent = MotionEvent.obtain(
                event.getDownTime(), event.getEventTime(), event.getAction(),
                event.getPointerCount(), pp, pc,
                event.getMetaState(), event.getButtonState(), event.getXPrecision(), event.getYPrecision(),
                event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
        // The engine receives the first pointer's mapped position together with the whole rebuilt
        // event.
        if (engineClient != null) {
            engineClient.dispatchTouchEvent((int) newEvent.getX(), (int) newEvent.getY(),
                    newEvent, 1.0f);
        }
        return true;
    }

    /**
     * Follows the display when adjustSurfaceRotation is set, otherwise the fixed surfaceRotation.
     */
    private int resolveRotation() {
        if (adjustSurfaceRotation) {
            return getDisplayRotation();
        }
        return surfaceRotation;
    }

    /**
     * Portrait touches are only divided by the scale, and the original event is passed along with
     * that scale. Example: scale 0.5 turns a touch at (100, 300) into (200, 600).
     */
    public boolean onTouchPortrait(MotionEvent event) {
        int newX = (int) (event.getX() / surfaceScale);
        int newY = (int) (event.getY() / surfaceScale);
        if (engineClient != null) {
            engineClient.dispatchTouchEvent(newX, newY,
                    event, surfaceScale);
        }
        return true;
    }

    /**
     * Runs when the engine for this window is ready, either through the listener registered in
     * prepare or directly from prepare. It stores the client and renders any surface that arrived
     * first.
     */
    private final OnVMOSEngineSurfacePreparedListener surfacePreparedListener = new OnVMOSEngineSurfacePreparedListener() {
        @Override
        public void onVMOSEngineSurfacePrepared(int vmId, VMOSEngineClient client) {
            VMOSLogger.d("VMOSSurfaceHelper %d - onEngineClientPrepared %s - %s %s - %s",
                    vmId, Thread.currentThread().getName(), VMOSSurfaceHelper.this, client, surface);
            engineClient = client;
            renderSurface(surface);
        }
    };

    /**
     * A negative windowIndex keeps the current one, and a non-null size replaces the setting size
     * and requests a new layout so onMeasure refits it. The listener is registered before looking
     * up an existing client. An engine that is already prepared is handled at once, and one that
     * becomes ready later still triggers the callback.
     */
    public void prepare(int vmId, int windowIndex, Size surfaceSize) {
        if (windowIndex >= 0) {
            this.windowIndex = windowIndex;
        }
        View view = bridge.getView();
        if (surfaceSize != null) {
            this.settingSize = surfaceSize;
            view.requestLayout();
        }
        VMOS.get().setSurfacePreparedListener(vmId, this.windowIndex, surfacePreparedListener);
        VMOSEngineClient client = VMOS.get().findEngineClient(vmId);
        if (client != null && client.isPrepared()) {
            surfacePreparedListener.onVMOSEngineSurfacePrepared(vmId, client);
        }
    }

    public void setAdjustSurfaceRotation(boolean adjust) {
        this.adjustSurfaceRotation = adjust;
        requestViewLayout();
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        requestViewLayout();
    }

    public void setSurfaceRotation(int surfaceRotation) {
        this.surfaceRotation = surfaceRotation;
        requestViewLayout();
    }

    private void requestViewLayout() {
        View view = bridge.getView();
        if (view != null) {
            view.requestLayout();
        }
    }

    /**
     * The view stays clickable while it has click listeners, even with touch forwarding off.
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        View view = bridge.getView();
        if (view != null) {
            view.setClickable(view.hasOnClickListeners() || touchable);
        }
    }

    /**
     * Reads the layout attributes with the same defaults as the fields. touchable goes through
     * setTouchable after recycling so the view's clickable flag is updated too.
     */
    public void setupAttr(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VMOSSurfaceHelper);
            adjustViewBounds = ta.getBoolean(R.styleable.VMOSSurfaceHelper_android_adjustViewBounds, true);
            boolean touchable = ta.getBoolean(R.styleable.VMOSSurfaceHelper_touchable, true);
            adjustSurfaceRotation = ta.getBoolean(R.styleable.VMOSSurfaceHelper_adjustSurfaceRotation, true);
            surfaceRotation = ta.getInt(R.styleable.VMOSSurfaceHelper_surfaceRotation, 0);
            ta.recycle();
            setTouchable(touchable);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "(windowIndex=" + windowIndex + ", size=" + settingSize + ", surface=" + surfaceSize + ")";
    }

    private int getDisplayRotation() {
        // Rotation of the default display for the host view's context, as a Surface.ROTATION_*
        // constant.
        WindowManager wm = (WindowManager) bridge.getView().getContext().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    /**
     * Converts the resolved rotation to degrees and passes the surface, the size from onMeasure
     * and the window index to the engine. This happens only once a client is set and connected,
     * and relies on onMeasure having set surfaceSize. The surface is stored either way so the
     * prepared callback can render it later; a null surface changes nothing.
     */
    private void renderSurface(@Nullable Surface surface) {
        if (surface == null) {
            return;
        }
        int rotation = resolveRotation();
        int surfaceRotation = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                surfaceRotation = 0;
                break;
            case Surface.ROTATION_90:
                surfaceRotation = 90;
                break;
            case Surface.ROTATION_180:
                surfaceRotation = 180;
                break;
            case Surface.ROTATION_270:
                surfaceRotation = 270;
                break;
        }
        if (engineClient != null && engineClient.isConnected()) {
            engineClient.renderSurface(surface, surfaceSize.getWidth(), surfaceSize.getHeight(), surfaceRotation, windowIndex);
        }
        this.surface = surface;
    }

    /**
     * Configuration changes need no work here, since rotation is read again at the next measure,
     * touch or render.
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
