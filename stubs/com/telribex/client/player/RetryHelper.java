// Stand-in for com.telribex.client.player.RetryHelper, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

public class RetryHelper {
    public Object canRetry() {
        return null;
    }
    public boolean canRetry(int p0) {
        return false;
    }
    public static com.telribex.client.player.RetryHelper getInstance() {
        return null;
    }
    public int getLastRetryCode() {
        return 0;
    }
    public int getRetryCount() {
        return 0;
    }
    public boolean isRetryable(int p0) {
        return false;
    }
    public Object isRetrying() {
        return null;
    }
    public Object reset() {
        return null;
    }
    public boolean retry() {
        return false;
    }
    public Object setErrorCode(int p0) {
        return null;
    }
    public Object setRetrying(boolean p0) {
        return null;
    }
    public static com.telribex.client.player.RetryHelper shared() {
        return null;
    }
}
