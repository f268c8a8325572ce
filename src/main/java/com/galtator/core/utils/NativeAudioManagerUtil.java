/*
 * Bridges audio between native code and Android audio APIs in both directions. Playback bytes
 * given to AudioWriteData go to a replaceable static stream proxy; by default that proxy is an
 * AudioTrack opened by GetAudioConnect. Recording goes out through the native recordingWrite, fed
 * by a recorder proxy that initNativeAudioManager must install on the singleton first, since the
 * recorder methods return 0 until then. DefaultAudioRecorder captures the microphone through
 * SoundTouch or sends silent frames, and SocketAudioRecorder forwards frames received on a local
 * socket. The static flags audioEnabled and audioTrackMuted are shared by every instance and
 * thread.
 */
package com.galtator.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galtator.core.ProxyFactoryHolder;
import com.galtator.exsocket.utils.IoUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * The recorder and context live on the single SingletonHolder instance, while playback state is
 * static, so both kinds of state are process-wide.
 */
public class NativeAudioManagerUtil {
    public static String TAG = "NativeAudioManagerUtil";
    private Context context;
    /**
     * Stays null until initNativeAudioManager runs; recorder_Audio and recorder_stop return 0
     * while it is null.
     */
    private AudioRecorderProxy recorderProxy;
    //音频播放缓冲区大小
    public static int mBufferSize;
    /**
     * Set through vmAudioTrackMuteCtr. While true, playback keeps flowing but carries zeros
     * instead of the caller's data.
     */
    private static boolean audioTrackMuted;

    /**
     * Returns what the proxy's onWriteBuffer returns, which for the default proxy is the
     * AudioTrack.write result. It returns 0 when there is no proxy or the proxy throws.
     */
    public static int AudioWriteData(byte[] buffer, int offset, int count) {
        if (audioTrackMuted) {
            // Zeroes the whole array, including bytes outside offset..offset+count, so the
            // caller's buffer is changed as well.
            Arrays.fill(buffer, (byte) 0);
        }
        int ret = 0;
        try {
            if (streamProxy != null) {
                ret = streamProxy.onWriteBuffer(buffer, offset, count);
            }
        } catch (Exception e) {
            VMOSLogger.e("write socket forward error -> " + e.getMessage());
        }
        return ret;
    }

    /**
     * Creates and starts the AudioTrack only on the first connect; later connects with other
     * parameters are ignored, so the first rate stays. onWriteBuffer returns 0 until a connect has
     * happened.
     */
    private static final AudioStreamProxy defaultStreamProxy = new AudioStreamProxy() {
        public AudioTrack audioTrack;

        @Override
        public void onAudioConnect(int streamType, int sampleRate, int channelConfig, int audioFormat, int bufferSizeInBytes, int mode) {
            if (audioTrack == null) {
                audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, audioFormat, bufferSizeInBytes, mode);
                audioTrack.play();
            }
        }

        @Override
        public int onWriteBuffer(byte[] buffer, int offset, int count) {
            return audioTrack != null ? audioTrack.write(buffer, offset, count) : 0;
        }
    };
    /**
     * Replaced only when initNativeAudioManager receives a non-null stream proxy; otherwise the
     * default AudioTrack proxy stays.
     */
    private static AudioStreamProxy streamProxy = defaultStreamProxy;

    /**
     * mBufferSize is computed only for the first rate seen and then reused for any later rate. The
     * method returns that minimum size, while the proxy is opened with a fixed 4096-byte buffer.
     * Connect failures are logged and the size is still returned.
     */
    public static int GetAudioConnect(int rate) {
        if (NativeAudioManagerUtil.mBufferSize <= 0) {
            NativeAudioManagerUtil.mBufferSize = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        }
        try {
            if (streamProxy != null) {
                streamProxy.onAudioConnect(AudioManager.STREAM_MUSIC, rate, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                        4096, AudioTrack.MODE_STREAM);
            }
        } catch (Exception e) {
            VMOSLogger.e("create socket forward error -> " + e.getMessage());
        }
        return mBufferSize;
    }

    /**
     * Callers pass frame bytes and a byte count as the second argument: buf.length from the socket
     * path, sampleCount*2 from SoundTouch output, and 1280 for silent frames.
     */
    public native int recordingWrite(byte[] buf, int sampleRate);

    /**
     * False by default, so DefaultAudioRecorder sends silent frames until setAudioEnabled(true) is
     * called. DefaultAudioRecorder.startRecord also clears it when microphone permission is
     * missing.
     */
    private static boolean audioEnabled = false;

    public static NativeAudioManagerUtil getInstance() {
        return SingletonHolder.getInstance();
    }

    public static void setAudioEnabled(boolean value) {
        audioEnabled = value;
    }

    public static boolean startAudioPlayer(String packageName) {
        // Uses a fixed 44100 Hz sample rate.
        return startAudioPlayer(packageName, 44100);
    }

    public static native boolean startAudioPlayer(String packageName, int sampleRate);


    public static boolean isAudioEnabled() {
        return isAudioEnabledFlag();
    }

    private static boolean isAudioEnabledFlag() {
        return audioEnabled;
    }

    /**
     * The nested holder class is initialised on its first access, so INSTANCE is created lazily,
     * and JVM class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static final NativeAudioManagerUtil INSTANCE = new NativeAudioManagerUtil();

        public static NativeAudioManagerUtil getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A null stream proxy keeps whatever static proxy is current. A null recorder proxy creates a
     * DefaultAudioRecorder, which starts its own HandlerThread at once.
     */
    public void initNativeAudioManager(Context context, AudioStreamProxy streamProxy, AudioRecorderProxy recorderProxy) {
        this.context = context;
        if (streamProxy != null) {
            NativeAudioManagerUtil.streamProxy = streamProxy;
        }
        if (recorderProxy == null) {
            this.recorderProxy = new DefaultAudioRecorder(context);
        } else {
            this.recorderProxy = recorderProxy;
        }
    }

    // 开始录制主机音频
    public int recorder_Audio() {
        if (recorderProxy != null) {
            return recorderProxy.startRecord();
        }
        return 0;
    }

    // 停止主机音频录制
    public int recorder_stop() {
        if (recorderProxy != null) {
            return recorderProxy.stopRecord();
        }
        return 0;
    }

    /**
     * 音调转换
     *
     * @param rate 录制速率
     * @param tone 音调
     */
    public void setSoundTouch(double rate, double tone, double p) {
        if (recorderProxy != null) {
            recorderProxy.setSoundTouch(rate, tone, p);
        } else {
            VMOSLogger.e("setSoundTouch AudioRecorder is NULL");
        }
    }

    /**
     * An instance method that writes a static flag, so it mutes playback for the whole process.
     */
    public void vmAudioTrackMuteCtr(boolean isMute) {
        audioTrackMuted = isMute;
    }

    /**
     * Serves a local server socket named socketName and reads 1280-byte frames from whichever
     * client connected last. Each frame is appended to a cache file of the same name and passed to
     * recordingWrite. While recording, a gap of 200 ms without frames triggers a silent frame, and
     * further silent frames follow every 200 ms.
     */
    public static class SocketAudioRecorder implements AudioRecorderProxy {
        private String socketName;
        private OnEventDispatcherListener listener;
        private static final int MSG_TICK = 1;
        private static final int TICK_INTERVAL_MS = 200;
        private SocketSendHandler handler;
        private LocalServerSocket serverSocket;
        private SocketReceiver receiver;
        public FileOutputStream outputStream;
        private boolean recording = false;
        /**
         * Guarded by the synchronized startConnectTask. The connect thread resets it on
         * IOException, so the next startRecord starts the server again.
         */
        private boolean connectStarted = false;


        /**
         * Each run recreates, and so truncates, the cache file. The accept loop ends only through
         * an IOException. Each new client closes the previous receiver, so frames come from one
         * connection at a time.
         */
        private Runnable connectTask = new Runnable() {
            @Override
            public void run() {
                try {
                    outputStream = new FileOutputStream(new File(VMOSAppContext.getContext().getCacheDir(), socketName));
                    serverSocket = new LocalServerSocket(socketName);
                    while (true) {
                        VMOSLogger.d("audioRecord socket server start suc");
                        LocalSocket localSocket = serverSocket.accept();
                        if (receiver != null) {
                            // Closing the old receiver sets its closed flag and closes its socket,
                            // so its blocked read fails and its thread ends.
                            IoUtils.close(receiver);
                        }
                        VMOSLogger.d("audioRecord socket accept suc");
                        receiver = new SocketReceiver(localSocket);
                        new Thread(receiver, "audioRecord-receiver").start();
                    }
                } catch (IOException e) {
                    connectStarted = false;
                    IoUtils.close(outputStream);
                    VMOSLogger.e("audioRecord socket server start error");
                    try {
                        if (serverSocket != null) {
                            serverSocket.close();
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                    serverSocket = null;
                }
            }
        };

        /**
         * Runs on the receiver thread and drops frames while not recording. The pending tick is
         * removed before the write and rescheduled after it. For example, frames arriving every 80
         * ms keep pushing the tick back, so no silent frame is sent.
         */
        private void writeAudioFrame(byte[] buf) {
            if (recording) {
                handler.removeMessages(MSG_TICK);
                try {
                    // A failed file write is only printed; the frame still goes to recordingWrite.
                    outputStream.write(buf);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                NativeAudioManagerUtil.getInstance().recordingWrite(buf, buf.length);
                handler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
            }
        }


        /**
         * The HandlerThread runs until destroy quits its looper.
         */
        public SocketAudioRecorder(String socketName, OnEventDispatcherListener listener) {
            this.socketName = socketName;
            this.listener = listener;
            HandlerThread thread = new HandlerThread("emulateRecord-socket");
            thread.start();
            handler = new SocketSendHandler(thread.getLooper());
        }

        @Override
        public int startRecord() {
            // Set before the server starts, so frames from the first connection are accepted at
            // once.
            recording = true;
            startConnectTask();
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("action", 1);
                // Event type 1038 is sent with action 1 on start and action 2 on stop.
                listener.onEventDispatcher(1038, bundle);
            }
            // The first silent frame goes out after 200 ms unless a real frame arrives before
            // then.
            handler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);

            return 0;
        }

        @Override
        public int stopRecord() {
            // Leaves the server and receiver open; incoming frames are dropped by writeAudioFrame
            // until startRecord sets recording again.
            recording = false;
            handler.removeMessages(MSG_TICK);
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("action", 2);
                listener.onEventDispatcher(1038, bundle);
            }
            return 0;
        }

        // socket server 开启一个线程专门接受 socket 上传的流
        public class SocketReceiver implements Closeable, Runnable {
            private LocalSocket socket;
            private boolean closed = false;

            public SocketReceiver(LocalSocket socket) {
                this.socket = socket;
            }

            /**
             * Loops until exactly 1280 bytes are filled, so short reads add up; for example, reads
             * of 1000 and then 280 bytes make one frame. End of stream returns null, and a partly
             * filled frame is discarded.
             */
            private byte[] readFrame(InputStream is) throws IOException {
                int count = 1280;
                byte[] buf = new byte[1280];
                int offset = 0;
                do {
                    int number = is.read(buf, offset, count);
                    if (number < 0) {
                        return null;
                    }
                    offset += number;
                    count -= number;
                    if (count <= 0) {
                        break;
                    }
                } while (true);
                return buf;
            }

            @Override
            public void close() throws IOException {
                // The flag is set before the socket closes, so the loop in run stops instead of
                // trying another read.
                closed = true;
                IoUtils.close(socket);
            }

            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    VMOSLogger.d("start receiver data");
                    inputStream = socket.getInputStream();
                    // The loop ends on close, end of stream or any exception, and the finally
                    // block closes the input stream in each case.
                    while (!closed) {
                        byte[] buf = readFrame(inputStream);
                        if (buf == null) {
                            break;
                        }
                        writeAudioFrame(buf);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IoUtils.close(inputStream);
                }
            }
        }

        public class SocketSendHandler extends Handler {
            /**
             * Never written to, so each tick sends 1280 bytes of zeros.
             */
            private byte[] frame = new byte[1280];
            private int frameSize = 1280;

            public SocketSendHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Checking recording here means a tick already queued before stopRecord sends
                // nothing and does not reschedule.
                if (msg.what == MSG_TICK && recording) {
                    VMOSLogger.d(" audioRecord socket  send emulateBuffer");
                    NativeAudioManagerUtil.getInstance().recordingWrite(frame, frameSize);
                    sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
                }
            }
        }


        @Override
        public void destroy() {
            // After the looper quits, the handler drops later messages, so a later startRecord
            // produces no ticks. Closing the server socket makes accept throw, and the connect
            // thread then ends through its catch block.
            recording = false;
            handler.removeMessages(MSG_TICK);
            handler.getLooper().quit();
            if (receiver != null) {
                IoUtils.close(receiver);
            }
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            IoUtils.close(outputStream);
        }

        /**
         * Socket frames are forwarded unchanged, so SoundTouch settings have no effect on this
         * recorder.
         */
        @Override
        public void setSoundTouch(double rate, double tone, double p) {

        }

        private void startConnectTask() {
            VMOSLogger.d("launch audioRecord socket task");
            synchronized (this) {
                if (!connectStarted) {
                    connectStarted = true;
                    new Thread(connectTask, "audioRecord-connect").start();
                    // Gives the connect thread a moment to start. The flag is set before the
                    // thread starts, so a failure reset from the connect thread is kept.
                    SystemClock.sleep(50);
                }
            }
        }
    }

    public interface OnEventDispatcherListener {
        void onEventDispatcher(int type, Bundle bundle);
    }

    /**
     * Works in two modes that hand over to each other. In capture mode, RecordAudio reads the
     * microphone at 8000 Hz mono 16-bit and passes the audio through SoundTouch. In silent mode,
     * RecordHandler sends zero frames every 79 ms. The current mode follows isAudioEnabled, the
     * hostEnabled snapshot and the microphone permission.
     */
    public static class DefaultAudioRecorder implements AudioRecorderProxy {
        private static final int MSG_TICK = 1;
        /**
         * A 1280-byte frame holds 640 16-bit mono samples, which is 80 ms at 8000 Hz; silent
         * frames are sent slightly faster, every 79 ms.
         */
        private static final int FRAME_INTERVAL_MS = 79;
        private Context context;
        /**
         * A snapshot taken at each startRecord; RecordHandler reuses it until the next
         * startRecord.
         */
        private boolean hostEnabled;
        public AudioRecord audioRecord;
        private RecordAudio recordTask = null;
        private SoundTouch soundTouch;
        /**
         * Shared by both modes: stopRecord clears it, the silent loop checks it before each frame,
         * and the capture loop runs while it is set.
         */
        private boolean recording = true;
        private byte[] readBuffer = null;
        private byte[] soundBuffer = null;
        private int sampleRate = 8000;
        private Handler handler;
        public boolean readPending = true;
        public int sampleCount = 0;

        public DefaultAudioRecorder(Context context) {
            this.context = context;
            soundTouch = new SoundTouch();
            HandlerThread thread = new HandlerThread("emulateRecord");
            thread.start();
            handler = new RecordHandler(thread.getLooper());
        }

        @Override
        public void destroy() {
            if (handler != null) {
                handler.getLooper().quit();
            }
        }

        @Override
        public void setSoundTouch(double tempo, double pitch, double rate) {
            if (soundTouch != null) {
                soundTouch.setPitchSemiTones(pitch);
                soundTouch.setTempo(rate);
                if (tempo > 0) {
                    soundTouch.setRate(tempo);
                }
            }
        }

        @Override
        public int startRecord() {
            hostEnabled = ProxyFactoryHolder.isEnabled();
            boolean audioEnabled = isAudioEnabled() && hostEnabled;
            // A missing permission clears the global flag, so later ticks stay in silent mode
            // until setAudioEnabled(true) is called again.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                audioEnabled = false;
                setAudioEnabled(false);
            }
            if (!audioEnabled) {
                // Sends the first silent tick immediately; RecordHandler then reschedules itself.
                recording = true;
                handler.sendEmptyMessage(MSG_TICK);
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "recorder_Audio checkSelfPermission error");
            } else {
                // A new task is created on every capture start, and recordTask holds only the
                // latest one.
                recordTask = new RecordAudio();
                recordTask.execute();
            }
            return 0;
        }

        @Override
        public int stopRecord() {
            // Removing pending ticks and clearing recording stops both loops; the capture loop
            // also ends through the recording check.
            handler.removeMessages(MSG_TICK);
            recording = false;
            if (recordTask != null) {
                recordTask.cancel(true);
            }
            return 0;
        }

        public class RecordAudio extends AsyncTask {

            @SuppressLint("MissingPermission")
            @Override
            public Void doInBackground(Object[] objects) {
                recording = true;
                try {
                    AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    // The 1280-byte record buffer matches the frame size. readBuffer and
                    // soundBuffer are allocated once and reused by later tasks.
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1280);
                    if (readBuffer == null) {
                        readBuffer = new byte[1280];
                        soundBuffer = new byte[1280];
                    }
                    audioRecord.startRecording();
                    int i = 0;
                    while (recording) {
                        // When the flag is cleared mid-capture, control returns to silent ticks
                        // before the loop breaks, and the microphone is then stopped and released
                        // below.
                        if (!isAudioEnabled()) {
                            handler.sendEmptyMessage(MSG_TICK);
                            break;
                        }
                        readAndProcess();
                        // Publishes a running frame counter; the progress callbacks only pass it
                        // to the superclass.
                        publishProgress(new Integer[]{i});
                        i++;
                    }
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (audioRecord != null) {
                        audioRecord.release();
                    }
                }

                return null;
            }

            /**
             * The cast holds because publishProgress is always given an Integer[].
             */
            @Override
            public void onProgressUpdate(Object[] values) {
                onProgressUpdate((Integer[]) values);
            }

            public void onProgressUpdate(Integer... Lon) {
                super.onProgressUpdate(Lon);
            }
        }

        /**
         * Returns the count forwarded to native code, or 0 when the read failed and SoundTouch has
         * nothing left. putBytes always receives the whole readBuffer, whatever the read count
         * was.
         */
        private int readAndProcess() {
            readPending = true;
            int read = audioRecord.read(readBuffer, 0, 1280);
            // Returns when SoundTouch yields output or the read failed. A failed or empty read
            // clears SoundTouch. When no output comes back, readPending is set and readBuffer is
            // fed again.
            do {
                if (readPending) {
                    readPending = false;
                    if (read > 0) {
                        soundTouch.putBytes(readBuffer);
                    } else {
                        sampleCount = 0;
                        soundTouch.claer();
                    }
                }
                sampleCount = soundTouch.getBytes(soundBuffer);
                if (sampleCount == 0 && read <= 0)
                    return 0;
                if (sampleCount == 0)
                    readPending = true;
            } while (sampleCount == 0);
            // The count is doubled into a byte length for 16-bit samples; for example, 640 becomes
            // 1280.
            NativeAudioManagerUtil.getInstance().recordingWrite(soundBuffer, sampleCount*2);
            return sampleCount;
        }

        public class RecordHandler extends Handler {
            /**
             * Never written to, so each silent frame is 1280 zero bytes.
             */
            private byte[] buffer = new byte[1280];
            private int bufferSize = 1280;

            public RecordHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TICK) {
                    // Combines the current global flag with the hostEnabled snapshot from the last
                    // startRecord.
                    boolean audioEnabled = isAudioEnabled() && hostEnabled;
                    if (!audioEnabled) {
                        if (recording) {
                            NativeAudioManagerUtil.getInstance().recordingWrite(buffer, bufferSize);
                            sendEmptyMessageDelayed(MSG_TICK, FRAME_INTERVAL_MS);
                        }
                    } else {
                        // Once audio is enabled, the tick calls startRecord instead of
                        // rescheduling, so silent ticks stop and startRecord checks the permission
                        // again before capture begins.
                        startRecord();
                    }

                }
            }
        }
    }
}
