// Stand-in for com.cylara.acsdk.adapter.AcsSettings, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import org.json.JSONObject;

public class AcsSettings {
    public static String getBoxId() {
        return "";
    }
    public static int getLogMode() {
        return 0;
    }
    public static void setDeviceInfo(JSONObject p0) {
    }
    public static void setFrameAspect(int p0) {
    }
    public static void setLogMode(int p0) {
    }
    public static void setNetworkType(int p0) {
    }
}
