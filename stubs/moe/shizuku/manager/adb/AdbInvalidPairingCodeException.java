/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbInvalidPairingCodeException (never
 * published). This is a stand-in, not the original: the wireless-debugging pairing code was wrong.
 */
package moe.shizuku.manager.adb;

public class AdbInvalidPairingCodeException extends Exception {
    public AdbInvalidPairingCodeException() {
        super("invalid pairing code");
    }
}
