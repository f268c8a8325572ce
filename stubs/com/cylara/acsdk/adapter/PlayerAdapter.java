// Stand-in for com.cylara.acsdk.adapter.PlayerAdapter, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

public class PlayerAdapter {
    public static void attachThread() {
    }
    public static void detachThread() {
    }
    public static Object getPlayer() {
        return null;
    }
    public static boolean getTransportType() {
        return false;
    }
    public static void prepare() {
    }
    public static void setVideoCodec(int p0) {
    }
}
