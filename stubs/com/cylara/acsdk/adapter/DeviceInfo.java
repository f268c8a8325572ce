// Stand-in for com.cylara.acsdk.adapter.DeviceInfo, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

public class DeviceInfo {
    public static String getBoxId() {
        return "";
    }
    public static String getDeviceId() {
        return "";
    }
    public static int getNetworkType() {
        return 0;
    }
    public static Object getUserAgent() {
        return null;
    }
    public static Object getVideoEncoderType() {
        return null;
    }
}
