// Stand-in for com.cylara.acsdk.adapter.AcsOptions, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

public class AcsOptions {
    public static void setDefaultProfile(int p0) {
    }
    public static void setIdleTimeout(int p0) {
    }
    public static void setInnerConfig(Object p0) {
    }
    public static void setScreenSize(int p0, int p1) {
    }
}
