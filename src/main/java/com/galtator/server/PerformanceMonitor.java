/*
 * Keeps a named background thread looping once per second while a volatile running flag is set.
 * start raises the flag and launches the thread only if none is alive, and stop clears the flag so
 * the loop ends after its current sleep.
 */
package com.galtator.server;

public class PerformanceMonitor {
    private volatile boolean running = false;
    private Thread thread = null;

    public static boolean isRunning(PerformanceMonitor monitor) {
        return monitor.running;
    }

    public void start() {
        running = true;
        if (thread == null || !thread.isAlive()) {
            thread = new Thread() {
                @Override
                public void run() {
                    currentThread().setName("vmos-performance-provider");
                    while (isRunning(PerformanceMonitor.this)) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
        }
    }


    public interface Callback {
        void onTick();
    }

    public void stop() {
        running = false;
    }
}
