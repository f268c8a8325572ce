/*
 * Static facade that forwards to the ILog given to setLogger, but only when the threshold, in
 * android.util.Log constants, is at or below the call's severity; after setLevel(WARN) only warn
 * and error pass. A call that passes before setLogger throws on the null logger.
 */
package com.cylara.utils;

public final class Log {
	private static ILog logger;
	private static volatile int level = android.util.Log.DEBUG;

	public static void error(String tag, String message) {
		if (level <= android.util.Log.ERROR) logger.error(tag, message);
	}

	public static void warn(String tag, String message) {
		if (level <= android.util.Log.WARN) logger.warn(tag, message);
	}

	public static void info(String tag, String message) {
		if (level <= android.util.Log.INFO) logger.info(tag, message);
	}

	public static void debug(String tag, String message) {
		if (level <= android.util.Log.DEBUG) logger.debug(tag, message);
	}

	public static ILog getLogger() { return logger; }

	public static void setLevel(int newLevel) { level = newLevel; }

	public static void setLogger(ILog implementation) { logger = implementation; }

	public static void infof(String tag, String format, Object... args) {
		if (level <= android.util.Log.INFO) logger.info(tag, String.format(format, args));
	}
}
