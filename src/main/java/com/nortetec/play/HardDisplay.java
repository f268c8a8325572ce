/*
 * Shows decoded video on a PlaySurfaceView and forwards surface and touch events to an
 * SWDataSource. It accepts a single attachment at a time, and only for decode type 2, and it
 * tracks the last known video size. setSurfaceView installs a renderer callback that reads the
 * video size from Util, tells the data source when the surface is ready and routes touches to a
 * TouchHandler. setKeyEventHandler creates that TouchHandler only if a surface view is already
 * set, so the view must come first for touches to work. The lock guards the attached id and
 * handler replacement and is shared with the TouchHandler.
 */
package com.nortetec.play;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.Surface;

import com.baidu.armvm.log.SWLog;

import elvetia.gamebox.BaseRenderer;
import elvetia.gamebox.PlaySurfaceView;
import elvetia.gamebox.VideoRenderer;

public class HardDisplay implements VideoDisplay {
    private SWDataSource dataSource;
    private TouchHandler decoder;
    /**
     * The empty array serves only as a monitor; it is passed to TouchHandler, so both classes
     * synchronise on the same object.
     */
    private byte[] lock = new byte[0];
    public PlaySurfaceView surfaceView;
    /**
     * Starts at 720x1280 until isVideoSizeChanged or resetVideoSize updates it; touches are mapped
     * against this size.
     */
    private final Point videoSize = new Point(720, 1280);
    /**
     * A value of 0 means free, so attach(2, 0) returns true but leaves the slot free, and a later
     * attach with another id still succeeds.
     */
    private int attachedId = 0;

    @Override
    public long getRef() {
        return 0;
    }

    @Override
    public void init(int type, int renderMode) {
        if (this.surfaceView != null) {
            this.surfaceView.setHardRender(renderMode);
        }
    }

    @Override
    public void release(boolean flag) {
        if (this.decoder != null) {
            this.decoder.release();
            this.decoder = null;
        }
        if (this.surfaceView != null) {
            this.surfaceView.release();
            this.surfaceView = null;
        }
    }

    @Override
    public boolean attach(int decodeType, int id) {
        // Any decode type other than 2 is logged and refused without touching the attached id.
        if (2 != decodeType) {
            SWLog.log("HardDisplay", "id:" + id + ", attach, not support this decode type:" + decodeType);
            return false;
        }
        synchronized (this.lock) {
            if (this.attachedId != 0) {
                return false;
            }
            this.attachedId = id;
            return true;
        }
    }

    @Override
    public boolean detach(int id) {
        synchronized (this.lock) {
            // Detaching an id that is not attached returns false and leaves the current attachment
            // in place.
            if (this.attachedId != id) {
                return false;
            }
            this.attachedId = 0;
            return true;
        }
    }

    @Override
    public void setKeyEventHandler(KeyEventHandler handler) {
        synchronized (this.lock) {
            // Handlers that are not an SWDataSource are ignored. If no surface view is set, the
            // data source is stored but no TouchHandler is created, and a later setSurfaceView
            // does not create one.
            if (handler instanceof SWDataSource) {
                this.dataSource = (SWDataSource) handler;
                if (this.surfaceView != null) {
                    if (this.decoder != null) {
                        this.decoder.release();
                    }
                    this.decoder = new TouchHandler(this.dataSource, this.lock, handler, this.surfaceView);
                }
            }
        }
    }

    @Override
    public void pauseOrResume(boolean bResumed) {
    }

    @Override
    public boolean isVideoSizeChanged(int videoWidth, int videoHeight) {
        // For example, with 720x1280 stored, a call with 1080x1920 stores the new size and returns
        // true, and the same call again returns false.
        Point videoSize = this.videoSize;
        if (videoSize.equals(videoWidth, videoHeight)) {
            return false;
        }
        videoSize.set(videoWidth, videoHeight);
        return true;
    }

    @Override
    public void resetVideoSize(int videoWidth, int videoHeight)  {
        Point videoSize = this.videoSize;
        videoSize.set(videoWidth, videoHeight);
    }

    @Override
    public void setOnScreenRotationChangedListener(SWViewDisplay.OnScreenRotationChangedListener onScreenRotationChangedListener) {
    }

    @Override
    public void setSurfaceView(PlaySurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        if (this.surfaceView != null) {
            this.surfaceView.setCallback(new VideoRenderer.Callback() {
                @Override
                public int getVideoHeight() {
                    return Util.getVideoHeight();
                }

                @Override
                public int getVideoWidth() {
                    return Util.getVideoWidth();
                }

                @Override
                public boolean isVideoChanged() {
                    return Util.isVideoChanged();
                }

                @Override
                public void onSurfaceReady() {
                    if (HardDisplay.this.dataSource != null) {
                        HardDisplay.this.dataSource.onSurfaceReady();
                    }
                }

                @Override
                public boolean onTouch(MotionEvent motionEvent, boolean flag) {
                    // A touch is reported as unhandled unless the data source is connected and a
                    // TouchHandler exists.
                    if (HardDisplay.this.dataSource == null || HardDisplay.this.dataSource.connection == null || !HardDisplay.this.dataSource.connection.isConnected() || HardDisplay.this.decoder == null) {
                        return false;
                    }
                    return HardDisplay.this.decoder.handleTouch(motionEvent, HardDisplay.this.videoSize, flag);
                }
            });
        }
    }

    @Override
    public Surface getSurface() {
        if (this.surfaceView != null) {
            return this.surfaceView.getSurface();
        }
        return null;
    }

    /**
     * Returns null when no view is set or its renderer is not a VideoRenderer.
     */
    public VideoRenderer getRenderer() {
        if (this.surfaceView != null) {
            BaseRenderer renderer = this.surfaceView.getRenderer();
            if (renderer != null && (renderer instanceof VideoRenderer)) {
                return (VideoRenderer) renderer;
            }
        }
        return null;
    }
}
