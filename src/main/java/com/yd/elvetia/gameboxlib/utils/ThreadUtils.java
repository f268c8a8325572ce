/*
 * Holds one shared main-looper Handler for running actions on the main thread, plus a Timer that
 * measures elapsed time and can block until a minimum has passed.
 */
package com.yd.elvetia.gameboxlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class ThreadUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void ensureOnMain(final Runnable action) {
        // On the main thread the action runs inline; from any other thread it is queued to run
        // later.
        if (Looper.myLooper() == sMainHandler.getLooper()) {
            action.run();
        } else {
            sMainHandler.post(action);
        }
    }


    public static class Timer {
        private volatile long mStartTime = SystemClock.elapsedRealtime();

        private Timer() {}

        public long getDuration() {
            return SystemClock.elapsedRealtime() - mStartTime;
        }

        public void waitMin(final long minDuration) {
            final long duration = this.getDuration();
            if (duration >= minDuration) {
                return;
            } else {
                // Example: with 300 ms elapsed and minDuration 1000, this sleeps about 700 ms on
                // the calling thread.
                SystemClock.sleep(minDuration - duration);
            }
        }
    }

    public static Timer startTimer() {
        return new Timer();
    }

}
