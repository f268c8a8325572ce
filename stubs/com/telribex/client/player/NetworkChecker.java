// Stand-in for com.telribex.client.player.NetworkChecker, missing from the ISV cloud-phone client SDK
// (com.telribex): keeps the application context and start options, and tells whether the device has
// a working network.
package com.telribex.client.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public final class NetworkChecker {

    private static Context appContext;
    private static boolean logEnabled;

    private NetworkChecker() {
    }

    public static void init(Context context, Bundle params) {
        appContext = context.getApplicationContext();
        logEnabled = params != null && params.getBoolean("enableLog", false);
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    @SuppressWarnings("deprecation")
    public static boolean isAvailable() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
