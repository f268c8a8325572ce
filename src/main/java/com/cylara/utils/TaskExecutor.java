/*
 * Tasks run on one shared cached thread pool, built when Holder is first initialized, and
 * submissions are serialized by a private lock.
 */
package com.cylara.utils;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
	private final Object lock = new Object();
	private final ExecutorService executor;

	private TaskExecutor() {
		executor = Executors.newCachedThreadPool();
		new HandlerThread("LightService");
	}

	public void execute(Runnable runnable) {
		synchronized (lock) {
			if (executor != null) executor.execute(runnable);
		}
	}

	public static TaskExecutor getInstance() { return Holder.getInstance(); }

	public static class Holder {
		/**
		 * Java initializes Holder on first use, so the pool is created on the first getInstance
		 * call.
		 */
		private static TaskExecutor instance = new TaskExecutor();

		public static TaskExecutor getInstance() { return instance; }
	}
}
