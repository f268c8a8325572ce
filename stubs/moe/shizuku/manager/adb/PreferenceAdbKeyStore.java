/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.PreferenceAdbKeyStore (never
 * published). This is a stand-in, not the original: an adb key store over the given
 * SharedPreferences; the stand-in makes no key, so nothing is written.
 */
package moe.shizuku.manager.adb;

import android.content.SharedPreferences;

public class PreferenceAdbKeyStore implements AdbKeyStore {
    private final SharedPreferences preferences;

    public PreferenceAdbKeyStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
