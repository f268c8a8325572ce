/*
 * Draws decoded video buffers with an EglRender onto a view's surface, on top of the VideoEncoder
 * base. init creates the renderer and then calls the subclass's prepareSurface, which posts
 * message 105 with the current surface; handleMessage attaches it on 105 and detaches it on 106.
 * Each codec output buffer reaches onOutputBuffer and is drawn with texRotation, which is
 * recomputed whenever the surface size or the target orientation changes. A "changeOrientation"
 * callback stores the frame and target orientations and restarts the pipeline when the target
 * changes.
 */
package com.cylara.acsdk.media.player;

import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.gles.EglRender;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.acsdk.media.MemPool;
import com.cylara.acsdk.media.OrientationInfo;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.acsdk.media.if_.VideoEncoder;
import com.cylara.utils.LogUtil;
import tech.galvonor.tech.stech.TraceLogger;

import java.nio.ByteBuffer;

public abstract class BaseGlPlayer extends VideoEncoder {
    /**
     * Created in init and released in destroy; code other than stopRender and setSurface
     * dereferences it without a null check.
     */
    private EglRender renderer;

    /**
     * Rotation code from the native helper; getting stale here would draw frames rotated wrongly
     * after a size or orientation change.
     */
    private int texRotation;

    /**
     * Last surface size from setSurface; compared to choose landscape or portrait in
     * updateTexRotation.
     */
    public int viewWidth;
    public int viewHeight;

    public BaseGlPlayer(String name, PlayerHost next) {
        super(name, next);
        registerOrientationCallback();
    }

    private void registerOrientationCallback() {
        callbacks.put("changeOrientation", new Callback2() {
            @Override
            public void invoke(Object obj) {
                // x carries the frame orientation and y the target orientation; any other object
                // is ignored.
                if (obj instanceof Point) {
                    Point point = (Point) obj;
                    frameOrientation = point.x;
                    // A y of 0 or less, or one equal to the current orientation, only stores
                    // frameOrientation; no restart and no rotation recompute happen.
                    if (point.y > 0 && orientation != point.y) {
                        orientation = point.y;
                        drawable = false;
                        LogUtil.info(tag, OrientationInfo.describe(frameOrientation, getOrientationMode(), getOrientationFlags()) +
                                ", mDrawable = " + drawable);
                        // A restart is requested only once extras exist, so an orientation change
                        // before configuration is just stored.
                        if (extras != null) {
                            restart();
                        }
                        updateTexRotation();
                    }
                }
            }
        });
    }

    public abstract void prepareSurface();

    @Override
    public Surface getSurface2() {
        // Rewrites width and height in extras in place before the input surface is made, and
        // extras must not be null here. With GLESYuv false the renderer is asked for true.
        applyOrientation(extras, getOrientationMode());
        return renderer.createInputSurface(!extras.getBoolean("GLESYuv"));
    }

    public void stopRender() {
        if (null != renderer) {
            renderer.detachSurface();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 105: // surface changed
                try {
                    setSurface((Surface) msg.obj, msg.arg1, msg.arg2);
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                    // A failed attach restarts the pipeline instead of leaving no target to draw
                    // on.
                    restart();
                }
                return true;
            case 106: // surface destroyed
                try {
                    stopRender();
                } catch (Exception e) {
                    LogUtil.error(tag, e.toString());
                    e.printStackTrace();
                    restart();
                }
                return true;
            default:
                return super.handleMessage(msg);
        }
    }

    @Override
    public void init() {
        super.init();
        renderer = new EglRender();
        // Runs after the renderer exists, because setSurface skips attaching while renderer is
        // null; this posts the current surface again.
        prepareSurface();
    }

    @Override
    public void destroy() {
        // Releases the renderer before the base class tears down.
        renderer.release();
        super.destroy();
    }

    @Override
    public void onOutputBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // One perf record is taken per output buffer, in queue order; with an empty queue the
        // frame is still drawn, but nothing is marked or reported.
        AcsStatistic.AcsPerf perf = perfQueue.poll();
        if (null != perf) {
            AcsAdapter.getInstance().markPerf(perf, 6);
            AcsAdapter.getInstance().markPerf(perf, 7);

            if (isReadyToRender()) {
                renderer.drawFrame(buffer, texRotation);
                if (stats.frameCount < 3) {
                    TraceLogger.getInstance().trace("play video:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                }
            }

            // Reported even when the frame was not drawn, then returned to the pool, so perf must
            // not be touched after recycling.
            AcsAdapter.getInstance().reportPerf(streamIndex, perf, 8);
            MemPool.recycle(perf);

            // The first-frame notice fires once, and only after a frame arrives while the surface
            // is valid.
            if (surfaceValid && !keyframeSent) {
                keyframeSent = true;
                AcsAdapter.getInstance().notifyFirstFrame();
            }
        } else {
            if (isReadyToRender()) {
                renderer.drawFrame(buffer, texRotation);
            }
        }
    }

    @Override
    public void onFormatChanged(MediaFormat format) {
        super.onFormatChanged(format);

        // When GLESYuv is false, the frame type is forced to 109 before the renderer sees it, in
        // line with getSurface2 asking for the non-YUV input surface.
        if (!extras.getBoolean("GLESYuv")) {
            frameInfo.type = 109;
        }
        renderer.setFrameType(frameInfo.type);

        // A fresh copy of frameInfo is adapted to the codec's color format, and its width, height
        // and plane sizes are what the renderer gets.
        FrameSample sample = new FrameSample();
        sample.copyFrom(frameInfo);
        sample.nativeTexAdaptColorFormat(format.getInteger(MediaFormat.KEY_COLOR_FORMAT));
        renderer.setFrameSize(sample.width, sample.height, sample.planeWidth, sample.planeHeight);
    }

    /**
     * The size and rotation are updated even when the surface is invalid or the renderer is
     * missing; only the attach is skipped.
     */
    public void setSurface(Surface surface, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        updateTexRotation();
        if (renderer != null && surface.isValid()) {
            renderer.attachSurface(surface, viewWidth, viewHeight);
        }
    }

    public void updateTexRotation() {
        MediaInfo info = new MediaInfo();
        info.frameOrientation = frameOrientation;
        info.orientation = getOrientationMode();
        int flags = getOrientationFlags();
        // 2 for a landscape view, 1 for a portrait one
        int size = viewWidth > viewHeight ? 2 : 1;
        // For example, a 1920x1080 surface gives size 2 and a 720x1280 one gives size 1.
        texRotation = MediaHelper.nativeGetTexRotation(info, flags, size);
        LogUtil.info(tag, "nativeGetTexRotation(" + info.frameOrientation + ":" + MediaHelper.orientationName(info.frameOrientation) + ", " +
                info.orientation + ":" + MediaHelper.orientationName(info.orientation) + ", " +
                flags + ":" + MediaHelper.flagsName(flags) + ", " +
                size + ":" + MediaHelper.orientationName(size) + ") = " +
                texRotation + ":" + MediaHelper.rotationName(texRotation));
    }

    // Orientation 2 makes the size landscape, 1 makes it portrait.
    private static void applyOrientation(Bundle extras, int orientation) {
        // An orientation of 0 or less leaves extras untouched. With orientation 2 and 720x1280,
        // width becomes 1280 and height 720. Other positive values store only "orientation".
        if (orientation > 0 && extras != null) {
            extras.putInt("orientation", orientation);
            int width = extras.getInt("width");
            int height = extras.getInt("height");
            if (orientation == 2) {
                extras.putInt("width", Math.max(width, height));
                extras.putInt("height", Math.min(width, height));
            } else if (orientation == 1) {
                extras.putInt("width", Math.min(width, height));
                extras.putInt("height", Math.max(width, height));
            }
        }
    }

}
