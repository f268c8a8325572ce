/*
 * Holds the state that a playback source shares with its consumers. This includes the input
 * StreamInfo that AudioPlayer.start2 needs in order to configure audio, and the PlaySource whose
 * stopped state halts audio queueing. It also holds the PCM config and stream, listeners, volume
 * and flags that callers set. AudioPlayer's decode thread polls read for encoded chunks and checks
 * source on every pass. clearSource drops the source, play listener and PCM settings together.
 */
package com.nortetec.play;

import com.baidu.armvm.videodecoder.codec.VideoDecoderImpl;
import com.nortetec.base.PlayListener;
import com.nortetec.base.SWPlayInfo;

import elvetia.gamebox.PcmConfig;
import elvetia.gamebox.PcmStream;
import elvetia.gamebox.PlaySource;

public class Decoder {
    /**
     * This can only be reached through getInputInfo and setInputInfo; AudioPlayer.start2 returns
     * -1 while it is null.
     */
    private StreamInfo inputInfo;
    public StreamInfo outputInfo;
    /**
     * AudioPlayer queues audio only while this is non-null and not stopped, so a null source lets
     * start2 succeed but every chunk is then dropped.
     */
    public PlaySource source;
    public String name;
    public PlayListener callback;
    public PcmConfig pcmConfig;
    public PcmStream pcmStream;
    public interface Listener {
        void onProgress(Decoder decoder, int progress);

        void onStateChanged(Decoder decoder, int what, int extra, boolean flag);
    }
    public interface Callback {
        void onFinished(Decoder decoder);
    }
    public Callback finishListener = null;
    public Listener eventListener = null;
    public int width;
    public int height;
    public VideoDecoderImpl decoderImpl;
    public int volume = 0;

    /**
     * Starts as an empty array rather than null.
     */
    public byte[] pendingData = new byte[0];
    public boolean muted = false;
    public boolean enabled = true;
    public boolean paused = false;
    /**
     * Only this flag is volatile; the other flags have no visibility guarantee between threads.
     */
    public volatile boolean closed = false;

    public Decoder() {
    }

    public void setCallback(Callback callback) {
        finishListener = callback;
    }

    public void setEventListener(Listener eventListener) {
        this.eventListener = eventListener;
    }

    public KeyEventHandler getInputSource() {
        throw null;
    }

    public StreamInfo getInputInfo() {
        return this.inputInfo;
    }
    public int peek(DecoderInputBuffer decoderInputBuffer, int timeoutMs) {
        throw null;
    }
    public int read(DecoderInputBuffer decoderInputBuffer, int timeoutMs) {
        throw null;
    }

    public void setPath(String path) {
    }
    public void setUrl(String url) {
    }
    public void setTitle(String title) {
    }
    public void setLooping(boolean loop) {
    }
    public void setBufferSize(int size) {
        throw null;
    }
    public void prepare() {
    }

    /**
     * inputInfo, the listeners and decoderImpl are left as they are. With source now null, a
     * running AudioPlayer drops every chunk it reads.
     */
    public void clearSource() {
        this.source = null;
        this.callback = null;
        this.pcmConfig = null;
        this.pcmStream = null;
    }
    /**
     * Passing null keeps the previously derived pcmStream, so a config set and then cleared this
     * way leaves its stream in place.
     */
    public void setPcmConfig(PcmConfig pcmConfig) {
        this.pcmConfig = pcmConfig;
        if (pcmConfig != null) {
            this.pcmStream = pcmConfig.getStream();
        }
    }

    public void setDecoderImpl(VideoDecoderImpl decoderImpl) {
        this.decoderImpl = decoderImpl;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setVolume(int volume) {
        this.volume = volume;
    }
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
    public void setVolumeLevel(int volumeLevel) {
    }
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    public void setCallbackHandler(PlayListener callback) {
        this.callback = callback;
    }
    public void setInputInfo(StreamInfo inputInfo) {
        this.inputInfo = inputInfo;
    }

    public void setSource(PlaySource source) {
        this.source = source;
    }
    public VideoDecoderImpl getDecoderImpl() {
        return this.decoderImpl;
    }

    public StreamInfo getOutputInfo() {
        return this.outputInfo;
    }
    public void reset() {
    }
    public String getName() {
        return this.name;
    }

    public int configure(int codecType, int width, int height, int frameRate, int bitRate, int sampleRate, int channels, int bitsPerSample, int flags) {
        throw null;
    }

    public void pausePlayback() {
    }

    public long getPosition() {
        throw null;
    }

    public void setPlayInfo(SWPlayInfo playInfo) {
    }
    public int getAvailable() {
        throw null;
    }
    public void flush() {
        throw null;
    }
}
