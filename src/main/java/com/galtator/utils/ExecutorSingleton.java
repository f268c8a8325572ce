/*
 * Lazily creates one process-wide thread pool and exposes execute, the raw executor and shutdown
 * through static methods.
 */
package com.galtator.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorSingleton {
    private static ExecutorSingleton instance;
    private final ExecutorService executor;

    private ExecutorSingleton() {
        var numCores = Runtime.getRuntime().availableProcessors();
        // With an unbounded queue the pool never grows past numCores threads and extra tasks wait.
        // For example, 4 cores run 4 tasks at once despite the maximum of 32.
        executor = new ThreadPoolExecutor(numCores, numCores * 2 * 4, 0, TimeUnit.MILLISECONDS
                , new LinkedBlockingQueue<>());
    }

    public static void execute(Runnable task) {
        getInstance().executor.execute(task);
    }

    public static ExecutorService getExecutor() {
        return getInstance().executor;
    }

    public static void shutdown() {
        // The shut-down executor stays the instance, so later execute calls are rejected.
        getInstance().executor.shutdown();
    }

    private static ExecutorSingleton getInstance() {
        if (instance == null) {
            synchronized (ExecutorSingleton.class) {
                if (instance == null)
                    instance = new ExecutorSingleton();
            }
        }
        return instance;
    }

}
