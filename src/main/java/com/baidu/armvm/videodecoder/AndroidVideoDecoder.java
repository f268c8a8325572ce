/*
 * Wraps an Android MediaCodec hardware video decoder that renders straight to a Surface.
 * initDecoder creates, configures and starts the codec, sets the running and ready flags, then
 * starts a dedicated output thread. decodeFrame copies compressed frames into codec input buffers
 * on the caller's thread. drainOutput, which must run on the thread the lock is attached to,
 * dequeues output buffers, renders them and reports through DecoderCallback. The volatile running
 * flag is the shared stop signal: release clears it and waits up to five seconds for the output
 * thread, which releases the codec through releaseCodec; subclasses supply the MediaFormat through
 * createFormat.
 */
package com.baidu.armvm.videodecoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

import lombok.SneakyThrows;

public abstract class AndroidVideoDecoder {
  private static final String TAG = "AVideoDecoder";
  /**
   * Stays -1 unless the caller passes a format or the constructor selects one for an auto-detected
   * decoder.
   */
  private int colorFormat = -1;
  public volatile boolean running;
  /**
   * Gates decodeFrame: while false, frames are refused with PAUSE and the codec is not touched.
   */
  private volatile boolean ready = false; // 暂停
  private Surface surface;
  public MediaCodec codec;
  private Thread outputThread;
  /**
   * Set only through setLock; drainOutput and releaseMediaCodec both call checkThread on it, so it
   * must be set before either runs, and releaseMediaCodec detaches and nulls it.
   */
  private ThreadUtils.Lock lock;
  /**
   * Written by releaseMediaCodec on the output thread, then read and cleared by stopOutputThread
   * after the join, which turns it into an ERROR status.
   */
  private volatile Exception error;
  private final String mimeType;
  private String codecName; // 解码器名字
  public DecoderCallback callback;



  /**
   * Makes onVideoSizeChanged fire at most once per instance; release does not reset it.
   */
  private boolean sizeReported = false;

  public AndroidVideoDecoder(String codecName, String mimeType, int colorFormat, DecoderCallback callback) {
      this.codecName = codecName;
      this.mimeType = mimeType;
      this.colorFormat = colorFormat;
      this.callback = callback;

      // Auto-detection runs only when no codec name is given but a MIME type is; if no decoder is
      // found, codecName stays empty and initDecoder falls back to createDecoderByType.
      if (TextUtils.isEmpty(codecName) && !TextUtils.isEmpty(mimeType)) {
          // if codecName is not specified, try get a codecName adaptation.
          MediaCodecInfo mediaCodecInfo = MediaCodecUtils.findDecoder(mimeType);
          if (mediaCodecInfo != null) {
            this.codecName = mediaCodecInfo.getName();
            MediaCodecInfo.CodecCapabilities codecCaps = mediaCodecInfo.getCapabilitiesForType(mimeType);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
              MediaCodecInfo.VideoCapabilities videoCaps = codecCaps.getVideoCapabilities();
              videoCaps.getSupportedHeights();
            }
            // The selected format replaces whatever colorFormat the caller passed in.
            this.colorFormat = MediaCodecUtils.selectColorFormat(MediaCodecUtils.SUPPORTED_COLOR_FORMATS, codecCaps);
          }
      }
      running = false;
      ready = false;
  }

  // Accessors used by the output thread.
  public static ThreadUtils.Lock setLock(AndroidVideoDecoder decoder, ThreadUtils.Lock lock) {
      decoder.lock = lock;
      return lock;
  }

  public static void releaseCodec(AndroidVideoDecoder decoder) {
      decoder.releaseMediaCodec();
  }

  public static boolean isReady(AndroidVideoDecoder decoder) {
      return decoder.ready;
  }

  public abstract MediaFormat createFormat(String mime, int width, int height);

  private Thread createOutputThread() {
      return new OutputThread(this,"AndroidVideoDecoder.outputThread");
  }
  
  /**
   * Stop and release failures are stored in error and reported, and the finally block detaches the
   * lock even then, so a second call fails at checkThread on the null lock.
   */
  private void releaseMediaCodec() {
    lock.checkThread();
    Log.d(TAG, "Releasing MediaCodec on output thread");
    try {
      codec.stop();
      codec.release();
    } catch (Exception e) {
        error = e;
        DecoderCallback callback = this.callback;
        if (callback != null) {
            callback.onError(100044, e);
        }
    } finally {
      lock.detachThread();
      lock = null;
    }
    Log.d(TAG, "Release on output thread done");
  }

  /**
   * Returns OK at once when there is neither a running flag nor a thread, so release may be called
   * twice.
   */
  private DecoderStatus stopOutputThread() {
    if (!running && outputThread == null) {
      Log.d(TAG, "release: Decoder is not running.");
      return DecoderStatus.OK;
    }
    try {
      // The outputThread actually stops and releases the codec once running is false.
      running = false;
      if (!ThreadUtils.joinUninterruptibly(outputThread, 5000)) {
        Log.e(TAG, "Media decoder release timeout", new RuntimeException());

        return DecoderStatus.TIMEOUT;
      }
      if (error != null) {
        Log.e(TAG, "Media decoder release error", new RuntimeException(error));
        error = null;
        return DecoderStatus.ERROR;
      }
    } finally {
      // Cleared even after a timeout, so a later initDecoder is not rejected by the outputThread
      // check.
      codec = null;
      outputThread = null;
    }
    return DecoderStatus.OK;
  }

  public DecoderStatus release() {
    DecoderStatus result = stopOutputThread();
    if (surface != null) {
      surface = null;
    }
    // The callback is dropped only after the join, so errors reported while the output thread
    // releases the codec still reach it.
    callback = null;
    ready = false;
    return result;
  }
  
  public void resume() {
    ready = true;
  }
  
  public void pause() {
    ready = false;
  }
  
  public void drainOutput() {
    lock.checkThread();
    try {
      MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
      // Waits at most 100000 microseconds (0.1 s); negative results other than a format change,
      // such as a timeout, are logged and skipped.
      int res = codec.dequeueOutputBuffer(info, 100000);

      if (res == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        DecoderCallback callback = this.callback;
        if (callback != null) {
            callback.onOutputFormatChanged(codec.getOutputFormat());
        }
      } else if (res < 0) {
        Log.v(TAG, "dequeueOutputBuffer returned " + res);
        return;
      } else {
        if(!sizeReported){
            DecoderCallback callback = this.callback;
            if (callback != null) {
                callback.onVideoSizeChanged(720, 1280);
                sizeReported = true;
            }
        }
        // Passing true renders the buffer to the configured surface as it is returned to the
        // codec.
        codec.releaseOutputBuffer(res, true);
        // Wall-clock milliseconds minus the buffer's presentation time; this is a delay only when
        // callers pass wall-clock milliseconds as presentationTimeStamp to decodeFrame.
        final int pts = (int)(System.currentTimeMillis() - info.presentationTimeUs);
        DecoderCallback callback = this.callback;
        if (callback != null) {
            callback.onFrameRendered(pts);
        }
      }
    } catch (Exception e) {
      // Clearing running is the same signal release uses to stop the output thread.
      running = false;
      DecoderCallback callback = this.callback;
      if (callback != null) {
          callback.onError(100043, e);
      }
    }
  }

  // 硬解初始化
  @SneakyThrows
  public DecoderStatus initDecoder(Surface surface, int w, int h) {
        DecoderStatus err = DecoderStatus.OK;
        if (surface == null) {
            String errstr = "initDecode called while the surface is null";
            Log.e(TAG, errstr);
            return DecoderStatus.ERR_SURFACE_NULL;
        }
        // The surface is stored before the thread check, so a call that returns FALLBACK_SOFTWARE
        // still replaces it.
        this.surface = surface;
        if (outputThread != null) {
            Log.e(TAG, "initDecode called while the codec is already running");
            return DecoderStatus.FALLBACK_SOFTWARE;
        }

        // An explicit or auto-detected codec name takes priority over the MIME type.
        if (!TextUtils.isEmpty(this.codecName)) {
            this.codec = MediaCodec.createByCodecName(this.codecName);
        } else if (!TextUtils.isEmpty(this.mimeType)) {
            this.codec = MediaCodec.createDecoderByType(mimeType);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            DecoderCallback callback = this.callback;
            if (callback != null) {
                callback.onCodecSelected(this.codec.getName());
            }
        }

        // 创建MediaFormat
        final MediaFormat format = createFormat(this.mimeType, w, h);

        // 解码器初始化
        try {
            this.codec.configure(format, surface, null, 0);
            // 启动解码器
            codec.start();
        } catch (RuntimeException e) {
            // On failure the codec is released and nulled before rethrowing, leaving running false
            // and no output thread.
            codec.release();
            codec = null;
            throw e;
        }
        // running must be true before the thread starts; resume sets ready so decodeFrame accepts
        // input.
        running = true;
        resume();
        // 创建并启动输出线程
        outputThread = createOutputThread();
        outputThread.start();
        Log.d(TAG, "initDecodeInternal done");
        return err;
    }

  // 解码
  public DecoderStatus decodeFrame(byte[] frameBuffer, long presentationTimeStamp) {
      // 处于暂停或调用pause()可暂停解码
      if (!ready) {
          return DecoderStatus.PAUSE;
      }
      DecoderStatus ret = DecoderStatus.OK;
      // 输入
      final int index = codec.dequeueInputBuffer(500000);
      if (index < 0) {
          Log.e(TAG, "decode() - no HW buffers available; decoder falling behind");
          return DecoderStatus.ERROR;
      } else {
          ByteBuffer buffer = codec.getInputBuffers()[index];
          // A frame larger than the buffer is rejected whole rather than truncated.
          if (buffer.capacity() < frameBuffer.length) {
              Log.e(TAG, "decode() - HW buffer too small");
              return DecoderStatus.ERROR;
          }
          buffer.put(frameBuffer);
          codec.queueInputBuffer(index, 0, frameBuffer.length, presentationTimeStamp, 0);
      }
      return ret;
  }
  
}
