/*
 * Abstract base for video codec filters built on MediaCodecDecoder with track id 2; subclasses
 * supply the view and surface. It registers named callbacks that swap the session listener,
 * orientation, bound view, codec id, buffering state and drawable flag. Orientation and codec
 * changes rewrite extras and request a codec reset. handleResetCodec releases and recreates the
 * MediaCodec and reruns setup, and handleBundle configures the codec with the surface only when it
 * is valid. The first output after a valid surface and the first sample are reported to
 * AdapterManager.
 */
package com.cylara.acsdk.media.if_;

import android.graphics.Point;
import android.media.MediaCodec;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import com.cylara.acsdk.adapter.AdapterManager;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.CodecFactory;
import com.cylara.acsdk.media.MediaUtils;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.LogUtil;
import tech.garrobex.tech.core.SessionListener;

import java.nio.ByteBuffer;

public abstract class VideoEncoder extends MediaCodecDecoder {
    /**
     * Set true by init and changed by the "setDrawable" callback; it is one of the three flags
     * isVideoTrack needs.
     */
    public boolean drawable;

    /**
     * Incremented on each handleResetCodec entry and zeroed only when setup succeeds, so it counts
     * consecutive failed resets.
     */
    public int resetCount;
    public boolean surfaceValid;
    /**
     * Lets onKeyFrameShown fire at most once per init.
     */
    public boolean keyframeSent;
    public int frameOrientation = -1;
    /**
     * Packed value with the mode in the low byte and flags in the second byte; it stays -1 until
     * init reads extras.
     */
    public int orientation = -1;
    public boolean rotateDrawable;

    public VideoEncoder(String name, PlayerHost host) {
        super(name, 2, host);
        registerCallbacks();
    }

    private void registerCallbacks() {
        callbacks.put("setPlayCallback", new Callback2() {
            @Override
            public void invoke(Object data) {
                // Anything else, null included, clears the listener.
                if (data instanceof SessionListener) {
                    callback = (SessionListener) data;
                } else {
                    callback = null;
                }
            }
        });
        callbacks.put("changeOrientation", new Callback2() {
            @Override
            public void invoke(Object data) {
                if (data instanceof Point) {
                    // The Point carries the orientation in y and a flag in x.
                    int orientation1 = ((Point) data).y;
                    int flag = ((Point) data).x;
                    // A non-positive or unchanged orientation is ignored, so repeats trigger no
                    // reset.
                    if (orientation1 > 0 && orientation != orientation1 && extras != null) {
                        orientation = orientation1;
                        // Rotation applies only when the flag is positive and the activity does
                        // not auto-rotate.
                        rotateDrawable = flag > 0 && !PlayerFragment.activityAutoRotate();
                        int dst = getOrientationMode();
                        LogUtil.debug(tag, MediaUtils.formatOrientation(flag, dst, getOrientationFlags()) + ", mDrawable = " + rotateDrawable);
                        extras.putInt("orientation", dst);
                        int w = extras.getInt("width");
                        int h = extras.getInt("height");
                        // 2: landscape (width is the longer side), 1: portrait (height is the longer side)
                        if (dst == 2) {
                            // Example: w=720, h=1280 with dst 2 gives width 1280, height 720;
                            // other modes leave the size untouched.
                            extras.putInt("width", Math.max(w, h));
                            extras.putInt("height", Math.min(w, h));
                        } else if (dst == 1) {
                            extras.putInt("width", Math.min(w, h));
                            extras.putInt("height", Math.max(w, h));
                        }
                        // The codec must be rebuilt to pick up the rewritten extras.
                        requestReset();
                    }
                }
            }
        });
        callbacks.put("bindVideoView", new Callback2() {
            @Override
            public void invoke(Object data) {
                if (data instanceof View) {
                    bindView((View) data);
                } else {
                    bindView(null);
                }
            }
        });
        callbacks.put("changeCodecId", new Callback2() {
            @Override
            public void invoke(Object data) {
                if (extras == null) {
                    return;
                }
                if (data instanceof Integer) {
                    int codec = extras.getInt("codec");
                    // Setting the same codec id again causes no reset.
                    if (codec != (Integer) data) {
                        extras.putInt("codec", (Integer) data);
                        extras.putString("mime", CodecFactory.getMimeType((Integer) data));
                        requestReset();
                    }
                }
            }
        });
        callbacks.put("buffering", new Callback2() {
            @Override
            public void invoke(Object data) {
                if (callback != null) {
                    firstFrameRendered = false;
                    callback.onBuffering(false);
                }
            }
        });
        callbacks.put("setDrawable", new Callback2() {
            @Override
            public void invoke(Object data) {
                // Throws for null or a non-Boolean payload.
                drawable = (boolean) data;
                LogUtil.debug(tag, "setDrawable = " + drawable);
            }
        });
    }

    @Override
    public void init() {
        super.init();
        drawable = true;
        keyframeSent = false;
        surfaceValid = false;
        // init requires extras to be non-null.
        orientation = extras.getInt("orientation");
        frameOrientation = extras.getInt("frameOrientation");
    }

    // Low byte of the packed orientation value.
    public int getOrientationMode() {
        // Example: orientation 0x0102 gives mode 2 and flags 1.
        return orientation & 0xFF;
    }

    // Second byte of the packed orientation value.
    public int getOrientationFlags() {
        return (orientation >> 8) & 0xFF;
    }

    @Override
    public boolean isVideoTrack() {
        return keyFrameInjected && rotateDrawable && drawable;
    }

    @Override
    public boolean handleSetup() {
        // Storing the setup result here means a failed setup also makes isVideoTrack false.
        rotateDrawable = super.handleSetup();
        return rotateDrawable;
    }

    @Override
    public void handleResetCodec() {
        LogUtil.debug(tag, "[handleResetCodec] enter. times=" + (++resetCount));
        // Stays true through release and recreation; both outcomes below clear it.
        resetting = true;
        if (callback != null) {
            firstFrameRendered = false;
            callback.onBuffering(false);
        }
        handleRelease();
        LogUtil.debug(tag, "re-create MediaCodec");
        // The old codec is released before a new one is created from the codec name.
        CodecFactory.releaseCodec(tag, mediaCodec);
        mediaCodec = CodecFactory.createCodec(getCodecName());
        // Success clears the failure count; failure goes to handleError(true).
        if (handleSetup()) {
            resetCount = 0;
        } else {
            handleError(true);
        }
        resetting = false;
        LogUtil.debug(tag, "[handleResetCodec] leave.");
    }

    public abstract View getView();

    public abstract Surface getSurface2();

    public abstract void bindView(View view);

    @Override
    public boolean handleBundle(Bundle bundle) {
        Surface surface = getSurface2();
        // The surface counts as usable only when it is non-null and valid, and only then does the
        // statistic start.
        surfaceValid = surface != null && surface.isValid();
        if (surfaceValid) {
            AcsStatistic.statsStreamingBegin("showKeyframe");
        }
        if (surface == null) {
            LogUtil.debug(tag, "Surface=" + surface + ", view=" + getView());
        } else {
            LogUtil.debug(tag, "Surface=" + surface + ", isValid()=" + surfaceValid + ", view=" + getView());
        }
        LogUtil.debug(tag, bundle.toString());
        // With an invalid surface the codec is configured without one.
        return configure(surfaceValid ? surface : null, bundle);
    }

    @Override
    public void onEnabled(boolean enable) {
        super.onEnabled(enable);
        if (!enable) {
            firstFrameRendered = false;
            // Disabling a synchronous stream is reported as an error.
            if (syncMode) {
                notifyError(104);
            }
        }
    }

    @Override
    public void onSample(String tag, StreamSample sample) {
        LogUtil.warn(this.tag, tag + sample);
        // Only the sample that finds needKeyFrame false triggers onFirstFrame.
        if (!needKeyFrame) {
            needKeyFrame = true;
            AdapterManager.getInstance().onFirstFrame();
        }
    }

    @Override
    public void onOutput(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        super.onOutput(buffer, info);
        // Only output produced while a valid surface was bound counts as the shown key frame.
        if (surfaceValid && !keyframeSent) {
            keyframeSent = true;
            AdapterManager.getInstance().onKeyFrameShown();
        }
    }
}
