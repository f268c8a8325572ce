/*
 * Stand-in for mars-xlog's com.tencent.mars.xlog.Log (native logging library, not served by Maven
 * Central). This is a stand-in, not the library: the static log calls go to the LogImp set with
 * setLogImp (the stand-in Xlog), and are dropped while none is set.
 */
package com.tencent.mars.xlog;

public class Log {
    static final int LEVEL_VERBOSE = 0;
    static final int LEVEL_DEBUG = 1;
    static final int LEVEL_INFO = 2;
    static final int LEVEL_WARNING = 3;
    static final int LEVEL_ERROR = 4;

    private static volatile LogImp logImp;

    /** Receiver of the static log calls. */
    public interface LogImp {
        void log(int level, String tag, String msg);
    }

    private Log() {
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    private static void log(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.log(level, tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        log(LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(LEVEL_ERROR, tag, msg);
    }
}
