/*
 * Keeps access and refresh tokens, the time a token was stored, and a few menu settings in private
 * SharedPreferences. Each method opens its preference file by name on every call, so no state is
 * held in the class itself. The token overloads that take a secret append it to the key, so
 * several token sets can live side by side in one file; the overloads without it use the bare key.
 * Writes go through apply(), which updates the in-memory copy at once and saves to disk in the
 * background.
 */
package com.yd.elvetia.gameboxlib.impl;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfigMgr {

    /**
     * Preference file shared by the token and token-time methods; the menu and spinner values each
     * use their own file, named by the constants below.
     */
    private static final String PREFS_FILE = "gb_app_config";
    private static final String PREFS_ACCESS_TOKEN = "access_token";
    private static final String PREFS_REFRESH_TOKEN = "refresh_token";
    private static final String PREFS_ACCESS_TOKEN_TIME = "access_token_time";
    private static final String CAMERA_MENU = "camera_menu";
    private static final String SPINNER_MENU = "spinner_menu";
    private static final String SPINNER_TYPE = "spinner_type";

    /**
     * The key is the prefix joined with the secret, e.g. secret "a" reads "access_tokena"; a null
     * secret joins as "null". Returns "" when nothing is stored.
     */
    public static String getAccessToken(Context context, String secret) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preference.getString(PREFS_ACCESS_TOKEN+secret, "");
    }

    public static void setAccessToken(Context context, String secret, String code) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preference.edit().putString(PREFS_ACCESS_TOKEN+secret, code).apply();
    }


    public static String getAccessToken(Context context) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preference.getString(PREFS_ACCESS_TOKEN, "");
    }

    public static void setAccessToken(Context context, String code) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preference.edit().putString(PREFS_ACCESS_TOKEN, code).apply();
    }

    public static String getRefreshToken(Context context, String secret) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preference.getString(PREFS_REFRESH_TOKEN+secret, "");
    }

    public static void setRefreshToken(Context context, String secret, String code) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preference.edit().putString(PREFS_REFRESH_TOKEN+secret, code).apply();
    }

    public static String getRefreshToken(Context context) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preference.getString(PREFS_REFRESH_TOKEN, "");
    }

    public static void setRefreshToken(Context context, String code) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preference.edit().putString(PREFS_REFRESH_TOKEN, code).apply();
    }

    /**
     * True once more than 24 hours (86,400,000 ms) have passed since setTokenTime. With no stored
     * time the default 0 is used, so it returns true on any normal clock; at exactly 24 hours it
     * returns false because the test is strict.
     */
    public static boolean tokenOver(Context context) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        long tokenTime = preference.getLong(PREFS_ACCESS_TOKEN_TIME, 0);
        long now = System.currentTimeMillis();
        return (now - tokenTime - 24*60*60*1000) > 0;
    }

    /**
     * Stamps the current time so that tokenOver measures from this moment; call it whenever a new
     * token is stored.
     */
    public static void setTokenTime(Context context) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preference.edit().putLong(PREFS_ACCESS_TOKEN_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * Here the caller's code is itself the key inside the camera_menu file; 0 is returned when it
     * is unset.
     */
    public static int getCameraMenu(Context context, String code) {
        SharedPreferences preference = context.getSharedPreferences(CAMERA_MENU, Context.MODE_PRIVATE);
        return preference.getInt(code, 0);
    }

    public static void setCameraMenu(Context context, String code, int value) {
        SharedPreferences preference = context.getSharedPreferences(CAMERA_MENU, Context.MODE_PRIVATE);
        preference.edit().putInt(code, value).apply();
    }

    /**
     * Reuses the access_token key name, but inside the separate spinner_menu file, so it never
     * touches the stored token.
     */
    public static String getSpinnerMenu(Context context) {
        SharedPreferences preference = context.getSharedPreferences(SPINNER_MENU, Context.MODE_PRIVATE);
        return preference.getString(PREFS_ACCESS_TOKEN, "");
    }
    public static void setSpinnerMenu(Context context, String code) {
        SharedPreferences preference = context.getSharedPreferences(SPINNER_MENU, Context.MODE_PRIVATE);
        preference.edit().putString(PREFS_ACCESS_TOKEN, code).apply();
    }

    /**
     * Same key name again, in yet another file (spinner_type), holding an int that defaults to 0.
     */
    public static int getSpinnerType(Context context) {
        SharedPreferences preference = context.getSharedPreferences(SPINNER_TYPE, Context.MODE_PRIVATE);
        return preference.getInt(PREFS_ACCESS_TOKEN, 0);
    }

    public static void setSpinnerType(Context context, int code) {
        SharedPreferences preference = context.getSharedPreferences(SPINNER_TYPE, Context.MODE_PRIVATE);
        preference.edit().putInt(PREFS_ACCESS_TOKEN, code).apply();
    }
}
