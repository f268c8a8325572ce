// Stand-in for com.cylara.utils.LogUtil, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public class LogUtil {
    public static void d(String p0, String p1) {
    }
    public static void debug(String p0, String p1) {
    }
    public static void e(String p0, String p1) {
    }
    public static void error(String p0, String p1) {
    }
    public static void i(String p0, String p1) {
    }
    public static void info(String p0, String p1) {
    }
    public static void infof(String p0, String p1, int p2, int p3) {
    }
    public static void log(String p0, String p1) {
    }
    public static void w(String p0, String p1) {
    }
    public static void warn(String p0, String p1) {
    }
}
