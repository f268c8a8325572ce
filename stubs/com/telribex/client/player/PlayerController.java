// Stand-in for com.telribex.client.player.PlayerController, missing from the ISV cloud-phone client SDK
// (com.telribex): the controller behind TelriBexClient that runs the streaming session and reports to
// the app's TelriBexClient.Callback. No streaming service is reached from here: a start reports a
// connection failure (code 5021108, as the SDK's player service does), nothing plays, and the
// device and sharing calls find no session. Callbacks are delivered on the main thread.
package com.telribex.client.player;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.cylara.acsdk.widget.PlayerFragment;
import com.telribex.client.api.TelriBexAspect;
import com.telribex.client.api.TelriBexClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerController {

    private static final String TAG = "PlayerController";
    /** Connection failure. */
    public static final int ERROR_CONNECT_FAILED = 5021108;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final DeviceSession DEVICE_SESSION = new DeviceSession();
    private static final Handler.Callback PLAYER_CALLBACK = msg -> false;

    private static volatile TelriBexClient.Callback callback;
    private static volatile boolean playing;
    private static volatile boolean paused;
    private static volatile long lastUserAction;
    private static int defaultProfile;
    private static int profile;
    private static int inputIdleSeconds;
    private static TelriBexAspect cloudScreenAspect;
    private static int aspectScale;
    private static int aspectOffset;

    private PlayerController() {
    }

    public static void setCallback(TelriBexClient.Callback cb) {
        callback = cb;
    }

    /** Messages of the player view; none are handled here. */
    public static Handler.Callback getPlayerCallback() {
        return PLAYER_CALLBACK;
    }

    public static DeviceSession getDeviceSession() {
        return DEVICE_SESSION;
    }

    /** Starts streaming into the fragment: there is no stream service, so this reports a connection failure. */
    public static void start(PlayerFragment playerFragment, Bundle params) {
        playing = false;
        Log.w(TAG, "no streaming service available, start fails");
        postTermination(ERROR_CONNECT_FAILED, "connection failed: no streaming service");
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static void pauseStreaming(boolean pause) {
        paused = pause;
    }

    public static void acquireCtrl() {
        Log.w(TAG, "acquireCtrl: no session");
    }

    public static void grantCtrl(int[] ids) {
        Log.w(TAG, "grantCtrl: no session");
    }

    /** The user of the session; none without a session. */
    public static String getUserInfo() {
        return "";
    }

    public static void sendExtMessage(String info, String title) {
        Log.w(TAG, "sendExtMessage: no session");
    }

    public static void sendKeyEvent(int key) {
        Log.w(TAG, "sendKeyEvent: no session");
    }

    public static void setCloudScreenAspect(TelriBexAspect aspect) {
        cloudScreenAspect = aspect;
    }

    public static void setScreenAspect(int scale, int offset) {
        aspectScale = scale;
        aspectOffset = offset;
    }

    public static void setDefaultProfile(int level) {
        defaultProfile = level;
    }

    public static void setProfile(int level) {
        profile = level;
    }

    public static void setInputIdle(int seconds) {
        inputIdleSeconds = seconds;
    }

    /** Ends a screen-sharing session; there is none, so false. */
    public static boolean stopSharing(String slotID, String uri, int sessionID, String userToken,
                                      TelriBexClient.IStopSharingCallback stopCallback) {
        return false;
    }

    public static void onUserAction() {
        lastUserAction = SystemClock.uptimeMillis();
    }

    /** The profile status text as JSON; an empty object when it is not JSON. */
    public static JSONObject parseProfile(String profileStatus) {
        try {
            return new JSONObject(profileStatus);
        } catch (JSONException | RuntimeException e) {
            return new JSONObject();
        }
    }

    public static void handleCloudMessage(String message) {
        post(cb -> cb.onExtMessageReceived(null, message));
    }

    public static void dispatchExtMessage(Activity activity, String message) {
        post(cb -> cb.onExtMessageReceived(activity, message));
    }

    public static void showExpiredInfo(Activity activity, long startTime) {
        Log.i(TAG, "session expired, started at " + startTime);
    }

    public static void notifyEvent() {
        playing = true;
        post(TelriBexClient.Callback::onSuccess);
    }

    public static void notifyExtMessage(String message) {
        post(cb -> cb.onExtMessageReceived(null, message));
    }

    public static void notifyMessage(String message) {
        post(cb -> cb.onExtMessageReceived(null, message));
    }

    public static void notifyProfile(String profileStatus) {
        post(cb -> cb.onProfileReceived(profileStatus));
    }

    public static void notifySlotsInfo(String slotsInfo) {
        post(cb -> cb.onSlotsInfo(slotsInfo));
    }

    public static void notifyFailure(int code, String message) {
        post(cb -> cb.onFailure(code, message));
    }

    public static void onRetry(int attempts) {
        post(cb -> cb.onRetry(attempts));
    }

    public static void notifyStopped() {
        playing = false;
        post(TelriBexClient.Callback::onTerminated);
    }

    public static void notifyTerminated() {
        playing = false;
        post(TelriBexClient.Callback::onTerminated);
    }

    /** The session ends with this error. */
    public static void postTermination(int code, String message) {
        playing = false;
        post(cb -> cb.onFailure(code, message));
    }

    private interface Call {
        void on(TelriBexClient.Callback cb);
    }

    private static void post(Call call) {
        MAIN.post(() -> {
            TelriBexClient.Callback cb = callback;
            if (cb != null) {
                call.on(cb);
            }
        });
    }

    /**
     * The cloud devices attached to the session (cameras, screens shared with other slots); with
     * no session nothing is attached.
     */
    public static final class DeviceSession {

        public void addDevices(JSONArray devices) {
        }

        public void removeDevices(JSONArray devices) {
        }

        public boolean connectDevices(JSONObject device, int index) {
            return false;
        }

        public void disconnectDevices() {
        }

        public void doScreenShot(int delaySeconds) {
        }

        public void updateScreenShot(String fileName, boolean tls) {
        }
    }
}
