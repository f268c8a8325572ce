// Stand-in for com.cylara.acsdk.core.AcsInput, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

public class AcsInput {
    public static void reset() {
    }
    public static void setScreenSize(int p0, int p1) {
    }
    public static void setViewSize(int p0, int p1) {
    }
}
