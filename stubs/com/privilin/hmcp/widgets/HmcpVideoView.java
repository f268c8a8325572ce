// Stand-in for com.privilin.hmcp.widgets.HmcpVideoView, missing from the cloud-gaming SDK (com.privilin): the view that plays a cloud-gaming session. No streaming service is reached from here: play() reports an error to the player listener (on the main thread), so the app's error/retry path runs; the view stays empty.
package com.privilin.hmcp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.beans.VideoDelayInfo;
import com.privilin.hmcp.business.TransferHelper;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.KeyType;
import com.privilin.hmcp.listeners.HmCustomDisplayInfoCallback;
import com.privilin.hmcp.listeners.HmcpPlayerListener;

public class HmcpVideoView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TransferHelper transferDelegate = new TransferHelper();
    private final VideoDelayInfo delayInfo = new VideoDelayInfo();
    private HmcpPlayerListener listener;
    private UserInfo userInfo;
    private Bundle playParams;

    public HmcpVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setHmcpPlayerListener(HmcpPlayerListener listener) {
        this.listener = listener;
    }

    public void play(Bundle params) {
        playParams = params;
        play();
    }

    /** Starts the session: there is no service, so the listener gets an error. */
    public void play() {
        main.post(() -> {
            if (listener != null) {
                listener.onError(ErrorType.OTHER, "cloud gaming service not available");
            }
        });
    }

    public void reconnection() {
        play();
    }

    public void sendKeyEvent(KeyType keyType) {
    }

    public void setCustomDisplayInfo(String height, String width, String brq, String token, String phoneId,
                                     HmCustomDisplayInfoCallback callback) {
        if (callback != null) {
            callback.fail("no session");
        }
    }

    public TransferHelper getTransferDelegate() {
        return transferDelegate;
    }

    /** Stream statistics; all zero without a stream. */
    public VideoDelayInfo getClockDiffVideoLatencyInfo() {
        return delayInfo;
    }

    public void pauseGame() {
    }

    public void restartGame(int time) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRestart(int time) {
    }

    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
    }

    public void release() {
        listener = null;
    }
}
