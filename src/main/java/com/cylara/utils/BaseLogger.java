/*
 * Log calls from any thread format a line and post it to a dedicated handler thread, where
 * FileLogger.handleMessage performs all writes, so callers never wait on disk. FileLogger opens
 * its stream on the first message and can encrypt each record. With a positive roll interval it
 * switches to a new file named from the current time and prunes older ones beyond maxFiles.
 */
package com.cylara.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import javax.crypto.Cipher;

public abstract class BaseLogger implements ILog, Handler.Callback {
	private static final byte[] newlineBytes = "\n".getBytes();
	private final int pid = android.os.Process.myPid();
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("");
	public final Cipher cipher;
	public final File directory;
	public final String fileName;
	public final int maxFiles;
	public final long rollIntervalMillis;
	private Handler handler;
	public OutputStream output;
	public long nextRollTime;

	/**
	 * The handler thread starts here, so messages can be posted as soon as construction returns.
	 */
	public BaseLogger(String threadName, Cipher cipher, String path, int maxFiles, long rollIntervalMs) {
		File store = new File(path);

		this.cipher = cipher;
		this.directory = store.getParentFile();
		this.fileName = store.getName();
		this.maxFiles = maxFiles;
		this.rollIntervalMillis = rollIntervalMs;

		HandlerThread thread = new HandlerThread(threadName);
		thread.start();
		this.handler = new Handler(thread.getLooper(), this);
	}

	public static byte[] getNewlineBytes() { return newlineBytes; }

	@Override
	public void debug(String tag, String message) { emit("", tag, message); }

	@Override
	public void error(String tag, String message) { emit("", tag, message); }

	@Override
	public void info(String tag, String message) { emit("", tag, message); }

	/**
	 * Keeps the maxFiles newest matches. "app.log" becomes the regex "app_.*_.*.log", and with
	 * maxFiles 3 and five matches sorted newest first, indices 4 and 3 are deleted.
	 */
	public void pruneOldFiles() {
		String pattern = fileName.replace(".", "_.*_.*.");
		File[] files = listLogFiles(directory, pattern);

		if (files != null && files.length > maxFiles) {
			for (int i = files.length - 1; i >= maxFiles; --i) files[i].delete();
		}
	}

	@Override
	public void warn(String tag, String message) { emit("", tag, message); }

	public static File[] listLogFiles(File dir, String filePattern) {
		File[] files = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.matches(filePattern);
			}
		});

		// Sort the log files, most recently modified first.
		if (files != null && files.length > 1) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File file1, File file2) {
					return Long.compare(file2.lastModified(), file1.lastModified());
				}
			});
		}

		return files;
	}

	/**
	 * Values are taken on the caller's thread, so the time and thread id belong to the call, not
	 * to the later write.
	 */
	private void emit(String level, String tag, String message) {
		if (handler != null) {
			String text = String.format("", dateFormat.format(new Date()), pid, android.os.Process.myTid(), level,
					tag, message);

			handler.sendMessage(Message.obtain(null, 1, text));
		}
	}

	public static class FileLogger extends BaseLogger {
		private long messageCount;

		public FileLogger(Cipher cipher, String path) { this(cipher, path, 1, 0); }

		public FileLogger(Cipher cipher, String path, int maxFiles, long rollIntervalMs) {
			super("FileLogger", cipher, path, maxFiles, rollIntervalMs);
		}

		/**
		 * Returns null on failure, so handleMessage drops that message and retries on the next.
		 * The fixed file is opened without append and is overwritten. Rolling turns "app.log" into
		 * "app_" plus the timeFormat output plus ".log".
		 */
		private OutputStream createOutputStream() {
			OutputStream os = null;

			try {
				if (rollIntervalMillis <= 0) {
					os = new FileOutputStream(new File(directory, fileName));
				} else {
					pruneOldFiles();
					String[] parts = fileName.split("\\.");
					SimpleDateFormat timeFormat = new SimpleDateFormat("");
					os = new FileOutputStream(new File(directory, parts[0] + "_" + timeFormat.format(new Date())
										+ "." + parts[1]));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}

			if (rollIntervalMillis > 0) {
				nextRollTime = SystemClock.uptimeMillis() + rollIntervalMillis;
			}

			return os;
		}

		@Override
		public boolean handleMessage(Message msg) {
			try {
				if (output == null) output = createOutputStream();

				if (output != null) {
					byte[] data = ((String) msg.obj).getBytes();

					// Encrypted records are Base64 without line wrapping plus a newline, so each
					// line decodes alone; plain text is written as formatted.
					if (cipher == null) {
						output.write(data);
					} else {
						data = cipher.doFinal(data);
						data = Base64.encode(data, Base64.NO_WRAP);
						output.write(data);
						output.write(getNewlineBytes());
					}

					// The roll check follows the write, so the message that crosses the deadline
					// still lands in the old file.
					if (rollIntervalMillis > 0 && nextRollTime > 0 &&
							SystemClock.uptimeMillis() >= nextRollTime) {
						StreamUtils.closeQuietly(output);
						output = createOutputStream();
					}

					// Flushes every 16 messages: the low four bits are zero each time the count
					// reaches 16.
					if ((++messageCount & 0xf) == 0) {
						messageCount = 0;
						output.flush();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				// On any error the stream is dropped, so the next message opens a new one.
				StreamUtils.closeQuietly(output);
				output = null;
			}

			return true;
		}
	}
}
