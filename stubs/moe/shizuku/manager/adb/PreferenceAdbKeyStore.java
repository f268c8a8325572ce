/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.PreferenceAdbKeyStore (never
 * published). This is a stand-in, not the original: an adb key store over the given
 * SharedPreferences, keeping the stand-in key's identity under "adbkey".
 */
package moe.shizuku.manager.adb;

import android.content.SharedPreferences;

public class PreferenceAdbKeyStore implements AdbKeyStore {
    private final SharedPreferences preferences;

    public PreferenceAdbKeyStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void put(String key) {
        preferences.edit().putString("adbkey", key).apply();
    }

    @Override
    public String get() {
        return preferences.getString("adbkey", null);
    }
}
