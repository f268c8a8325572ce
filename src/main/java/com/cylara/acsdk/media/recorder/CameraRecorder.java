/*
 * Drives an Android camera as a video source: it opens the camera, picks sizes, frame rate and a
 * YV12 or NV21 preview format, and feeds each preview frame through a converter and rotation into
 * an AVC MediaCodec encoder. Outside requests come in through named callbacks and run later as
 * numbered messages in handleMessage, so camera work stays in the message handler. A start must
 * run onStart before onStartPreview, and onRelease gives back the camera, surfaces and buffers.
 * Frames arrive in onPreviewFrame, pass through the base class to encodeFrame, and are also handed
 * to frameSink in the preview format and rotation set at preview start.
 */
package com.cylara.acsdk.media.recorder;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.GLES11Ext;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.libyuv.LibYUV;
import com.cylara.acsdk.libyuv.YuvConverter;
import com.cylara.acsdk.media.Callback2;
import com.cylara.acsdk.media.CameraUtils;
import com.cylara.acsdk.media.FrameSink;
import com.cylara.acsdk.media.HexUtils;
import com.cylara.acsdk.media.MediaUtils;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.acsdk.media.video.VideoFilter;
import com.cylara.utils.AppContext;
import com.cylara.utils.Logger2;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import sdk.device.camera.DeviceHelper;
import tech.garrobex.tech.core.CameraListener;
import sdk.device.camera.config.Config;

@TargetApi(21)
public final class CameraRecorder extends VideoFilter implements
        Camera.ErrorCallback, Camera.PreviewCallback, Camera.AutoFocusCallback {
    /**
     * Gets each raw preview frame in encodeFrame before it is converted, sized by onStartPreview
     * and cleared in onRelease.
     */
    private final FrameSink     frameSink = new FrameSink();
    private final YuvConverter  yuvConverter = new YuvConverter();
    private CameraListener      recordCallback;
    private int                 previewFormat;  // Cached preview image format
    private int                 cameraId;       // target camera id
    private Camera              camera;
    private int                 previewWidth, previewHeight; // Preview image resolution
    private int                 outputWidth, outputHeight;   // Encoded Image resolution
    private float               pinchDistance;
    private boolean             autoFocusContinuous;
    private int                 colorFormat;     // Encoded image color format
    private int                 yuvRotation;    // Convert image rotation angle
    /**
     * Direct staging buffer for a raw frame; it exists only when a preview frame needs more bytes
     * than an encoded frame.
     */
    private ByteBuffer          yuvBuffer;
    private Surface                 previewSurface;
    /**
     * Only when this is set does onRelease release previewSurface.
     */
    private boolean                 ownsSurface;
    private SurfaceView             previewView;
    private SurfaceTexture          surfaceTexture;
    /**
     * Creating and destroying the bound view's surface both send command 103; size changes are
     * ignored.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            sendCommand(103);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            sendCommand(103);
        }
    };

    public CameraRecorder(PlayerHost host) {
        super("CameraRecorder", 2, host);
        registerCommands();
        // The codec color format picked here goes into the extras in onStart and sets the
        // converter's output format.
        colorFormat = findCodec(MediaFormat.MIMETYPE_VIDEO_AVC);
    }

    /**
     * Each named callback only posts a message, so the work runs later in handleMessage;
     * setRecordCallback alone stores its listener at once.
     */
    private void registerCommands() {
        callbacks.put("reqIframe", new Callback2() {
            @Override
            public void call(Object object) {
                sendCommand(105);
            }
        });
        callbacks.put("bindCameraView", new Callback2() {
            @Override
            public void call(Object object) {
                sendMessage(Message.obtain(null, 104, object));
            }
        });
        callbacks.put("onKey", new Callback2() {
            @Override
            public void call(Object object) {
                if (object instanceof KeyEvent) {
                    sendMessage(Message.obtain(null, 107, object));
                }
            }
        });

        callbacks.put("onTouch", new Callback2() {
            @Override
            public void call(Object object) {
                if (object instanceof HexUtils) {
                    sendMessage(Message.obtain(null, 108, object));
                }
            }
        });

        callbacks.put("setRecordCallback", new Callback2() {
            @Override
            public void call(Object object) {
                if (object instanceof CameraListener) {
                    recordCallback = (CameraListener) object;
                }
            }
        });
    }

    /**
     * Preview frames must arrive as byte arrays, so a Surface-input encoder format is refused. A
     * bound SurfaceView's holder wins; otherwise a new SurfaceTexture is made and stored, which
     * onStart then uses for byte-buffer callbacks.
     */
    private Object createPreviewSurface() {
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
            throw new RuntimeException("Unsupported operation");
        }
        if (previewView != null) {
            Logger2.info(TAG, "[createPreviewSurface] = previewView");
            return previewView.getHolder();
        }
        surfaceTexture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        Logger2.info(TAG ,"[createPreviewSurface] = surfaceTexture");
        return surfaceTexture;
    }

    @Override
    public void onStartPreview() {
        // Ignores a repeat call once the base class has marked the preview started.
        if (started) {
            return;
        }
        super.onStartPreview();
        MediaUtils.start(TAG, camera);
        // The sink gets the raw preview size and format, plus the rotation worked out in onStart,
        // so onStart must have run first.
        frameSink.configure(previewWidth, previewHeight, YuvConverter.previewFormatToLibYuv(previewFormat), yuvRotation);
        if (recordCallback != null) {
            recordCallback.onCameraOpened(cameraId, new WeakReference<>(camera));
        }
        // A positive quality level from the device camera config also turns on dumping of the
        // stream to a file at that level.
        int stokeLevel = DeviceHelper.getInstance().getCameraConfig().quality;
        if (stokeLevel > 0) {
            dumper.dump("dump.264", stokeLevel);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 105: // request I-frame
                requestIFrame();
                break;

            case 104: // bind camera view
                bindPreview((View) msg.obj);
                break;

            case 107: // key event
                handleKey((KeyEvent) msg.obj);
                break;

            case 108: // touch event
                handleTouch((HexUtils) msg.obj);
                break;

            case 106: // pause state changed
                setPreviewActive(msg.arg1 != 0);
                break;

            default: break;
        }
        // Every message, handled here or not, goes on to the base class as well.
        return super.handleMessage(msg);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Camera.Parameters params = camera.getParameters();
        params.setFocusMode(autoFocusContinuous ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : Camera.Parameters.FOCUS_MODE_MACRO);
        camera.setParameters(params);
        Logger2.info(TAG, "onAutoFocus=" + success + ", currentFocusMode=" + params.getFocusMode());
    }

    @Override
    public void onError(int error, Camera camera) {
        Logger2.error(TAG, "[Camera.onError] error=" + error);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            // Frames that come in after the filter has stopped are dropped, but their buffer is
            // still given back.
            if (!stopped) {
                if (useYuvConverter) {
                    convertFrame(data, data.length);
                } else {
                    pushFrame(data, data.length);
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, e.toString());
            e.printStackTrace();
        } finally {
            // Only one callback buffer is queued in onStart, so it must go back to the camera
            // after every frame, even when handling fails; otherwise no more preview frames
            // arrive.
            camera.addCallbackBuffer(data);
        }
    }

    @Override
    public boolean onStart() {
        try {
            applyPreviewSize(extras);
            final MediaInfo info = new MediaInfo().init(trackId, extras);
            applyRecordSettings(info);
            info.applyExtras(trackId, extras);
            extras.putInt("colorFormat", colorFormat);
            if (!prepare(extras)) {
                return false;
            }
            Object surface = createPreviewSurface();
            camera = Camera.open(cameraId);
            previewFormat = findPreviewFormat(camera);
            int i1 = YuvConverter.previewFormatToLibYuv(previewFormat);
            int i2 = YuvConverter.colorFormatToLibYuv(colorFormat);
            yuvConverter.setInput(i1, previewWidth, previewHeight);
            yuvConverter.setOutput(i2, outputWidth, outputHeight);
            // Camera 1 is treated as the front camera and turned 270 degrees; every other camera
            // is turned 90.
            yuvRotation = isFrontCamera(cameraId) ? 270 : 90;
            Logger2.debug(TAG, "YUVHelper: %s(%dx%d) -> %s(%dx%d) yuvRotation: %d",
                    LibYUV.getFormatName(i1), previewWidth, previewHeight,
                    LibYUV.getFormatName(i2), outputWidth, outputHeight, yuvRotation);
            final Camera.Parameters params = camera.getParameters();
            params.setPreviewFormat(previewFormat);
            params.setPreviewSize(previewWidth, previewHeight);
            // Camera preview fps ranges are scaled by 1000, so 15 fps becomes the fixed range
            // 15000 to 15000.
            int fps = info.fps * 1000;
            params.setPreviewFpsRange(fps, fps);
            // A SurfaceTexture from createPreviewSurface means no view is bound, so frames are
            // taken through a single reused callback buffer.
            if (surfaceTexture != null) {
                int len = LibYUV.getBufferSize(previewWidth, previewHeight);
                camera.addCallbackBuffer(new byte[len]);
                camera.setPreviewCallbackWithBuffer(this);
                camera.setPreviewTexture(surfaceTexture);
            } else {
                if (previewView != null) {
                    int len = LibYUV.getBufferSize(previewWidth, previewHeight);
                    camera.addCallbackBuffer(new byte[len]);
                    camera.setPreviewCallbackWithBuffer(this);
                }
                if (surface instanceof SurfaceHolder) {
                    camera.setPreviewDisplay((SurfaceHolder) surface);
                } else if (surface instanceof SurfaceTexture) {
                    camera.setPreviewTexture((SurfaceTexture) surface);
                }
            }
            // Focus modes are set only on non-front cameras, and only when the camera offers a
            // matching mode.
            if (!isFrontCamera(cameraId)) {
                String fm = CameraUtils.findFocusMode(camera, autoFocusContinuous);
                if (!fm.isEmpty()) {
                    params.setFocusMode(fm);
                }
            }
            camera.setParameters(params);
            camera.setErrorCallback(this);
            final int orientation = CameraUtils.getDisplayOrientation(AppContext.get(), cameraId);
            camera.setDisplayOrientation(orientation);
            AcsAdapter.getInstance().setRecordInfo(cameraId, info);
            // The base start is reached only after the camera is fully configured.
            return super.onStart();
        }catch (Exception e) {
            Logger2.info(TAG, e.toString());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also unbinds any view, removing its surface callback.
        bindPreview((View) null);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (camera != null) {
            MediaUtils.stop(TAG, camera);
            // The listener is told the camera closed only if a camera was really open.
            MediaUtils.release(TAG, camera);
            camera = null;
            if (recordCallback != null) {
                recordCallback.onCameraClosed(cameraId);
            }

        }
        if (ownsSurface) {
            MediaUtils.release(TAG, previewSurface);
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        frameSink.reset();
        // The staging buffer is dropped, so applyPreviewSize has to run again (as onStart does)
        // before encoding.
        yuvBuffer = null;
    }

    /**
     * Tears down the camera with onRelease, swaps in a freshly started encoder, then sends
     * commands 100 and 102.
     */
    @Override
    public void onRecreateCodec() {
        onRelease();
        Logger2.info(TAG, "re-create MediaCodec");
        MediaUtils.release(TAG, codec);
        codec = MediaUtils.start(createEncoder());
        sendCommand(100);
        sendCommand(102);
    }

    private void setPreviewActive(boolean active) {
        // A true argument means paused (see setPaused): the camera stops and the codec pauses.
        // False sends command 103 after 100 ms.
        if (camera != null) {
            if (active) {
                MediaUtils.stop(TAG, camera);
                MediaUtils.pause(TAG, codec);
            } else {
                postDelayed(103, 100L);
            }
        }
    }

    /**
     * Sizes come from the extras unless the device config gives a positive size: previewSize for
     * the front camera, pictureSize for others. The preview is made landscape, then snapped to a
     * size the camera supports. For 720x1280 the preview asks for 1280x720; the output is 720x1280
     * when swapDimensions is set and 1280x720 when it is not.
     */
    private void applyPreviewSize(Bundle extras) {
        int id = extras.getInt("cameraId");
        cameraId = CameraUtils.findCameraId(id);
        Logger2.info(TAG, "preferCameraId(" + id + ") = " + cameraId);
        extras.putInt("cameraId", cameraId);
        int w = extras.getInt("width");
        int h = extras.getInt("height");
        final Config config = DeviceHelper.getInstance().getCameraConfig();
        if (isFrontCamera(cameraId)) {
            Point nativeSize = config.previewSize;
            if (nativeSize.x > 0 && nativeSize.y > 0) {
                Logger2.info(TAG, "frontPreviewSize=" + nativeSize.x + "," + nativeSize.y);
                w = nativeSize.x;
                h = nativeSize.y;
            }
        } else {
            Point nativeSize = config.pictureSize;
            if (nativeSize.x > 0 && nativeSize.y > 0) {
                Logger2.info(TAG, "backPreviewSize=" + nativeSize.x + "," + nativeSize.y);
                w = nativeSize.x;
                h = nativeSize.y;
            }
        }
        autoFocusContinuous = config.continuousFocus;
        previewWidth = Math.max(w, h);
        previewHeight = Math.min(w, h);
        int[] size = CameraUtils.findPreviewSize(cameraId, previewWidth, previewHeight);
        Logger2.debug(TAG, "preferPreviewSize(%dx%d) = %dx%d",
                previewWidth, previewHeight, size[0], size[1]);
        previewWidth = size[0];
        previewHeight = size[1];
        outputWidth = config.swapDimensions ? Math.min(w, h) : Math.max(w, h);
        outputHeight = config.swapDimensions ? Math.max(w, h) : Math.min(w, h);
        int i1 = LibYUV.getBufferSize(previewWidth, previewHeight);
        int i2 = LibYUV.getBufferSize(outputWidth, outputHeight);
        // If the raw preview frame is no larger than an output frame, no staging buffer is made
        // and encodeFrame writes the frame straight into the codec input buffer.
        yuvBuffer = (i1 > i2) ? ByteBuffer.allocateDirect(i1) : null;
        Logger2.info(TAG, "i1=" + i1 + ", i2=" + i2 + ", yuvBuffer=" + yuvBuffer);
    }

    @Override
    public void configure(Bundle bundle) {
        super.configure(bundle);
        AcsConfigEx.nativeSetRecordType(trackId, TAG);
    }

    /**
     * Pauses or resumes the camera.
     */
    @Override
    public void setPaused(boolean paused) {
        if (this.paused != paused) {
            super.setPaused(paused);
            // The new state goes to the handler as arg1, 1 for paused and 0 for resumed.
            sendMessage(Message.obtain(null, 106, (paused ? 1 : 0), 0));
        }
    }

    /**
     * Only records the free input index; a later frame fills it from pendingIndexes.
     */
    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        pendingIndexes.add(index);
    }

    /**
     * Copies the raw frame into the staging buffer (or the codec buffer), resetting position and
     * limit with clear and flip. It hands the frame to frameSink, then converts and rotates it
     * into the codec buffer. The timestamp is the clock in microseconds, so 1500 ms queues as
     * 1,500,000.
     */
    @Override
    public void encodeFrame(int index, ByteBuffer buffer, byte[] data, int size) {
        ByteBuffer input = (yuvBuffer != null) ? yuvBuffer : buffer;
        ((Buffer) input).clear();
        ((Buffer) input.put(data, 0, size)).flip();
        frameSink.push(input);
        yuvConverter.convert(input, buffer, yuvRotation);
        timing.record();
        long ts = Clock.nowMs() * 1000L;
        codec.queueInputBuffer(index, 0, buffer.limit(), ts, 0);
    }

    // Bind the UI layer preview manipulation window
    private void bindPreview(View holder) {
        if (holder instanceof SurfaceView) {
            if (holder != previewView) {
                bindPreview((View) null);
                previewView = (SurfaceView) holder;
                previewView.getHolder().addCallback(surfaceCallback);
                sendCommand(103);
            }
        } else if (previewView != null) {
            previewView.getHolder().removeCallback(surfaceCallback);
            previewView = null;
        }
    }

    /**
     * Key codes 1000 and 1001 zoom one step in or out; other keys are ignored.
     */
    private void handleKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case 1000: // zoom in
                CameraUtils.zoom(camera, true);
                break;

            case 1001: // zoom out
                CameraUtils.zoom(camera, false);
                break;
        }
    }

    /**
     * The front camera ignores touches. One finger cancels any focus in progress and starts a new
     * focus at the touched area, which ends in onAutoFocus. With more fingers, a pointer-down
     * stores the finger distance, and each move zooms one step if the distance grows or shrinks.
     * For example, 200 then 230 zooms in, and equal distances do nothing.
     */
    private void handleTouch(HexUtils holder) {
        if (isFrontCamera(cameraId)) {
            return;
        }
        try {
            if (holder.motionEvent.getPointerCount() == 1) {
                camera.cancelAutoFocus();
                Camera.Parameters params = camera.getParameters();
                params = CameraUtils.buildFocusParameters(holder.focusArea, holder.motionEvent, params);
                camera.setParameters(params);
                camera.autoFocus(this);
            } else {
                // Pinch-to-zoom handling
                switch (holder.motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinchDistance = CameraUtils.getPinchDistance(holder.motionEvent);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float dist = CameraUtils.getPinchDistance(holder.motionEvent);
                        if (dist > pinchDistance)
                            CameraUtils.zoom(camera, true);
                        else if (dist < pinchDistance)
                            CameraUtils.zoom(camera, false);
                        pinchDistance = dist;
                        break;
                } // End zoom gesture
            }
        } catch (Exception e) {
            Logger2.error(TAG, e.toString());
            e.printStackTrace();
        } finally {
            // The touch holder is released on every path, including errors.
            holder.release();
        }
    }

    /**
     * Positive values from the device config override fps and bitrate. Missing values fall back to
     * 15 fps, 1200 bitrate and a 3 I-frame interval, and fps is then adjusted to what the camera
     * supports. Output size must already be set by applyPreviewSize.
     */
    private void applyRecordSettings(MediaInfo info) {
        final Config config = DeviceHelper.getInstance().getCameraConfig();
        if (config.rotation > 0) {
            info.fps = config.rotation;
        }
        if (info.fps <= 0) {
            info.fps = 15;
        }
        info.fps = CameraUtils.adjustFrameRate(cameraId, info.fps);
        if (config.status > 0) {
            info.bitrate = config.status;
        }
        if (info.bitrate <= 0) {
            info.bitrate = 1200;
        }
        if (info.iframeInterval <= 0) {
            info.iframeInterval = 3;
        }
        info.width = outputWidth;
        info.height = outputHeight;
        info.codec = 31;
    }

    private static boolean isFrontCamera(int id) {
        return id == 1;
    }

    /**
     * Returns whichever of YV12 or NV21 appears first in the camera's supported list, and throws
     * if the list has neither.
     */
    private static int findPreviewFormat(Camera camera) {
        List<Integer> formats = camera.getParameters().getSupportedPreviewFormats();
        for (Integer value : formats) {
            if (value == ImageFormat.YV12 || value == ImageFormat.NV21) {
                return value;
            }
        }
        throw new RuntimeException("Preview format not found");
    }
}
