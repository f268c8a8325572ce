// Stand-in for com.yd.elvetia.gameboxlib.DeviceControl, the cloud-phone stream of the cloud game box client SDK (com.yd):
// only the members the tree uses. It connects to nothing and shows no stream: startPlay reports the stream's
// connection failure (error code 8002) through PlayListener.onErrorCode on the main thread, so the app's own
// disconnect/retry/error paths run. Data and key events go nowhere.
package com.yd.elvetia.gameboxlib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.elvetia.gameboxlib.impl.model.DeviceInfo;

import java.util.Map;

public class DeviceControl {
    /** Error code of a stream that could not be (or no longer is) connected. */
    public static final int ERROR_CONNECT_FAILED = 8002;

    private final Context context;
    private final DeviceInfo deviceInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayListener playListener;
    private DataTransferListener dataTransferListener;
    private long noOpsTimeout;
    private boolean playing;
    private boolean paused;

    public DeviceControl(Context context, DeviceInfo deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    public void setDataTransferListener(DataTransferListener listener) {
        this.dataTransferListener = listener;
    }

    public void setNoOpsTimeout(long millis) {
        this.noOpsTimeout = millis;
    }

    public void startPlay(Activity activity, int containerId) {
        playing = true;
        paused = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!playing) return;
                playing = false;
                PlayListener listener = playListener;
                if (listener != null) listener.onErrorCode(ERROR_CONNECT_FAILED);
            }
        });
    }

    public void pausePlay() {
        paused = true;
    }

    public void resumePlay() {
        paused = false;
    }

    public void stopPlay() {
        playing = false;
        paused = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setVideoLevel(int width, int height, int bitrate, int fps) {
        // no stream to re-encode
    }

    public void sendKeyEvent(int keyCode) {
        // no device to receive it
    }

    public void sendData(String data) {
        // no device to receive it
    }

    public void sendDataToApp(String packageName, String data) {
        // no device to receive it
    }

    public interface PlayListener {
        void onStateCode(int code);

        void onErrorCode(int code);

        void onVideoSizeChanged(int width, int height);

        void onScreenChange(int orientation);

        void onNoOpsTimeout(long time);

        void onNetError();

        void onCloseTip();

        void onTerminated();

        void onPlayInfo(String info);
    }

    public interface DataTransferListener {
        void onReceiveData(Map<String, String> map);
    }
}
