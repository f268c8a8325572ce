/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbKeyStore (adb client code of the
 * Shizuku app, never published). This is a stand-in, not the original: where an adb key is kept.
 */
package moe.shizuku.manager.adb;

public interface AdbKeyStore {
    void put(String key);

    String get();
}
