// Stand-in for com.cylara.utils.Logger, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public class Logger {
    public static void debug(String p0, String p1) {
    }
    public static void error(String p0, String p1) {
    }
    public static void info(String p0, String p1) {
    }
    public static void warn(String p0, String p1) {
    }
}
