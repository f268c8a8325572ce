// Stand-in for com.cylara.acsdk.core.AcsConfig, missing from the cloud-phone streaming/media SDK
// (com.cylara): the streaming core's configuration (version, directories) and its native key/value
// store. No native library is loaded: values put there are kept in a map in memory.
package com.cylara.acsdk.core;

import android.app.Application;

import org.json.JSONArray;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AcsConfig {

    private static final String SDK_VERSION = "0";
    private static final Map<String, String> INFO = new ConcurrentHashMap<>();

    private AcsConfig() {
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** The SDK's directory in the app's files. */
    public static File getBaseDir() {
        File dir = new File(application().getFilesDir(), "acsdk");
        dir.mkdirs();
        return dir;
    }

    /** The SDK's working directory in the app's cache. */
    public static File getWorkDir() {
        File dir = new File(application().getCacheDir(), "acsdk");
        dir.mkdirs();
        return dir;
    }

    /** Keeps a value for the core (null removes it). */
    public static void nativePutInfo(String key, String value) {
        if (value == null) {
            INFO.remove(key);
        } else {
            INFO.put(key, value);
        }
    }

    /** The port mappings the core can use: those with a numeric "port" field. */
    public static JSONArray filterPorts(JSONArray ports) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < ports.length(); i++) {
            Object item = ports.opt(i);
            if (item instanceof org.json.JSONObject && ((org.json.JSONObject) item).optInt("port", -1) > 0) {
                out.put(item);
            }
        }
        return out;
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
