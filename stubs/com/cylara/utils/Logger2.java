// Stand-in for com.cylara.utils.Logger2, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public class Logger2 {
    public static Object debug(Object p0, String p1, Object p2, int p3, int p4, Object p5, int p6, int p7, int p8) {
        return null;
    }
    public static Object debug(Object p0, String p1, int p2, int p3, int p4, int p5) {
        return null;
    }
    public static void error(Object p0, String p1) {
    }
    public static void info(Object p0, String p1) {
    }
}
