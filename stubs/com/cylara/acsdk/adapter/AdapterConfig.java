// Stand-in for com.cylara.acsdk.adapter.AdapterConfig, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import org.json.JSONObject;

public class AdapterConfig {
    public static String getBoxId() {
        return "";
    }
    public static int getNetworkType() {
        return 0;
    }
    public static Object getUserAgent() {
        return null;
    }
    public static Object getVencType() {
        return null;
    }
    public static void setDeviceInfo(JSONObject p0) {
    }
    public static void setNetworkState(int p0) {
    }
}
