/*
 * Collects the statistics of one playback session in a static JSON object and uploads it when the
 * session ends. recordStart clears the object, fills in identity and device fields, and passes the
 * package name and uuid on to ProfileReporter. The setters and recordPlaybackEnd add fields during
 * playback. recordEnd adds the result fields and the duration, then calls submit, which stamps the
 * time and hands the object to AcsPlayerService.uploadReport. The object is only cleared by the
 * next recordStart, so fields from one session stay until then.
 */
package com.telribex.client.player;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.telribex.client.api.TelriBexClient;
import com.telribex.client.utils.Utils;
import com.cylara.utils.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SessionStats {

    private SessionStats() {
    }

    private static volatile SessionStats INSTANCE;
    private static final JSONObject json = new JSONObject();
    /**
     * Uses millisecond precision and is used only by now() to build the readable playing_time
     * value.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    private void submit() {
        try {
            json.putOpt("@timestamp", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AcsPlayerService.getInstance().uploadReport(json);
    }

    public static SessionStats getInstance() {
        if (INSTANCE == null) {
            synchronized (SessionStats.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SessionStats();
                }
            }
        }
        return INSTANCE;
    }

    public void setOriginalCode(int code) {
        try {
            json.putOpt("original_code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordPlaybackEnd() {
        try {
            // playing_time is a readable string that goes into the report. playingTime is the raw
            // millisecond value, kept only so recordEnd can compute the duration and then removed.
            json.putOpt("playing_time", now());
            json.putOpt("playingTime", System.currentTimeMillis());
            json.putOpt("success", true);
            json.putOpt("boxid", Utils.getBoxId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordStart(Bundle bundle) {
        clear();
        try {
            // The uuid falls back to the device id when userId is missing or empty.
            String uuid = bundle.getString("userId", "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = DeviceInfo.getDeviceId();
            }
            json.putOpt("type", "strm_session_stats");
            json.putOpt("startime", System.currentTimeMillis());
            String pkgName = bundle.getString("pkgName", "");
            json.putOpt("pkg", pkgName);
            ProfileReporter.getInstance().setPkgName(pkgName);
            json.putOpt("boxid", "");
            json.putOpt("access_token", bundle.getString("accessToken", ""));
            json.putOpt("uuid", uuid);
            ProfileReporter.getInstance().setUuid(uuid);
            json.putOpt("model", Build.MODEL);
            json.putOpt("hardware", Build.HARDWARE);
            json.putOpt("manufacturer", Build.MANUFACTURER);
            json.putOpt("client_version", TelriBexClient.version());
            // success starts as false and becomes true only if recordPlaybackEnd runs.
            json.putOpt("success", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String now() {
        return dateFormat.format(new Date());
    }

    public void setTrackId(int trackId) {
        try {
            json.putOpt("track_id", trackId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordEnd(int code, String message) {
        try {
            json.putOpt("exittime", System.currentTimeMillis());
            json.putOpt("result_code", code);
            json.putOpt("result_message", message);
            // exception is false for the three listed codes and true for every other code.
            json.putOpt("exception", 5021008 != code &&
                    5021007 != code &&
                    5021006 != code
            );
            long playingTime = json.optLong("playingTime", 0);
            json.remove("playingTime");
            // Example: playingTime 1,000,000 and now 1,065,500 gives 65 seconds, because integer
            // division truncates. If playback never started, playingTime is missing, so it reads
            // as 0 and the duration is 0.
            int duration = playingTime > 0 ? (int) ((System.currentTimeMillis() - playingTime) / 1000) : 0;
            json.putOpt("duration", duration);
            submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIdleTime(int time) {
        try {
            json.putOpt("idleTime", time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clear() {
        try {
            // A fresh key iterator is taken on every pass, so no iterator is used after a removal
            // has changed the object. The loop stops once no keys are left.
            while (json.keys().hasNext()) {
                json.remove(json.keys().next());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
