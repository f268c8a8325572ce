// Stand-in for com.privilin.hmcp.utils.LogUtils, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.utils;

public class LogUtils {
    public static void d(String p0) {
    }
    public static void d(String p0, String p1) {
    }
    public static void e(String p0, String p1) {
    }
    public static void i(String p0, String p1) {
    }
}
