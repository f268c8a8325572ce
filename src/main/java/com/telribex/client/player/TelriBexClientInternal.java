/*
 * Static bridge between the streaming SDK and a single client Callback. Producers call the post
 * methods from any thread, and each one wraps a code and a payload in a Message for a Handler
 * bound to the main Looper. messageHandler switches on that code and calls the matching notify
 * method, which in turn calls the callback. The shared static state is the callback, the last
 * parsed resolution, and three flags that control failure reporting, the final callback and
 * termination; resetState clears them on start and on success. start calls applyInnerConfig first,
 * so options, auth info and stream parameters are in place before the sessions start.
 */
package com.telribex.client.player;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import cloud.stream.core.control.StreamConfig;
import cloud.stream.core.control.StreamSession;
import cloud.stream.core.control.TraceLog;
import com.telribex.client.api.TelriBexAspect;
import com.telribex.client.api.TelriBexClient;
import com.telribex.client.api.TelriBexClient.Callback;
import com.telribex.client.utils.ClientUtils;
import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsOptions;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class TelriBexClientInternal {
    private static final List<String> bdh264device = new ArrayList<String>() {
        {
            add("YAL-AL10");
        }
    };

    private static Callback callback;
    /**
     * Written only by parseResolution, and added to every parsed profile as the "resolution" key
     * once it is non-empty.
     */
    private static String resolution;

    /**
     * Becomes true after the first failure is sent to SessionReporter, so each cycle reports at
     * most one failure.
     */
    private static volatile AtomicBoolean failureReported = new AtomicBoolean(false);
    /**
     * Becomes true once onFailure or onUserExit has been delivered; it blocks further failure
     * callbacks and is a precondition for onTerminated.
     */
    private static volatile AtomicBoolean callbackDone = new AtomicBoolean(false);
    /**
     * Makes sure onTerminated fires at most once between calls to resetState.
     */
    private static volatile AtomicBoolean terminated = new AtomicBoolean(false);

    /**
     * Runs on the main thread. Returning false lets the Handler's own handleMessage run
     * afterwards.
     */
    private static final Handler.Callback messageHandler = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // With no callback set, every message is dropped, including the resolution parse and
            // the 7000/7001 failure routing.
            if (callback == null) {
                return false;
            }
            switch (msg.what) {
                case 30000:
                    notifySuccess();
                    break;
                case 30002:
                    notifyFailure(msg.arg1, (String) msg.obj);
                    break;
                case 30004:
                    notifyActivity(null, ((Long) msg.obj).longValue());
                    break;
                case 30003:
                    dispatchExtraMessage(null, (String) msg.obj);
                    break;
                case 30001:
                    notifyTerminated();
                    break;
                case 1206:
                    updateProfileFrom(msg.obj);
                    break;
                case 30009:
                    notifyScreenshotUpdate((String) msg.obj);
                    break;
                case 30012:
                    notifyScreenshotAuthFailed((String) msg.obj);
                    break;
                case 30005:
                    notifySlotsInfo((String) msg.obj);
                    break;
                case 30006:
                    notifyAcquireControl((String) msg.obj);
                    break;
                case 30007:
                    notifyUserIdle();
                    break;
                case 1208:
                    parseResolution(msg.obj.toString());
                    break;
                case 1210:
                    notifyOrientationChange(toBooleanFlag(msg.arg1));
                    break;
                case 1217:
                    notifyExitConfirm();
                    break;

                // Both codes go through handleFailure, so a retry can absorb them. A null obj
                // falls back to a localized resource string.
                case 7000:
                    handleFailure(5021017, msg.obj == null ? ContextHolder.getContext().getResources().getString(R.string.background_timeout) : msg.obj.toString());
                    break;
                case 7001:
                    handleFailure(5021019, msg.obj == null ? ContextHolder.getContext().getResources().getString(R.string.poor_network) : msg.obj.toString());
                    break;
                case 30013:
                    // postRetry always supplies an Integer. A null obj falls back to RetryHelper's
                    // current count.
                    notifyRetry(msg.obj == null ? RetryHelper.getInstance().getRetryCount() : (int) msg.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Because the Handler is bound to the main Looper, all notify methods run on the UI thread in
     * the order they were posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper(), messageHandler);


    public static void stopStream() {
        AcsAdapter.getInstance().stopStream();
    }

    public static Callback getCallback() {
        return callback;
    }


    public static void setTouchMode(int touchMode) {
        AcsInputEx.setTouchMode(touchMode);
    }


    /**
     * Turns a comma-separated "key: value" string into a JSON object of strings and returns null
     * when the input is empty. "wifi" and "4g" are first rewritten to "rtt" anywhere in the text.
     * Example: "wifi: 20ms, fps: 29.97, raw: x, size 3" gives {"rtt":"40ms","fps":"29"}. The rtt
     * digits are doubled, the fps value is cut at the decimal point, "raw" is dropped, and "size
     * 3" has no colon, so it is skipped.
     */
    public static JSONObject parseProfile(String profile) {
        if (TextUtils.isEmpty(profile)) {
            return null;
        }

        profile = profile.replace("wifi", "rtt");
        profile = profile.replace("4g", "rtt");

        String[] options = profile.split(",");
        JSONObject json = new JSONObject();

        for (String option : options) {
            if (-1 == option.indexOf(":")) {
                continue;
            }
            // Only the first two colon fields are used. "a:" splits to one element, and the index
            // error that follows is caught, so that option is skipped.
            String[] vars = option.split(":");
            try {
                String key = vars[0].replace(" ", "");
                String value = vars[1].replace(" ", "");
                if ("raw".equals(key)) {
                    continue;
                }
                if ("fps".equals(key)) {
                    int index = value.indexOf(".");
                    if (-1 != index) {
                        value = value.substring(0, index);
                    }
                }
                if ("rtt".equals(key)) {
                    // Removes every non-digit. If nothing is left, parseInt throws and the value
                    // is kept unchanged.
                    String numberValue = value.replaceAll("\\D", "");
                    try {
                        int doubleValue = Integer.parseInt(numberValue) * 2;
                        value = value.replace(numberValue, String.valueOf(doubleValue));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If a key appears more than once, the later value overwrites the earlier one.
                json.putOpt(key, value);
            } catch (Exception e) {
                // Exception ignored
            }
        }

        if (!TextUtils.isEmpty(resolution)) {
            try {
                json.putOpt("resolution", resolution);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return json;
    }

    public static Handler.Callback getMessageCallback() {
        return messageHandler;
    }

    /**
     * Expects {"player":{"profile":{"video":"..."}}} and joins the second and third comma fields.
     * For example, "h264,1280,720" gives "1280x720". If any level or field is missing, the
     * exception is caught and the previous resolution is kept.
     */
    public static void parseResolution(String resStr) {
        try {
            JSONObject res = new JSONObject(resStr);
            JSONObject player = res.optJSONObject("player");
            JSONObject world = player.optJSONObject("profile");
            String video = world.optString("video");
            String[] quality = video.split(",");
            resolution = String.format("%sx%s", quality[1], quality[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifyTerminated() {
        // Fires only after a failure or user exit has been delivered, and only once until
        // resetState.
        if (callback != null && callbackDone.get() && !terminated.get()) {
            terminated.set(true);
            callback.onTerminated();
        }
    }

    public static void postExtraMessage(final String message) {
        handler.obtainMessage(30003, message).sendToTarget();
    }

    /**
     * Delegates to SessionController and posts no message, unlike stopSession.
     */
    public static void cleanupSession() {
        SessionController.getInstance().cleanup();
    }

    public static void setProfile(int mode) {
        LogUtil.log("TelriBexClientInternal", "========setProfile========" + mode);
        // Modes outside 0 to 3 are only logged.
        if (mode >= 0 && mode <= 3) {
            AcsAdapter.getInstance().setProfile(mode);
        }
    }


    private static void notifySuccess() {
        LogUtil.log("TelriBexClientInternal", " ====== doCallbackSuccess recycle ===== ");
        // Resetting before the callback re-arms failure reporting, termination and the retry
        // counter for the session that just succeeded.
        resetState();

        LogUtil.log("TelriBexClientInternal", "======= doCallbackSuccess begin======");
        if (callback == null) {
            return;
        }
        callback.onSuccess();
        LogUtil.log("TelriBexClientInternal", "======= doCallbackSuccess begin======");
    }

    private static void notifyAcquireControl(String payload) {
        if (callback == null) {
            return;
        }
        callback.onAcquireCtrl(payload);
    }

    public static void sendInputData(String data) {
        StreamConfig.setId(data);
    }

    public static void stopSession() {
        SessionController.getInstance().stop();
        // The queued terminate message reaches onTerminated only if a failure or user exit was
        // already delivered.
        handler.obtainMessage(30001).sendToTarget();
    }

    public static void postAcquireControl(String payload) {
        handler.obtainMessage(30006, payload).sendToTarget();
    }

    private static void notifySlotsInfo(String slotsInfo) {
        if (callback == null) {
            return;
        }
        callback.onSlotsInfo(slotsInfo);
    }

    public static void postSuccess() {
        handler.obtainMessage(30000).sendToTarget();
    }

    /**
     * The activity is always null here, so the message always goes through the Handler queue.
     */
    public static void postMessage(final String message) {
        handleExtraMessage(null, message);
    }


    public static void postUserIdle() {
        handler.obtainMessage(30007).sendToTarget();
    }


    /**
     * Converts seconds to milliseconds in long arithmetic, so the product cannot overflow an int.
     * For example, 3 becomes 3000, while 3,000,000 becomes 3,000,000,000 and is clamped to
     * Integer.MAX_VALUE.
     */
    public static void setIdleTime(int time) {
        LogUtil.log("TelriBexClientInternal", "======== idleTime ========" + time);
        SessionReporter.getInstance().setIdleTime(time);
        long idleCount = time * 1000L;
        LogUtil.log("TelriBexClientInternal", "======== idleCount ========" + idleCount);
        // clamp to the int range expected by the idle timeout setting
        AcsOptions.setIdleTimeout(idleCount <= Integer.MAX_VALUE ? (int) idleCount : Integer.MAX_VALUE);
    }

    /**
     * Called at the start of applyInnerConfig and in notifySuccess.
     */
    public static void resetState() {
        failureReported.set(false);
        callbackDone.set(false);
        terminated.set(false);
       RetryHelper.getInstance().reset();
    }

    private static void notifyRetry(int curretryCount) {
        if (callback == null) {
            return;
        }
        callback.onRetry(curretryCount);
    }

    /**
     * ProfileStore is updated even when parsing returned null, but the callback only gets a
     * non-null result.
     */
    public static void updateProfile(String profile) {
        JSONObject json = parseProfile(profile);
        ProfileStore.getInstance().update(json);
        if (json != null && callback != null) {
            callback.onProfileReceived(json.toString());
        }
    }


    private static void notifyOrientationChange(final int isPortrait) {
        if (callback == null) {
            return;
        }
        callback.onOrientationChange(isPortrait);
    }

    public static void postFailure(int code, String message) {
        // The code goes in arg1 and the message in obj; arg2 is not read by the handler.
        handler.obtainMessage(30002, code, -1, message).sendToTarget();
    }

    private static void notifyUserIdle() {
        if (callback == null) {
            return;
        }
        callback.onUserIdle();
    }

    public static void postScreenshotAuthFailed(String payload) {
        handler.obtainMessage(30012, payload).sendToTarget();
    }

    /**
     * Expects two comma-separated fields, for example "x,y" becomes onScreenshotUpdate("x", "y").
     * An empty payload is ignored.
     */
    private static void notifyScreenshotUpdate(final String payload) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        String[] array = payload.split(",");
        callback.onScreenshotUpdate(array[0], array[1]);
    }

    private static void updateProfileFrom(final Object profile) {
        if (profile == null) {
            return;
        }
        updateProfile(profile.toString());
    }

    /**
     * With an activity, dispatch runs right away on the caller's thread. Without one, it is queued
     * to the main thread.
     */
    public static void handleExtraMessage(Activity activity, String payload) {

        if (activity != null) {
            dispatchExtraMessage(activity, payload);
        } else {
            postExtraMessage(payload);
        }
    }

    /**
     * Switches the adapter to profile 0 right away and stores mode only as the default option.
     */
    public static void setDefaultProfile(int mode) {
        LogUtil.log("TelriBexClientInternal", "=======setDefaultProfile=======" + mode);
        AcsAdapter.getInstance().setProfile(0);
        AcsOptions.setDefaultProfile(mode);
    }

    /**
     * Records the code first so RetryHelper can decide on a retry. If a retry starts, the client
     * hears nothing. Otherwise the failure is queued and the session is marked failed;
     * notifyFailure runs later on the main thread.
     */
    public static void handleFailure(int code, String message) {
        RetryHelper.getInstance().setErrorCode(code);
        if (RetryHelper.getInstance().canRetry(RetryHelper.getInstance().getRetryCount())) {
            boolean b = RetryHelper.getInstance().retry();
            if (b) {
                return;
            }
        }
        postFailure(code, message);
        PlayerSession.getInstance().setFailed(true);
    }

    /**
     * Synchronized on the class so the three flags are checked and updated together.
     */
    private static void notifyFailure(int code, String message) {
        synchronized (TelriBexClientInternal.class) {
            if (!failureReported.get()) {
                SessionReporter.getInstance().reportFailure(code, message);
                failureReported.set(true);
            }
            if (callback == null || callbackDone.get()) {
                return;
            }
            LogUtil.log("TelriBexClientInternal", String.format("===doCallbackFailure code is %s , message is %s== retrying is %s state is %s", code, message, RetryHelper.getInstance().isRetrying(), PlayerSession.getInstance().isSettingUp()));

            // A user exit is delivered even while setting up, and then ends the cycle like a
            // failure does.
            if (5021008 == code) {
                callback.onUserExit();
            } else {

                // A failure during setup is only logged. callbackDone stays false, so a later
                // failure can still reach the callback.
                if (PlayerSession.getInstance().isSettingUp()) {
                    LogUtil.log("TelriBexClientInternal", "setup state  no handle , code is " + code);
                    return;
                }

                if (callbackDone.get()) {
                    return;
                }

                LogUtil.log("TelriBexClientInternal", String.format("mCallback.onFailure code is %s message is %s callback is %s", code, message, callback));
                callback.onFailure(code, message);
            }
            // After this point, no more onFailure or onUserExit calls happen until resetState.
            callbackDone.set(true);
        }
    }

    public static boolean isSetupPending() {
        return PlayerSession.getInstance().isSetupPending();
    }

    public static void postScreenshotUpdate(String payload) {
        handler.obtainMessage(30009, payload).sendToTarget();
    }

    private static void notifyExitConfirm() {
        if (callback == null) {
            return;
        }
        callback.onExitConfirm();
    }

    private static void notifyScreenshotAuthFailed(final String message) {
        if (callback == null) {
            return;
        }
        callback.onScreenshotAuthFailed(message);
    }

    private static void notifyActivity(Activity activity, long code) {
        if (callback == null) {
            return;
        }
    }

    public static void postRetry(int curretryCount) {
        handler.obtainMessage(30013, curretryCount).sendToTarget();
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }

    public static void postSlotsInfo(String slotsInfo) {
        handler.obtainMessage(30005, slotsInfo).sendToTarget();
    }

    public static void setSlotProfile(JSONObject profile, int flags) {
        SessionController.getInstance().setSlotProfile(profile, flags);
    }

    public static void setSlotFlag(final String slotId, boolean isAdmin) {
        SessionController.getInstance().setSlotFlag(slotId, isAdmin ? 1 : 0);
    }

    /**
     * Expects JSON with "action" and "message". The action "extraMessage" hands the whole object
     * to PlayerSession. Any other action, including a missing one, passes the "message" field to
     * the callback with a possibly null activity. If the JSON is invalid, the exception is caught
     * and nothing is delivered.
     */
    private static void dispatchExtraMessage(final Activity activity, final String message) {
        if (callback == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(message);
            final String payload = obj.optString("message");
            String action = obj.optString("action");
            switch (action) {
                case "extraMessage":
                    PlayerSession.getInstance().onExtraMessage(obj);
                    break;
                default:
                    callback.onExtMessageReceived(activity, payload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setFlags(int... flags) {
        StreamConfig.setFlags(flags);
    }

    public static void postLong(long code) {
        handler.obtainMessage(30004, code).sendToTarget();
    }

    public static void start(PlayerFragment playerFragment, Bundle data) {

        // Runs first because it resets state and may add stream parameters to data before
        // SessionReporter and the sessions read it.
        applyInnerConfig(data, "telribex-phone");
        SessionReporter.getInstance().init(data);
        // This is true when there is no fragment or no player, and it is stored inverted. So
        // "customize" is true only when the fragment already has a player.
        boolean customize = playerFragment == null || playerFragment.getPlayer() == null;
        data.putString("method", "start");
        data.putBoolean("customize", !customize);
        // Trace logging is on unless the bundle explicitly sets enableTraceLog to false.
        TraceLog.enable(data.getBoolean("enableTraceLog", true) ? "exampleapp" : null);
        StreamSession.getInstance().prepare();
        PlayerSession.getInstance().setStarting(true);
        if (playerFragment == null) {
            PlayerSession.getInstance().useDefaultPlayer();
        }
        // SessionController starts before PlayerSession receives the bundle.
        SessionController.getInstance().start();
        PlayerSession.getInstance().start(data);
    }

    public static void handleLong(Activity activity, final long code) {
        if (activity != null) {
            notifyActivity(activity, code);
        } else {
            postLong(code);
        }
    }

    /**
     * Wraps app_extras in JSON, adds "clientId" from "role" (default "master"), and Base64-encodes
     * the result without line breaks. With no extras and no role, the result is the encoding of
     * {"clientId":"master"}. If app_extras is not valid JSON, the exception is caught and the raw
     * string reaches setAuthConfig without encoding.
     */
    public static void applyInnerConfig(Bundle data, String domain) {
        AcsOptions.setInnerConfig(ClientUtils.getInnerConfig());
        LogUtil.log("TelriBexClientInternal", "setInnerConfig=" + ClientUtils.describeInnerConfig());
        LogUtil.log("TelriBexClientInternal", " ====== setInnerConfig recycle ===== ");
        resetState();
        String optionsStr = data.getString("app_extras", "");

        try {
            JSONObject options;
            if (!TextUtils.isEmpty(optionsStr)) {
                options = new JSONObject(optionsStr);
            } else {
                options = new JSONObject();
            }
            options.putOpt("clientId", data.getString("role", "master"));
            LogUtil.log("TelriBexClientInternal", "setInnerConfig options origin is " + options);
            optionsStr = Base64.encodeToString(options.toString().getBytes(), Base64.NO_WRAP);
            LogUtil.log("TelriBexClientInternal", "setInnerConfig options is " + optionsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each screen dimension comes from the bundle separately, and -1 means the device size is
        // used.
        if (data.getBoolean("free_aspect", false)) {
            TelriBexClient.enablePlayerStretch(false);
            LogUtil.log("TelriBexClientInternal", "====== freeAspect begin =====");
            final int screenWidthMeasureSpec = data.getInt("screen_width", -1);
            int screenWidth = -1;

            if (-1 != screenWidthMeasureSpec) {
                screenWidth = screenWidthMeasureSpec;
            } else {
                LogUtil.log("TelriBexClientInternal", "====== freeAspect begin getScreenWidth =====" + screenWidth);
                screenWidth = ClientUtils.getScreenWidth(ContextHolder.getContext());
            }
            final int screenHeightMeasureSpec = data.getInt("screen_height", -1);
            int screenHeigth = -1;
            if (-1 != screenHeightMeasureSpec) {
                screenHeigth = screenHeightMeasureSpec;
            } else {
                LogUtil.log("TelriBexClientInternal", "====== freeAspect begin getScreenHeight =====" + screenHeigth);
                screenHeigth = ClientUtils.getScreenHeight(ContextHolder.getContext());
            }
            AcsOptions.setScreenSize(screenWidth, screenHeigth);
        }
        // -1 means not set, and in that case the idle timeout is left alone.
        final int idleTime = data.getInt("idleTime", -1);
        if (-1 != idleTime) {
            setIdleTime(idleTime);
        }
        setAuthConfig(domain, optionsStr);
        PlayerSession.getInstance().setFloatWindow(false);
        checkStreamParams(data);
    }

    public static void setAuthConfig(final String domain, final String options) {
        // An empty domain clears both auth keys, and options is then ignored.
        if (TextUtils.isEmpty(domain)) {
            AcsConfig.nativePutInfo("authFeature", null);
            AcsConfig.nativePutInfo("authArgs", null);
        } else {
            AcsConfig.nativePutInfo("authFeature", domain);
            AcsConfig.nativePutInfo("authArgs", options);
        }
    }


    public static String getSlotInfo() {
        JSONObject json = new JSONObject();
        Slot slot = AcsAdapter.getInstance().getSlot();
        try {
            json.putOpt("uid", slot.userId);
            json.putOpt("id", slot.id);
            json.putOpt("admin", slot.admin);
            // This is true only when perm_control equals 1.
            json.putOpt("enableControl", slot.perm_control == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private static void checkStreamParams(Bundle data) {
        String streamParamStr = data.getString("streamParamStr");
        // Runs only when the adapter feature is 1 and a parameter string is present. The decrypted
        // JSON fields are copied back into the same bundle, with "rtsaAppid" renamed to
        // "rtsaAppId" and "rtsaCTime" stored as the long "ctime". If decryption or parsing fails,
        // the bundle is left unchanged.
        if (AcsAdapter.getFeature() == 1 && !TextUtils.isEmpty(streamParamStr)) {
            try {
                String streamParam = ClientUtils.decrypt(streamParamStr, "YOUR_STREAM_PARAM_KEY", "YOUR_STREAM_PARAM_IV");
                if (!TextUtils.isEmpty(streamParam)) {
                    JSONObject streamJsonObject = new JSONObject(streamParam);
                    data.putString("rtsaAppId", streamJsonObject.optString("rtsaAppid"));
                    data.putString("rtsaRoomId", streamJsonObject.optString("rtsaRoomId"));
                    data.putString("rtsaUserId", streamJsonObject.optString("rtsaUserId"));
                    data.putString("rtsaToken", streamJsonObject.optString("rtsaToken"));
                    data.putLong("ctime", streamJsonObject.optLong("rtsaCTime"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.log("TelriBexClientInternal", String.format(" getFeature is %s  , streamParamStr is %s ", AcsAdapter.getFeature(), streamParamStr));
        }
    }

    public static void setControl(boolean control) {
        PlayerSession.getInstance().setControl(control);
        // Control is only given up here. Passing true does nothing beyond updating PlayerSession.
        if (!control) {
            AcsAdapter.getInstance().releaseControl();
        }
    }

    public static void setStreamParams(String slotId, String params) {
        // With empty params or a setup still pending, only the slot id is stored.
        if (TextUtils.isEmpty(params) || isSetupPending()) {
            sendInputData(slotId);
            return;
        }
        StreamConfig.setId(slotId);
        SessionController.getInstance().setStreamParams(slotId, params);
    }


    public static void setAspect(TelriBexAspect aspect) {
        int playerStretch = aspect.getAspect();
        LogUtil.log("TelriBexClientInternal", "setCloudScreenAspect == " + playerStretch);
        StreamConfig.setAspect(playerStretch);
    }

    public static void setAspectRatio(int ratioWidth, int ratioHeight) {
        int cloudAspectRatio = MediaInfo.getAspect(ratioWidth, ratioHeight);
        LogUtil.log("TelriBexClientInternal", "setCloudScreenAspect == " + cloudAspectRatio);
        StreamConfig.setAspect(cloudAspectRatio);
    }

    /**
     * Only 1 maps to 1, and every other value maps to 0, so for example 2 becomes 0.
     */
    public static int toBooleanFlag(int v) {
        boolean value = v == 1;
        return value ? 1 : 0;
    }


}
