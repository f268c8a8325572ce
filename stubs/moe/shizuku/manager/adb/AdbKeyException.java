/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbKeyException (never published).
 * This is a stand-in, not the original: the adb key could not be made or read.
 */
package moe.shizuku.manager.adb;

public class AdbKeyException extends Exception {
    public AdbKeyException(String message) {
        super(message);
    }
}
