// Stand-in for com.cylara.utils.LogUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public class LogUtils {
    public static void e(String p0, String p1) {
    }
    public static void error(String p0, String p1) {
    }
    public static void log(String p0, String p1) {
    }
}
