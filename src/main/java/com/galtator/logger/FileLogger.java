/*
 * Abstract base for loggers that write under a fixed directory; its ignoreDisabled returns true,
 * so VMOSLogger keeps sending them messages while logging is disabled.
 */
package com.galtator.logger;

import java.io.File;

/**
 * 基于文件的VMOSLogger
 */
public abstract class FileLogger implements VMOSLogger.Logger {
    private final File logsDir;

    public FileLogger(File logsDir) {
        this.logsDir = logsDir;
    }

    public File getLogsDir() {
        return logsDir;
    }

    @Override
    public boolean ignoreDisabled() {
        return true;
    }
}
