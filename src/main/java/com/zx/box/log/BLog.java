/*
 * Writes Android log lines whose tag and message are built from the calling code's stack frame.
 * Each public BLog method returns early when the shared static debug flag is off. Otherwise it
 * captures a stack trace with new Throwable() and hands it to the matching LogUtil method. That
 * method checks the flag again, reads frame 1 into a StackInfo, and formats the message with
 * method, file and line. It then derives a bracketed tag from the caller's package and passes both
 * to android.util.Log. The flag is process-wide and changes only through setIsDebug.
 */
package com.zx.box.log;

import android.util.Log;

/**
 * [Description]:仿android.util.Log，主要添加了获取调用栈的功能
 */
public class BLog {

    /**
     * Read by both BLog and LogUtil; it starts true, so every level logs until setIsDebug(false)
     * is called.
     */
    private static boolean isDebug = true;

    public static class LogUtil {

        public static class StackInfo {

            public final String className;
            public final String fileName;
            public final String methodName;
            public final int lineNumber;

            public StackInfo(String cn, String fn, String mt, int ln) {
                className = cn;
                fileName = fn;
                methodName = mt;
                lineNumber = ln;
            }

            //构造tag
            public String buildTag(String className) {
                // Uses the first package segment after com.zx.box. as the tag:
                // com.zx.box.game.event.GameEvent gives classTag game.event.GameEvent and
                // firstPoint 4, so the tag is [game]. A class directly in com.zx.box., with no
                // further dot, makes indexOf return -1, so substring throws; that exception is
                // caught and printed, and the fallback string below is returned, as it also is for
                // any class outside the prefix.
                try {
                    if (className.startsWith("com.zx.box.")) {
                        String classTag = className.substring("com.zx.box.".length());
                        int firstPoint = classTag.indexOf(".");
                        return "[" + classTag.substring(0, firstPoint) + "]";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "undefine tag name : " + className;
            }
        }

        public static class LogInfo {

            private final String tag;
            private final String log;

            public LogInfo(String tag, String log) {
                this.tag = tag;
                this.log = log;
            }

            public String getLog() {
                return log;
            }

            public String getTag() {
                return tag;
            }
        }

        private LogUtil() {
        }

        private static LogInfo buildLogInfo(String log, StackTraceElement[] stackTraceElements) {
            final StackInfo stackInfo = getStackInfo(stackTraceElements);
            final String logStr = createLog(log, stackInfo);
            return new LogInfo(stackInfo.buildTag(stackInfo.className), logStr);
        }

        private static String createLog(String log, StackInfo stackInfo) {
            // Produces text such as onCreate(MainActivity.java:42) hello; a null file name is
            // concatenated as the word null.
            return stackInfo.methodName + "(" + stackInfo.fileName + ":" + stackInfo.lineNumber + ") " + log;
        }

        public static void d(String log, StackTraceElement[] stackTraceElements) {
            // Checked here as well because the LogUtil methods are public and can be called
            // directly with a caller-supplied trace, skipping BLog's own check.
            if (!isDebug) {
                return;
            }
            final LogInfo logInfo = buildLogInfo(log, stackTraceElements);
            Log.d(logInfo.getTag(), logInfo.getLog());
        }

        public static void e(String log, StackTraceElement[] stackTraceElements) {
            if (!isDebug) {
                return;
            }
            final LogInfo logInfo = buildLogInfo(log, stackTraceElements);
            Log.e(logInfo.getTag(), logInfo.getLog());
        }

        private static StackInfo getStackInfo(StackTraceElement[] stackTraceElements) {
            // Frame 0 is the method that created the Throwable (for example BLog.d) and frame 1 is
            // its caller, so the logged location is the code that called BLog; an array with fewer
            // than two elements throws ArrayIndexOutOfBoundsException.
            final String className = stackTraceElements[1].getClassName();
            final String fileName = stackTraceElements[1].getFileName();
            final String methodName = stackTraceElements[1].getMethodName();
            final int lineNumber = stackTraceElements[1].getLineNumber();
            return new StackInfo(className, fileName, methodName, lineNumber);
        }

        public static void i(String log, StackTraceElement[] stackTraceElements) {
            if (!isDebug) {
                return;
            }
            final LogInfo logInfo = buildLogInfo(log, stackTraceElements);
            Log.i(logInfo.getTag(), logInfo.getLog());
        }

        public static void w(String log, StackTraceElement[] stackTraceElements) {
            if (!isDebug) {
                return;
            }
            final LogInfo logInfo = buildLogInfo(log, stackTraceElements);
            Log.w(logInfo.getTag(), logInfo.getLog());
        }
    }

    public static void d(String log) {
        if (!isDebug) {
            return;
        }
        // The Throwable is created inside this method so that frame 1 of its trace is the code
        // that called BLog.d.
        LogUtil.d(log, new Throwable().getStackTrace());
    }

    public static void e(String log) {
        if (!isDebug) {
            return;
        }
        LogUtil.e(log, new Throwable().getStackTrace());
    }

    public static void i(String log) {
        if (!isDebug) {
            return;
        }
        LogUtil.i(log, new Throwable().getStackTrace());
    }

    public static void setIsDebug(boolean isDebug) {
        BLog.isDebug = isDebug;
    }

    public static void w(String log) {
        if (!isDebug) {
            return;
        }
        LogUtil.w(log, new Throwable().getStackTrace());
    }
}
