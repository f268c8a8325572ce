/*
 * Encodes raw preview frames to H.264 with a MediaCodec in synchronous buffer mode, driven by the
 * VideoRecorder thread. configure2 picks an AVC encoder and a YUV420 color format, then starts the
 * codec, which marks the recorder as recording and wakes it. For each queued frame the recorder
 * calls convertFrame, which transforms it into a working buffer and restarts the codec if the size
 * changed. It then calls encodeFrame, which converts the color layout, queues one input buffer and
 * drains ready output to the listener; stop releases the codec and empties the recorder's queue.
 */
package elvetia.gamebox;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 *
 * 视频编码类
 */
public class VideoEncoder {
    private int width;  /* 宽 */
    private int height;  /* 高 */
    private int bitrate;    /* 比特率 */
    private MediaCodecInfo codecInfo;  /* 编码信息 */
    private MediaFormat format;  /* 媒体格式 */
    private MediaCodec codec; /* MediaCodec对象 */
    private byte[] frameBuffer; /* 帧缓冲区 */
    private int colorFormat; /* 色彩格式 */
    /**
     * Set by stop; checked when encodeFrame starts and again before each listener call.
     */
    private volatile boolean stopped; /* 停止标识 */
    private MediaCodec.BufferInfo bufferInfo; /* 缓存信息 */
    private EncoderListener listener;  /*  编码监听 */

    private VideoRecorder recorder;

    /**
     * True for the duration of encodeFrame; updateSize waits until it is false before restarting
     * the codec.
     */
    private volatile boolean encoding = false;  /* 编码标识 */

    /**
     * Passed to CodecUtils.transformFrame; nothing in this class changes it from 0.
     */
    private int orientation = 0; /* 屏幕方向 */

    public VideoEncoder(VideoRecorder dispatcher,int pWidth, int pHeight, int fps) {
        this.recorder = dispatcher;
        this.width = pWidth;
        this.height = pHeight;
        // The product is formed in long arithmetic before the division. For example, 1280x720
        // at 20 fps gives 1280*720*24*20 = 442,368,000, and /512 gives 864,000. At 1920x1080 and
        // 30 fps the product is 1,492,992,000, close to the int limit.
        this.bitrate = (int) ((long) width * height * 24 /* 3 * 8 */ * fps / 512);
    }

    /**
     * 开始编码器
     */
    private void startCodec() {

        // Skips when there is no recorder or it is already recording, so a second configure2
        // without stop creates no second codec. On failure recording becomes false and the
        // recorder thread keeps waiting.
        if (recorder == null || recorder.isRecording()) {
            return;
        }

        try {
            stopped = false;
            codec = MediaCodec.createByCodecName(codecInfo.getName());
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            // The flag is set before the wake-up, so the woken thread sees recording as true and
            // leaves its wait.
            recorder.setRecording(true);
            recorder.wakeEncoder();

        } catch (Exception e) {
            recorder.setRecording(false);
            Logger.error(e, "VideoEncoder startMediaCodec exception");
        }

    }


    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the recorder's flag and queue first, so the run loop goes back to waiting, then stops
     * and releases the codec and drops all configuration. configure2 must run again before frames
     * are encoded.
     */
    public void stop() {

        this.stopped = true;

        if (null != recorder) {
            recorder.setRecording(false);
            recorder.clearQueue();
        }

        if (null != codec) {
            codec.stop();
            codec.release();
        }
        this.frameBuffer = null;
        this.codecInfo = null;
        this.codec = null;
        this.bufferInfo = null;
        this.format = null;
        this.colorFormat = 0;
        this.listener = null;
    }

    /**
     *
     * 创建h264编码器
     */
    public void configure2() {
        // Sized for YUV420 at 12 bits per pixel: 1280x720 gives 1,382,400 bytes.
        this.frameBuffer = new byte[width * height * 3 / 2];
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.codecInfo = CodecUtils.selectCodec(MediaFormat.MIMETYPE_VIDEO_AVC);
        if (codecInfo == null) {
            return;
        }
        // Semi-planar wins: the loop stops at it, while planar is only remembered. If neither is
        // listed, the semi-planar default stays. For example, [planar, semi-planar] ends at
        // semi-planar, and [planar, other] gives planar.
        int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
        if (capabilities != null && capabilities.colorFormats != null)
            for (int i = 0; i < capabilities.colorFormats.length; i++) {

                int t_t = capabilities.colorFormats[i];
                if (t_t == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                    colorFormat = t_t;
                    break;
                }
                if (t_t == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                    colorFormat = t_t;
                }
            }

        this.colorFormat = colorFormat;
        this.format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        // Frame rate 20 and I-frame interval 120 are fixed here, whatever fps the constructor
        // received; fps affects only the bitrate.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 20);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 120);
        startCodec();

    }

    /**
     * 送入每帧数据
     */
    public void encodeFrame(byte[] rgba) {

        // After stop, frames are dropped until configure2 restarts the codec.
        if(stopped){
            Logger.info("mIsStopped:" + stopped);
            return;
        }
        encoding = true;
        try {

        // configure2 only ever stores one of the two YUV formats, so the default branch is reached
        // only while colorFormat is still 0, and it then uses the input array as is.
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                CodecUtils.toYuv420Planar(rgba, frameBuffer, width, height);
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                CodecUtils.toYuv420SemiPlanar(rgba, frameBuffer, width, height);
                break;
            default:
                frameBuffer = rgba;
        }

        // codec is re-read before each use because stop, on another thread, can set it to null in
        // the middle of a frame.
        if(codec == null){
            return;
        }

        ByteBuffer[] encoderInputBuffers = codec.getInputBuffers();
        if(codec == null){
            return;
        }

        ByteBuffer[] encoderOutputBuffers = codec.getOutputBuffers();
        if(codec == null){
            return;
        }

        // Waits up to 10 ms for an input buffer; if none is free, this frame is not queued, but
        // output is still drained below. The timestamp is nanoTime converted to microseconds.
        int inputBufferIndex = codec.dequeueInputBuffer(10000);
        if (inputBufferIndex >= 0) {
            ByteBuffer mByteBuffer = encoderInputBuffers[inputBufferIndex];
            mByteBuffer.clear();
            mByteBuffer.put(frameBuffer);
            if(codec == null){
                return;
            }
            codec.queueInputBuffer(inputBufferIndex, 0, frameBuffer.length, System.nanoTime() / 1000, 0);
        }

        if(codec == null){
            return;
        }
        // Each pass handles one dequeue result and fetches the next. The loop ends as soon as a
        // result is not a buffer index, or recording stops, so a try-again or buffers-changed code
        // ends draining for this frame.
        int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000);
        int continueDeadLockCount = 0;
        do {

            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                if (codec != null) {
                    encoderOutputBuffers = codec.getOutputBuffers();
                }
            } else if (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = encoderOutputBuffers[outputBufferIndex];

                if (outputBuffer == null) {
                    // This exception, like any other here, reaches the catch in VideoRecorder.run;
                    // finally still clears encoding.
                    throw new RuntimeException("encoderOutputBuffer " + outputBufferIndex + " was null");
                }

                if (bufferInfo.size != 0) {
                    // Position and limit bound the buffer to exactly the encoded bytes the
                    // listener receives.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);

                    if (listener != null && !stopped) {
                        listener.onEncodedData(1, outputBuffer,
                                bufferInfo.offset, bufferInfo.size);
                    }

                }
                if (codec != null) {
                    // Released without rendering, since the codec has no output surface.
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                }
            }
            if (codec != null) {
                outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000);
            }

            continueDeadLockCount++;

        } while ((outputBufferIndex >= 0 || continueDeadLockCount < 3) && outputBufferIndex >= 0 && recorder.isRecording());

        } finally {
            encoding = false;
        }
    }

    private boolean updateSize(int pWidth, int pHeight) {

        // Acts only when a codec exists and the size differs. It polls every 30 ms until no
        // encodeFrame is running, stores the new size, then fully stops and reconfigures, which
        // reallocates frameBuffer. Returns true only when it restarted.
        if (codec != null && (width != pWidth || height != pHeight)) {
            while (encoding) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    Logger.error(e, "VideoEncoder encodeReset exception");
                }
            }
            width = pWidth;
            height = pHeight;
            stop();
            configure2();
            return true;
        }

        return false;
    }


    /**
     * 格式转换
     */
    public boolean convertFrame(byte[] srcRgba, byte[] dstRgba) {

        // Returns false on a missing recorder or on empty or null arrays, without touching
        // dstRgba.
        if (recorder == null || srcRgba == null || srcRgba.length == 0 || dstRgba == null) {
            return false;
        }

        // transformFrame writes into dstRgba and returns the frame's width and height; a change in
        // them triggers a codec restart, and the method then returns false.
        int[] scale = CodecUtils.transformFrame(width, height, orientation, srcRgba, dstRgba);
        return !updateSize(scale[0], scale[1]);
    }

}
