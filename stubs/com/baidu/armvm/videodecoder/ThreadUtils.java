// Stand-in for com.baidu.armvm.videodecoder.ThreadUtils, missing from the cloud-phone media engine SDK (com.baidu): only the members
// the tree uses; plain thread helpers.
package com.baidu.armvm.videodecoder;

public class ThreadUtils {
    /** Joins {@code thread} for up to {@code timeoutMs}, ignoring interrupts (re-set afterwards); true if it ended. */
    public static boolean joinUninterruptibly(Thread thread, int timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        boolean interrupted = false;
        long left = timeoutMs;
        while (left > 0 && thread.isAlive()) {
            try {
                thread.join(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            left = deadline - System.currentTimeMillis();
        }
        if (interrupted) Thread.currentThread().interrupt();
        return !thread.isAlive();
    }

    /** Binds to the first thread that checks it; later checks from another thread fail. */
    public static class Lock {
        private Thread owner;

        public synchronized void checkThread() {
            if (owner == null) owner = Thread.currentThread();
            else if (owner != Thread.currentThread()) throw new IllegalStateException("Wrong thread");
        }
        public synchronized void detachThread() {
            owner = null;
        }
    }
}
