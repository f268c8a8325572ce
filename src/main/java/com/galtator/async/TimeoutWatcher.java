/*
 * Runs a one-shot timeout on a java.util.Timer. start cancels any earlier run, then schedules a
 * task that checks elapsed uptime every period and calls the listener once the limit is reached.
 * stop sets the volatile stopped flag and cancels the timer, and a tick that sees the flag cancels
 * itself.
 */
package com.galtator.async;

import android.os.SystemClock;

import com.galtator.logger.VMOSLogger;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutWatcher {

    private Timer timer;

    private volatile boolean stopped = true;

    public static boolean isStopped(TimeoutWatcher watcher) {
        return watcher.stopped;
    }

    public static void cancelTask(TimeoutWatcher watcher, TimerTask task) {
        watcher.cancel(task);
    }

    @SuppressWarnings("BusyWait")
    public void start(long timeoutMs, TimeoutListener listener) {
        // A non-positive timeout schedules nothing and leaves any earlier run going.
        if (timeoutMs <= 0)
            return;

        stop();
        stopped = false;
        // A 300 ms timeout ticks every 300 ms, while a 5000 ms timeout ticks every second, so the
        // listener may fire up to one period late.
        long period = Math.min(timeoutMs, 1000);
        long begin = SystemClock.uptimeMillis();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isStopped(TimeoutWatcher.this)) {
                    cancelTask(TimeoutWatcher.this, this);
                    return;
                }

                long now = SystemClock.uptimeMillis();
                if (now - begin >= timeoutMs) {
                    // 已超时
                    if (listener != null)
                        listener.onTimeout(now - begin);

                    // Cancelling the task and the timer after the first report means onTimeout
                    // runs at most once per start.
                    cancelTask(TimeoutWatcher.this, this);
                }
            }
        }, 0, period);
    }

    public void stop() {
        stopped = true;
        cancel(null);
    }

    private void cancel(TimerTask task) {
        VMOSLogger.d("timeout timer cancel");
        if (task != null)
            task.cancel();

        if (timer != null)
            timer.cancel();
        timer = null;
    }

    public interface TimeoutListener {
        void onTimeout(long elapsed);
    }
}
