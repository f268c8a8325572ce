package tech.galvonor.tech.stech;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects timestamped trace lines while a flush listener is set and hands
 * them to that listener in one batch on flush.
 */
public final class TraceLogger {
    /** Callback invoked on flush with the collected trace lines. */
    public interface FlushListener {
        void onFlush(int resultCode, List<String> lines);
    }

    private static class TraceLoggerHolder {
        static final TraceLogger INSTANCE = new TraceLogger();
    }

    /** Returns the process wide singleton instance. */
    public static TraceLogger getInstance() {
        return TraceLoggerHolder.INSTANCE;
    }

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    private final List<String> logLines = Collections.synchronizedList(new LinkedList<>());
    private FlushListener flushListener;
    private boolean flushed;

    private TraceLogger() {
    }

    private String timestamp() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    public void setFlushListener(FlushListener listener) {
        flushListener = listener;
    }

    public void start() {
        logLines.clear();
        flushed = false;
        log("TraceLog start ...");
    }

    public void log(String line) {
        if (flushListener != null) {
            logLines.add("[" + timestamp() + "] " + line);
        }
    }

    public void log(String format, Object... args) {
        if (flushListener != null) {
            logLines.add("[" + timestamp() + "] " + String.format(format, args));
        }
    }

    public void flush(int resultCode) {
        if (flushListener != null && !flushed) {
            flushed = true;
            flushListener.onFlush(resultCode, logLines);
            logLines.clear();
        }
    }
}
