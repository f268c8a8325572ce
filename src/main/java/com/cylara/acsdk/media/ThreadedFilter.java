/*
 * Runs a filter's work on its own thread. start creates and starts the thread once, and run calls
 * setup, then process repeatedly until stopped or interrupted, then cleanup, reporting 1 and 2 to
 * AcsStatistic around them. stop sets the flag and interrupts without waiting, while release also
 * joins the thread and drops it.
 */
package com.cylara.acsdk.media;

import android.os.Bundle;

import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.Clock;
import com.cylara.utils.Logger;

/**
 * 一个带线程的Filter类
 */
public abstract class ThreadedFilter extends BaseFilter implements Runnable {
    private Thread thread;

    public ThreadedFilter(String name, int type, PlayerHost next) {
        super(name, type, next);
    }

    @Override
    public void stop() {
        super.stop();
        if (thread != null) {
            Logger.debug(name, typeTag + "[Thread] interrupt.");
            thread.interrupt();
        }
    }

    public abstract void setup();

    public abstract void process();

    public abstract void cleanup();

    @Override
    public void run() {
        AcsStatistic.nativeThreadCheckerUpdate(name + "-" + typeTag, 1);
        setup();
        // Exceptions from process() are logged and the loop continues after a 10 ms pause, so a
        // process() that always throws keeps retrying, without spinning, until stop or interrupt.
        while (!stopped && !Thread.currentThread().isInterrupted()) {
            try {
                process();
            } catch (Exception e) {
                Logger.debug(name, typeTag + "[Thread] process failed: " + e);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ie) {
                    // The interrupt flag is restored so the loop condition sees it and exits.
                    Thread.currentThread().interrupt();
                }
            }
        }
        cleanup();
        AcsStatistic.nativeThreadCheckerUpdate(name + "-" + typeTag, 2);
    }

    @Override
    public void release() {
        if (thread != null) {
            try {
                stopped = true;
                long t = Clock.now();
                Logger.debug(name, typeTag + "[Thread] quit.");
                thread.interrupt();
                // join has no timeout, so release waits until process returns and cleanup
                // finishes. Any exception, including an interrupt of the caller, is ignored, and
                // thread is cleared in every case.
                thread.join();
                Logger.debug(name, typeTag + "[Thread] exit. t=" + (Clock.now() - t));
            } catch (Exception ignore) {
            } finally {
                thread = null;
            }
        }
    }

    @Override
    public void start(Bundle extras) {
        super.start(extras);
        // A thread is created only when none is held. After stop alone the old reference remains,
        // so release must run before start can launch a new worker.
        if (thread == null) {
            thread = new Thread(this, name);
            thread.start();
        }
    }
    @Override
    public boolean handle(Object obj) {
        return false;
    }
}
