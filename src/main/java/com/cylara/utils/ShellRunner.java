/*
 * Runs an external command and reads stdout and stderr at the same time, so the child can't stall
 * on a full pipe. stderr is read on a TaskExecutor thread that counts down a latch, and stdout on
 * the calling thread. The caller waits on the latch before the process is destroyed and the
 * streams are closed. Without patterns, both streams are collected into builders; with
 * setPatterns, each line is matched and accept callbacks may end reading early. commandLine,
 * startTimeMillis and exitCode are overwritten by every run on an instance.
 */
package com.cylara.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

public class ShellRunner {
    public String commandLine;
    public long startTimeMillis;
    public int exitCode;

    private boolean debug;
    private List<Pattern> stdoutPatterns;
    private List<Pattern> stderrPatterns;

	public ShellRunner(boolean debug) {
        this.debug = debug;
    }

	/**
	 * Used only for logging and toString; quoting is lost, so {"sh", "-c", "ls -l"} shows as "sh
	 * -c ls -l".
	 */
	private static String joinCommand(String[] cmd) {
		StringBuilder joined = new StringBuilder();

		for (String arg : cmd) {
			joined.append(arg).append(" ");
		}

		return joined.toString().trim();
	}

	public abstract static class StreamReader implements Runnable {
		public final BufferedReader reader;
		public final String command;
		public final boolean debug;
		public final CountDownLatch latch;

		public StreamReader(BufferedReader reader, String cmd, boolean debug, CountDownLatch latch) {
			this.reader = reader;
			command = cmd;
			this.debug = debug;
			this.latch = latch;
		}

		@Override
		public void run() {
			try {
				readLoop();
			} catch (Exception e) {
				Log.error("Shell", e.toString());
				e.printStackTrace();
			}

			// Reached after an Exception too, so a failing reader still releases await.
			if (latch != null) latch.countDown();
		}

		public abstract void readLoop();

		/**
		 * A null latch returns at once; interruption is rethrown unchecked through sneakyThrow.
		 */
		public void await() {
			try {
				if (latch != null) latch.await();
			} catch (Throwable ex) {
				throw lombok.Lombok.sneakyThrow(ex);
			}
		}
	}

	public static class OutputCollector extends StreamReader {
		public final StringBuilder output;

		public OutputCollector(BufferedReader reader, String command, boolean debug, CountDownLatch latch,
							   StringBuilder output) {
			super(reader, command, debug, latch);
			this.output = output;
		}

		@Override
		public void readLoop() {
			try {
				String line = "";

				if (debug) {
					while (line != null) {
						line = reader.readLine();
						if (line != null) {
							// Every line gets "\n", so line endings are normalized and the last
							// line always ends with one.
							output.append(line).append("\n");
							Log.info("Shell", "[" + command + "] " + line);
						}
					}
				} else {
					while (line != null) {
						line = reader.readLine();
						if (line != null) output.append(line).append("\n");
					}
				}
			} catch (Throwable ex) {
				throw lombok.Lombok.sneakyThrow(ex);
			}
		}
	}

	/**
	 * Each line is matched whole against the patterns in order; lines matching none are dropped,
	 * and with null patterns everything is read and discarded.
	 */
	public static class PatternReader extends StreamReader {
		public final List<Pattern> patterns;

		public PatternReader(BufferedReader reader, String cmd, boolean debug, CountDownLatch latch,
							 List<Pattern> patterns) {
			super(reader, cmd, debug, latch);
			this.patterns = patterns;
		}

		public boolean accept(Pattern pattern, String line) { throw null; }

		@Override
		public void readLoop() {
			try {
				String line = "";

				if (debug) {
					while (line != null) {
						line = reader.readLine();
						if (line != null && patterns != null) {
							for (Pattern pattern : patterns) {
								if (pattern.matcher(line).matches()) {
									Log.info("Shell", "[" + command + "] " + line);

									// After acceptance the rest of the stream is drained so the
									// child can't block writing, then reading stops.
									if (accept(pattern, line)) { while (reader.readLine() != null) { } return; }
								}
							}
						}
					}
				} else {
					while (line != null) {
						line = reader.readLine();

						if (line != null && patterns != null) {
							for (Pattern pattern : patterns) {
								if (pattern.matcher(line).matches()) {
									if (accept(pattern, line)) { while (reader.readLine() != null) { } return; }
								}
							}
						}
					}
				}
			} catch (Throwable ex) {
				throw lombok.Lombok.sneakyThrow(ex);
			}
		}
	}

	/**
	 * result stays -999 if exec, reading or waitFor throws, and the exception text goes into the
	 * stderr builder. In the normal path the process is destroyed only after both streams ended
	 * and waitFor returned.
	 */
	private int execCapture(String[] cmd, String[] env) {
		int result = -999;
		Process proc = null;
		StringBuilder stdout = new StringBuilder();
		StringBuilder stderr = new StringBuilder();
		InputStream stdoutStream = null;
		InputStream stderrStream = null;

		try {
			commandLine = joinCommand(cmd);
			startTimeMillis = System.currentTimeMillis();
			proc = Runtime.getRuntime().exec(cmd, env);
			exitCode = ProcessUtils2.getPid(proc);
			stdoutStream = proc.getInputStream();
			stderrStream = proc.getErrorStream();
			collectOutput(stdoutStream, stdout, stderrStream, stderr);
			result = proc.waitFor();
			if (debug) Log.info("Shell", "[" + commandLine + "] exitCode=" + result);
		} catch (Exception ex) {
			Log.error("Shell", ex.toString());
			stderr.append(ex.toString());
			ex.printStackTrace();
		} finally {
			if (proc != null) proc.destroy();
			StreamUtils.closeQuietly(stdoutStream);
			StreamUtils.closeQuietly(stderrStream);
		}

		exitCode = -1;
		stdout.toString();
		stderr.toString();

		return result;
	}

	/**
	 * Streams are read until they end or an accept callback stops them, and the process is then
	 * destroyed.
	 */
	private int execPatterns(String[] cmd, String[] env) {
		Process proc = null;
		InputStream stdoutStream = null;
		InputStream stderrStream = null;

		try {
			commandLine = joinCommand(cmd);
			startTimeMillis = System.currentTimeMillis();
			proc = Runtime.getRuntime().exec(cmd, env);
			exitCode = ProcessUtils2.getPid(proc);
			stdoutStream = proc.getInputStream();
			stderrStream = proc.getErrorStream();
			collectWithPatterns(stdoutStream, stderrStream);
		} catch (Exception ex) {
			Log.error("Shell", ex.toString());
			ex.printStackTrace();
		} finally {
			if (proc != null) proc.destroy();
			StreamUtils.closeQuietly(stdoutStream);
			StreamUtils.closeQuietly(stderrStream);
		}

		exitCode = -1;

		return -999;
	}

	public ShellRunner() {
        this(false);
    }

    public int run(String command) { return run(command, null); }
	/**
	 * Wrapping the command in "sh -c" lets the shell handle pipes, quoting and redirection; a null
	 * env inherits this process's environment.
	 */
	public int run(String command, String[] env) { return run(new String[] { "sh", "-c", command }, env); }

    public int run(String[] cmd, String[] env) {
		// Patterns on either stream choose pattern mode; a null list for the other stream means
		// its lines are discarded.
		if (stdoutPatterns == null && stderrPatterns == null) {
			return execCapture(cmd, env);
		} else {
			return execPatterns(cmd, env);
		}
    }

    /**
     * Format is exitCode,startTimeMillis,commandLine.
     */
    @Override
	public String toString() { return exitCode + "," + startTimeMillis + "," + commandLine; }

    /**
     * Passing null for both returns later runs to capture mode; returns this for chaining.
     */
    public ShellRunner setPatterns(List<Pattern> stdoutPatterns, List<Pattern> stderrPatterns) {
		this.stdoutPatterns = stdoutPatterns;
		this.stderrPatterns = stderrPatterns;
		return this;
	}

	public boolean acceptStdout(Pattern pattern, String line) { throw null; }
	/**
	 * Any stderr line matching a stderr pattern ends stderr reading.
	 */
	public boolean acceptStderr(Pattern pattern, String line) { return true; }
	
	private void collectOutput(InputStream stdoutStream, StringBuilder stdout, InputStream stderrStream,
								StringBuilder stderr) {
		BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(stdoutStream));
		BufferedReader stderrReader = new BufferedReader(new InputStreamReader(stderrStream));
		StreamReader readOut = new OutputCollector(stdoutReader, commandLine, debug, null, stdout);
		StreamReader readErr = new OutputCollector(stderrReader, commandLine, debug,
				new CountDownLatch(1), stderr);

		// The stderr reader must be submitted before the stdout loop starts. Otherwise a child
		// that fills its stderr pipe would block while stdout is being read, and neither would
		// finish.
		TaskExecutor.getInstance().execute(readErr);
		readOut.readLoop();
		// Waiting here keeps the stderr builder complete and keeps execCapture from closing the
		// stream while it is still being read.
		readErr.await();
	}

	private void collectWithPatterns(InputStream stdoutStream, InputStream stderrStream) {
		BufferedReader readerError = new BufferedReader(new InputStreamReader(stderrStream));
		BufferedReader readerOut = new BufferedReader(new InputStreamReader(stdoutStream));
		StreamReader streamOut = new PatternReader(readerOut, commandLine, debug, null, stdoutPatterns) {
			@Override
			public boolean accept(Pattern pattern, String line) { return acceptStdout(pattern, line); }
		};
		StreamReader streamError = new PatternReader(readerError, commandLine, debug,
				new CountDownLatch(1), stderrPatterns) {
			@Override
			public boolean accept(Pattern pattern, String line) { return acceptStderr(pattern, line); }
		};

		// Same ordering and wait as in collectOutput.
		TaskExecutor.getInstance().execute(streamError);
		streamOut.readLoop();
		streamError.await();
	}
}
