/*
 * Drives an Android MediaCodec for one track, taking StreamSample input and passing FrameSample
 * output to decoderListener. In sync mode, input buffers are dequeued with a timeout, and output
 * is pulled by handler action 104, which reposts itself. In async mode, a MediaCodec.Callback
 * pushes free input indices into a blocking queue and delivers output directly. Handler actions
 * 100, 101 and 103 run setup, release and reset, and a saved config sample is injected before
 * other input whenever the codec has not yet received one. Each fed sample's perf record is queued
 * and popped when an output frame arrives, pairing them in FIFO order.
 */
package com.cylara.acsdk.media.if_;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.PerfAdapter;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.AcsStatistic.AcsPerf;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.MediaCodecBase;
import com.cylara.acsdk.media.PerfPool;
import com.cylara.acsdk.media.PlayerHost;
import com.cylara.utils.LogUtil;
import tech.garrobex.tech.core.SessionListener;
import tech.galvonor.tech.stech.TraceLogger;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class MediaCodecDecoder extends MediaCodecBase {
    /**
     * Cleared by onInit and set by the first video output released while not resetting, so
     * onRenderStateChanged(true) fires once per init.
     */
    public boolean firstFrameRendered;
    /**
     * Read from the open bundle's mediaCodecForceSyncMode key; it also decides whether configure
     * installs the async callback.
     */
    public boolean syncMode;
    public SessionListener callback;
    public boolean needKeyFrame;
    /**
     * Uptime in milliseconds of the first key frame queued since the last setup; 0 means none yet.
     */
    public long keyFrameTime;
    /**
     * True while a reset is pending or running; both input paths reject samples, and resetCodec
     * drops non-error requests while it is set.
     */
    public boolean resetting;
    /**
     * Monitor a sync-mode feeder waits on until handleSetup has fetched the buffer arrays.
     */
    private final Object lock;
    /**
     * Reused by every sync-mode drainOutput call to receive the dequeued buffer's offset, size and
     * flags.
     */
    private final android.media.MediaCodec.BufferInfo bufferInfo;
    /**
     * Both arrays are cached by handleSetup in sync mode only; a null inputBuffers tells
     * queueInputSync the codec has not started yet.
     */
    private ByteBuffer[] outputBuffers;
    private ByteBuffer[] inputBuffers;

    /**
     * A single output record reused for every frame, so listeners see its fields overwritten by
     * the next output.
     */
    public final FrameSample frameSample = new FrameSample();
    /**
     * FIFO of pooled perf copies, one per queued non-config input, popped by onFrameRendered as
     * frames come out.
     */
    public final Queue<AcsPerf> perfQueue;
    /**
     * Async mode only: free codec input indices posted by onInputBufferAvailable and taken by
     * queueInputAsync; negative entries carry no buffer.
     */
    private final BlockingQueue<Integer> availableInputIndices;
    /**
     * True while a sync feeder sits in lock.wait, so handleSetup and stop notify only when someone
     * is waiting.
     */
    private boolean lockWaiting;


    /**
     * Queues are thread-safe because async input indices arrive from codec callbacks while
     * queueInputAsync blocks on another thread.
     */
    public MediaCodecDecoder(String tag, int trackId, PlayerHost host) {
        super(tag, trackId, host);
        perfQueue = new LinkedBlockingQueue<>();
        availableInputIndices = new LinkedBlockingQueue<>();
        lock = new Object();
        bufferInfo = new android.media.MediaCodec.BufferInfo();
    }

    /**
     * Bit 2 of injectedFlags: a config buffer has been queued since the last setup or release.
     */
    public boolean isConfigInjected() {
        return (injectedFlags & 2) == 2;
    }

    /**
     * Bit 1 of injectedFlags: a key frame has been queued since the last setup or release.
     */
    public boolean isKeyFrameInjected() {
        return (injectedFlags & 1) == 1;
    }

    public boolean isVideoTrack() {
        return AcsCore.isVideo(this.trackId);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returns true for the four codes handled here and false for any other, leaving those to
        // the caller.
        switch (message.what) {
            case 100: // setup
                try {
                    // A failed setup goes through requestReset, which is ignored if a reset is
                    // already in progress.
                    if (!handleSetup()) {
                        requestReset();
                    }
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                    e.printStackTrace();
                    requestReset();
                }
                break;
            case 101: // release
                try {
                    handleRelease();
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                    e.printStackTrace();
                }
                break;
            case 103: // reset codec
                try {
                    handleResetCodec();
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                    e.printStackTrace();
                    // handleResetCodec threw before clearing resetting, so an error reset is
                    // forced; a plain requestReset would be dropped as already resetting.
                    resetCodec(true);
                }
                break;
            case 104: // drain output in sync mode
                try {
                    // If drainOutput throws, its trailing sendAction(104) is skipped, and the
                    // drain loop stays stopped until the next setup posts it again.
                    drainOutput(codec);
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                    e.printStackTrace();
                    requestReset();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Gates input until the codec can use it: audio needs config first, video needs config or a
     * key frame, and other tracks are never gated. Example: a video delta frame before any key
     * frame returns false and is dropped as an input error.
     */
    public boolean isReadyForInput(StreamSample sample) {
        if (AcsCore.isAudio(this.trackId)) {
            return isConfigInjected() || sample.isConfig();
        } else if (AcsCore.isVideo(this.trackId)) {
            return isKeyFrameInjected() || sample.isConfig() || sample.isKeyFrame();
        } else {
            return true;
        }
    }

    /**
     * Hook for subclasses, called with a short error tag each time a sample is rejected or fails
     * to queue.
     */
    public void onInputError(String msg, StreamSample sample) {
    }

    public abstract boolean prepare(Bundle bundle);

    /**
     * Clears the injection flags so the next start injects config again, and discards input
     * indices belonging to the stopped codec. It then stops the codec and flushes pending perf
     * records.
     */
    public void handleRelease() {
        LogUtil.d(logTag, tag + "[handleRelease] enter");
        availableInputIndices.clear();
        keyFrameInjected = false;
        injectedFlags = 0;
        inputBuffers = null;
        outputBuffers = null;

        MediaCodecBase.stopCodec(logTag, codec);
        dropPerfQueue();
        LogUtil.d(logTag, tag + "[handleRelease] leave");
    }

    public abstract void handleResetCodec();

    /**
     * Clears per-run state so input gating starts over, then prepares (configures) and starts the
     * codec. Returns false if either step fails, which the action 100 handler turns into a reset
     * request.
     */
    public boolean handleSetup() {
        LogUtil.d(logTag, tag + "[handleSetup] enter");
        availableInputIndices.clear();
        stats.reset();
        injectedFlags = 0;
        keyFrameTime = 0L;

        boolean ok = false;
        if (prepare(config)) {
            ok = MediaCodecBase.startCodec(logTag, codec);
            if (ok) {
                keyFrameInjected = true;
                if (AcsCore.isVideo(trackId)) {
                    PerfAdapter.getInstance().markDecoderReady();
                    AcsStatistic.statsStreamingEnd("initDecoder");
                }

                // Sync mode caches the buffer arrays, starts the reposting drain loop, and wakes
                // any feeder blocked in queueInputSync waiting for inputBuffers.
                if (syncMode) {
                    inputBuffers = codec.getInputBuffers();
                    outputBuffers = codec.getOutputBuffers();
                    sendAction(104);
                    if (lockWaiting) {
                        synchronized (lock) {
                            LogUtil.d(logTag, "mLock.notify()");
                            lock.notify();
                        }
                    }
                }
            }
        }


        LogUtil.d(logTag, tag + "[handleSetup] leave, result=" + ok);
        return ok;
    }

    /**
     * Posts action 103 after 100 ms unless released or without a codec. While a reset is pending,
     * non-error requests are dropped, but withError=true always posts another. resetting comes
     * from hasAction(103), so it reflects whether the post is actually queued.
     */
    public final void resetCodec(boolean withError) {
        if (!released && codec != null) {
            if (resetting && !withError) {
                LogUtil.w(logTag, "--- already resetting ---");
            } else {
                LogUtil.d(logTag, "--- ACTION_RESET_CODEC ---" + withError);
                sendActionDelayed(103, 100L);
                resetting = hasAction(103);
            }
        }
    }

    public final void requestReset() {
        resetCodec(false);
    }

    /**
     * Reports each pending perf record with code 5 and returns it to the pool, leaving perfQueue
     * empty; later output frames then find nothing to pair with.
     */
    public final void dropPerfQueue() {
        LogUtil.w(logTag, "-- dropPerfQueue --" + stopped + "," + released + "," + resetting);
        while (true) {
            AcsPerf perf = perfQueue.poll();
            if (perf == null) {
                break;
            }
            PerfAdapter.getInstance().reportPerf(trackId, perf, 5);
            PerfPool.recycle(perf);
        }
    }


    public final boolean queueInputAsync(StreamSample sample) {
        // The config sample is saved before any state check, so even a rejected config is kept for
        // later injection.
        if (sample.isConfig()) {
            sample.copyTo(configBuffer);
        }

        if (stopped || released || resetting) {
            return false;
        } else if (!isReadyForInput(sample)) {
            onInputError("asyncInputError-1:", sample);
            return false;
        }

        ByteBuffer inputBuffer;
        try {
            // Blocks up to 2000 ms for a free input index from the callback; a timeout counts as
            // an input error.
            Integer index = availableInputIndices.poll(2000L, TimeUnit.MILLISECONDS);
            if (index == null) {
                onInputError("asyncInputError-2:", sample);
                return false;
            }
            // State is checked again because stop, release or a reset may have begun during the
            // wait.
            if (stopped || released || resetting) {
                return false;
            } else if (index < 0) {
                // -1 is queued by stop() to wake this wait
                return false;
            }

            // Records what has reached the codec: config sets bit 2, and a key frame sets bit 1
            // and stamps keyFrameTime only for the first one.
            if (sample.isConfig()) {
                injectedFlags |= 2;
                LogUtil.d(logTag, tag + "CONFIG_FRAME=" + sample.data.remaining());
            } else if (sample.isKeyFrame()) {
                needKeyFrame = false;
                if (keyFrameTime == 0L) {
                    keyFrameTime = SystemClock.uptimeMillis();
                }
                injectedFlags |= 1;
                LogUtil.d(logTag, tag + "KEY_FRAME=" + sample.data.remaining());
            }
            // Stats are updated only for key frames and tracked samples.
            if (sample.isKeyFrame() || sample.isTracked()) {
                stats.record(sample);
                stats.update();
            }

            inputBuffer = codec.getInputBuffer(index);
            sample.copyTo(inputBuffer);

            recordPerf(sample);

            int flags = MediaCodecBase.toCodecFlags(sample.subtype);
            // The size is inputBuffer.remaining() after the copy, meaning the bytes between its
            // position and limit; the presentation time passed is 0.
            codec.queueInputBuffer(index, 0, inputBuffer.remaining(), 0, flags);
        } catch (Exception exception) {
            // Any exception while queuing is reported as an input error, and the sample is
            // dropped.
            onInputError("asyncInputError-3:", sample);
            return false;
        }

        return true;
    }

    /**
     * Config samples are reported at once with code 5 and never queued. Other samples, unless perf
     * is skipped, get a pooled copy of sample.perf that is updated with code 5 and appended to
     * perfQueue. Only records with index 0, 1 or 2 are traced.
     */
    public final void recordPerf(StreamSample sample) {
        if (sample.isConfig()) {
            PerfAdapter.getInstance().reportPerf(trackId, sample.perf, 5);
        } else if (!sample.isPerfSkipped()) {
            AcsPerf perf = PerfPool.obtain();
            perf.copyFrom(sample.perf);
            if (perf.index < 3) {
                if (AcsCore.isAudio(perf.trackId)) {
                    TraceLogger.getInstance().trace("decode audio:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                } else if (AcsCore.isVideo(perf.trackId)) {
                    TraceLogger.getInstance().trace("decode video:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                }
            }
            PerfAdapter.getInstance().updatePerf(perf, 5);
            perfQueue.offer(perf);
        }
    }


    /**
     * Sync-mode counterpart of queueInputAsync: it blocks on dequeueInputBuffer instead of the
     * index queue and injects the saved config itself.
     */
    public final boolean queueInputSync(StreamSample sample) {
        if (sample.isConfig()) {
            sample.copyTo(configBuffer);
        }

        if (stopped || released || resetting) {
            return false;
        }

        // Setup may not have fetched the buffer arrays yet. This waits up to 1 s for handleSetup's
        // notify, checking again under the lock so a notify already sent is not waited for.
        if (inputBuffers == null) {
            synchronized (lock) {
                if (inputBuffers == null) {
                    try {
                        lockWaiting = true;
                        LogUtil.d(logTag, "mLock.wait()");
                        lock.wait(1000L);
                    } catch (Exception ignored) {
                    } finally {
                        lockWaiting = false;
                    }
                }
            }

        }
        // A still-null array after the wait means setup did not finish in time.
        if (!isReadyForInput(sample) || inputBuffers == null) {
            onInputError("syncInputError-1:", sample);
            return false;
        }

        int texpr;
        ByteBuffer byteBuffer;
        int index;
        try {
            // The timeout is in microseconds, so 2,000,000 is 2 s; a negative index means no
            // buffer freed up.
            index = codec.dequeueInputBuffer(2000000L);
            if (index < 0) {
                onInputError("syncInputError-2:", sample);
                return false;
            }
            if (stopped || released || resetting) {
                return false;
            }
            if (sample.isConfig()) {
                injectedFlags |= 2;
                LogUtil.d(logTag, tag + "CONFIG_FRAME=" + sample.data.remaining());
            } else if (sample.isKeyFrame()) {
                needKeyFrame = false;
                if (keyFrameTime == 0L) {
                    keyFrameTime = SystemClock.uptimeMillis();
                }
                injectedFlags |= 1;
                LogUtil.d(logTag, tag + "KEY_FRAME=" + sample.data.remaining());
            }
            if (sample.isKeyFrame() || sample.isTracked()) {
                stats.record(sample);
                stats.update();
            }

            byteBuffer = inputBuffers[index];
            // When config has not reached this codec and the sample is not config, this buffer
            // carries the saved config with the CODEC_CONFIG flag. feed is then called again to
            // queue the sample in a fresh buffer. Bit 2 is set first, so that nested call does not
            // inject again.
            if (!isConfigInjected() && !sample.isConfig()) {
                byteBuffer.clear();
                byteBuffer.put(configBuffer);
                // put leaves configBuffer at position equal to limit, and flip rewinds it to the
                // same window for the next injection. Example: 30 bytes at position 0, limit 30;
                // put moves position to 30, flip restores 0 to 30, and byteBuffer.position() gives
                // the size 30.
                configBuffer.flip();
                texpr = byteBuffer.position();
                injectedFlags |= 2;
                LogUtil.d(logTag, tag + "injectConfigFrame " + texpr);
                codec.queueInputBuffer(index, 0, texpr, 0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                return feed(sample);
            }

            sample.copyTo(byteBuffer);

            recordPerf(sample);

            texpr = MediaCodecBase.toCodecFlags(sample.subtype);

            codec.queueInputBuffer(index, 0, byteBuffer.remaining(), 0, texpr);
        } catch (Exception exception) {
            onInputError("syncInputError-3:", sample);
            return false;
        }
        return true;
    }

    /**
     * Wakes feeders blocked on input. In sync mode it notifies a waiting feeder and stops the
     * codec; in async mode it posts the -1 sentinel.
     */
    @Override
    public void stop() {
        super.stop();
        if (syncMode) {
            if (lockWaiting) {
                synchronized (lock) {
                    lock.notify();
                }
            }

            if (codec != null) {
                MediaCodecBase.stopCodec(logTag, codec);
            }

        } else if (availableInputIndices.isEmpty()) {
            availableInputIndices.add(-1);
        }
    }

    @Override
    public final void onFlush() {
    }

    /**
     * Creates the codec in up to three attempts, calling System.gc and sleeping 1 s after each
     * failure. An interrupt ends the loop and keeps the interrupt flag set.
     */
    @Override
    public void onInit() {
        if (AcsCore.isVideo(trackId)) {
            AcsStatistic.statsStreamingBegin("initDecoder");
        }

        int retry = 0;
        while (retry < 3) {
            if (Thread.interrupted()) {
                break;
            }
            codec = MediaCodecBase.createCodec(getMime());
            if (codec == null) {
                try {
                    LogUtil.d(logTag, " -- System.gc() --");
                    System.gc();
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception ignored) {
                }
                retry++;
                continue;
            }
            break;
        }

        // With no codec, the decoder is marked stopped and released, so resets and input are
        // refused from then on.
        if (codec == null) {
            stopped = true;
            released = true;
        } else if (AcsCore.isVideo(trackId)) {
            // Video starts with render state false, and firstFrameRendered is cleared so the first
            // output reports true again.
            if (callback != null) {
                firstFrameRendered = false;
                callback.onRenderStateChanged(false);
            }
        }
    }

    /**
     * Releases state, any perf records left in the queue, then the codec itself, which is nulled
     * so resetCodec becomes a no-op.
     */
    @Override
    public void onRelease() {
        handleRelease();
        PerfPool.recycleAll(perfQueue);
        MediaCodecBase.releaseCodec(logTag, codec);
        codec = null;
    }

    @Override
    public final void open(Bundle message) {
        super.open(message);
        // configBuffer is emptied so no config from an earlier session is injected, and syncMode
        // is read before action 100 is posted so setup takes the right path. The reported decode
        // type is MediaCodec-sync or MediaCodec-async.
        configBuffer.position(0).limit(0);
        syncMode = config.getBoolean("mediaCodecForceSyncMode");
        sendAction(100);
        AcsConfigEx.nativeSetDecodeType(trackId, MediaCodec.class.getSimpleName() + (syncMode ? "-sync" : "-async"));
        AcsConfigEx.nativeSetRenderType(trackId, logTag);
    }

    @Override
    public final void close() {
        // Flags are set before super.close so feeders and callbacks already in flight see the
        // decoder as shut.
        stopped = true;
        released = true;
        super.close();
    }

    /**
     * Dispatches to the input path for the current mode. On failure, every pending perf record is
     * flushed and this sample's perf is reported with code 5.
     */
    @Override
    public boolean feed(Object object) {
        boolean found;
        StreamSample sample = (StreamSample) object;
        if (syncMode) {
            found = queueInputSync(sample);
        } else {
            found = queueInputAsync(sample);
        }
        if (!found) {
            dropPerfQueue();
            PerfAdapter.getInstance().reportPerf(trackId, sample.perf, 5);
        }
        return found;
    }

    /**
     * Async-mode callbacks invoked by MediaCodec; they read and write the decoder's shared fields
     * directly.
     */
    public final android.media.MediaCodec.Callback createCallback() {
        return new android.media.MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec mc, int index) {
                try {
                    // While config has not been injected and a saved config exists, this free
                    // buffer is spent on it instead of being offered to feeders. flip restores
                    // configBuffer for a later injection after a reset.
                    if (!isConfigInjected() && configBuffer.remaining() > 0) {
                        ByteBuffer byteBuffer = codec.getInputBuffer(index);
                        byteBuffer.clear();
                        byteBuffer.put(configBuffer);
                        configBuffer.flip();
                        int size = byteBuffer.position();
                        injectedFlags |= 2;
                        LogUtil.d(logTag, tag + "injectConfigFrame " + size);
                        codec.queueInputBuffer(index, 0, size, 0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                    } else {
                        // Otherwise the index is published for queueInputAsync to take.
                        availableInputIndices.add(index);
                    }
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                try {
                    // Output is ignored after release; on release, video buffers are rendered to
                    // the surface and audio buffers are just returned.
                    if (!released) {
                        ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                        stats.onFrameOutput();
                        onOutputBuffer(outputBuffer, info);
                        codec.releaseOutputBuffer(index, isVideoTrack());
                        // Reported once per init, and not while a reset is under way.
                        if (!firstFrameRendered && !resetting && AcsCore.isVideo(trackId)) {
                            if (callback != null) {
                                firstFrameRendered = true;
                                callback.onRenderStateChanged(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(logTag, e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                LogUtil.d(logTag, tag + "onError: " + e.toString());
                // Codec errors get a non-error reset request, which is dropped if one is already
                // pending.
                requestReset();
            }

            @Override
            public void onOutputFormatChanged(MediaCodec mc, MediaFormat format) {
                LogUtil.d(logTag, tag + "INFO_OUTPUT_FORMAT_CHANGED: " + format);
                onFormatChanged(format);
            }
        };
    }

    /**
     * The async callback is installed before configure, as async MediaCodec use requires; sync
     * mode installs none, so buffers are polled instead.
     */
    public final boolean configureWith(MediaInfo mediaInfo, Bundle globalConfig) {
        if (!syncMode) {
            MediaCodecBase.setCallback(logTag, codec, createCallback());
        }
        return CodecConfigurator.configure(codec, mediaInfo, globalConfig);
    }

    public final boolean configureSurface(Surface surface, MediaInfo mediaInfo, Bundle globalConfig) {
        if (!syncMode) {
            MediaCodecBase.setCallback(logTag, codec, createCallback());
        }
        return CodecConfigurator.configureWithSurface(codec, surface, mediaInfo, globalConfig);
    }

    public final boolean configure(Bundle globalConfig) {
        // Builds MediaInfo for this track from the bundle before configuring.
        MediaInfo mediaInfo = new MediaInfo().parse(trackId, globalConfig);
        return configureWith(mediaInfo, globalConfig);
    }

    public final boolean configureSurface(Surface surface, Bundle globalConfig) {
        MediaInfo mediaInfo = new MediaInfo().parse(trackId, globalConfig);
        return configureSurface(surface, mediaInfo, globalConfig);
    }

    /**
     * Sync-mode drain: waits up to 100,000 us (100 ms) for one output event and handles it. It
     * then reposts action 104 unless stopped or released, so draining runs as a loop of handler
     * messages.
     */
    public final void drainOutput(MediaCodec mediaCodec) {
        int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 100000L);
        switch (index) {
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                MediaFormat format = codec.getOutputFormat();
                LogUtil.d(logTag, tag + "INFO_OUTPUT_FORMAT_CHANGED: " + format);
                onFormatChanged(format);
                break;
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                // The cached array is refreshed; otherwise later indices would address old
                // buffers.
                outputBuffers = mediaCodec.getOutputBuffers();
                break;
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                // let's wait later.
                break;
            default:
                if (index >= 0) {
                    if (!released && outputBuffers != null) {
                        ByteBuffer byteBuffer = outputBuffers[index];
                        stats.onFrameOutput();
                        onOutputBuffer(byteBuffer, bufferInfo);
                    }
                    // The buffer is returned to the codec even when it is not delivered, so output
                    // buffers are not held back.
                    mediaCodec.releaseOutputBuffer(index, isVideoTrack());
                    if (!firstFrameRendered && !resetting && AcsCore.isVideo(trackId)) {
                        if (callback != null) {
                            firstFrameRendered = true;
                            callback.onRenderStateChanged(true);
                        }
                    }
                }
                break;
        }
        if (!stopped && !released) {
            sendAction(104);
        }
    }

    /**
     * Stores the new audio or video format in frameSample and sets scale-to-fit for video, then
     * forwards the format to decoderListener.
     */
    public void onFormatChanged(MediaFormat format) {
        frameSample.trackId = trackId;
        if (AcsCore.isAudio(frameSample.trackId)) {
            TraceLogger.getInstance().trace("audioFormat:" + format);
            MediaCodecBase.readAudioFormat(format, frameSample);
        } else if (AcsCore.isVideo(trackId)) {
            TraceLogger.getInstance().trace("videoFormat:" + format);
            MediaCodecBase.readVideoFormat(format, frameSample);
            this.codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        }

        decoderListener.onEvent("onOutputFormatChanged", format);
    }

    /**
     * Pairs a perf record with this frame first, even when there is no buffer, then limits the
     * buffer to the frame's bytes. Example: offset 0, size 4096 gives position 0, limit 4096.
     */
    public void onOutputBuffer(ByteBuffer outputBuffer, MediaCodec.BufferInfo info) {
        onFrameRendered(frameSample);
        if (outputBuffer != null) {
            outputBuffer.position(info.offset).limit(info.offset + info.size);
            frameSample.data = outputBuffer;
            decoderListener.onFrame(frameSample);
        }
    }

    /**
     * Pops the oldest perf record, so frames are matched to inputs strictly in queue order,
     * commits it with code 6, and copies it into sample.perf. With an empty queue, sample.perf
     * keeps its previous values. Only the first three frames by stats.frameCount are traced.
     */
    public final void onFrameRendered(FrameSample sample) {
        AcsPerf perf = perfQueue.poll();
        if (perf != null) {
            if (stats.frameCount < 3) {
                if (AcsCore.isAudio(trackId)) {
                    TraceLogger.getInstance().trace("play audio:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                } else if (AcsCore.isVideo(trackId)) {
                    TraceLogger.getInstance().trace("play video:%d, %d, %d", perf.index, perf.streamType, perf.datalen);
                }
            }
            PerfAdapter.getInstance().commitPerf(trackId, perf, 6);
            sample.perf.copyFrom(perf);
            PerfPool.recycle(perf);
        }

    }
}
