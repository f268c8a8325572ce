/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbKey (the RSA key an adb client
 * signs with; never published). This is a stand-in, not the original: in place of an RSA key pair it
 * makes a random identity once and keeps it in its store; the device trusts that identity once it pairs.
 */
package moe.shizuku.manager.adb;

import java.math.BigInteger;
import java.security.SecureRandom;

public class AdbKey {
    private final AdbKeyStore adbKeyStore;
    private final String name;
    /** What the device knows the key by (its public half on a device). */
    final String id;

    public AdbKey(AdbKeyStore adbKeyStore, String name) {
        this.adbKeyStore = adbKeyStore;
        this.name = name;
        synchronized (AdbKey.class) {   // the pairing and the shell tools make their keys on worker threads: one identity
            String kept = adbKeyStore.get();
            if (kept == null) {
                kept = name + "@" + new BigInteger(128, new SecureRandom()).toString(16);
                adbKeyStore.put(kept);
            }
            id = kept;
        }
    }
}
