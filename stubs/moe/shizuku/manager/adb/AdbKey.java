/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbKey (the RSA key an adb client
 * signs with; never published). This is a stand-in, not the original: it only holds its store and
 * name, as the stand-in adb clients never reach an adb daemon to authenticate with.
 */
package moe.shizuku.manager.adb;

public class AdbKey {
    private final AdbKeyStore adbKeyStore;
    private final String name;

    public AdbKey(AdbKeyStore adbKeyStore, String name) {
        this.adbKeyStore = adbKeyStore;
        this.name = name;
    }
}
