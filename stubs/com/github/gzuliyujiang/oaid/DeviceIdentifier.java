// Stand-in for com.github.gzuliyujiang.oaid.DeviceIdentifier of the Android_CN_OAID library (not on
// Maven Central): the device ids the app's DevicePropertiesManager chain derives its values from.
// OAID needs the phone maker's id service, which no device here has, so it answers empty.
package com.github.gzuliyujiang.oaid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public final class DeviceIdentifier {

    private static final String PREFS = "device_identifier";
    private static final String KEY_ANDROID_ID = "android_id";
    /** The id many old devices share, useless as an identifier. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private DeviceIdentifier() {
    }

    /**
     * Settings.Secure.ANDROID_ID; when the system has none, a random 16-hex-digit id generated
     * once and kept in the app's preferences, so the value stays the same across calls.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException ignored) {
            // no settings provider
        }
        if (id != null && !id.isEmpty() && !BROKEN_ANDROID_ID.equals(id)) {
            return id;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_ANDROID_ID, "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString(KEY_ANDROID_ID, id).apply();
        }
        return id;
    }

    /**
     * The IMEI, where the system still hands it to apps (below Android 10, with READ_PHONE_STATE
     * granted); "" otherwise.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId());
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The OAID comes from the phone maker's id service; there is none here, so "".
     */
    public static String getOAID(Context context) {
        return "";
    }
}
