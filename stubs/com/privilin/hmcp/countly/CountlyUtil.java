// Stand-in for com.privilin.hmcp.countly.CountlyUtil, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.countly;

public class CountlyUtil {
    public static Object mCloudID;
    public static void closeCache() {
    }
    public static void init(Object p0, String p1, String p2) {
    }
    public static void recordErrorEvent(String p0) {
    }
    public static void recordEvent(String p0) {
    }
    public static void recordEvent(String p0, String p1) {
    }
    public static void setGetCountlyUrlByTelriBex(boolean p0) {
    }
}
