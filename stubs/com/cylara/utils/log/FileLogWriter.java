// Stand-in for com.cylara.utils.log.FileLogWriter, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; a logger that appends each line to the file at the given path.
package com.cylara.utils.log;

import com.cylara.utils.ILog;

import java.io.FileWriter;
import java.io.IOException;

public class FileLogWriter implements ILog {
    private final String path;

    public FileLogWriter(Object level, String path) {
        this.path = path;
    }

    private synchronized void write(String level, String tag, String msg) {
        try (FileWriter w = new FileWriter(path, true)) {
            w.write(level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }

    @Override public void debug(String tag, String msg) { write("D", tag, msg); }
    @Override public void error(String tag, String msg) { write("E", tag, msg); }
    @Override public void info(String tag, String msg) { write("I", tag, msg); }
    @Override public void warn(String tag, String msg) { write("W", tag, msg); }
}
