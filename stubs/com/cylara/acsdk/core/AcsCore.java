// Stand-in for com.cylara.acsdk.core.AcsCore, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

public class AcsCore {
    public static boolean isAudio(Object p0) {
        return false;
    }
    public static boolean isVideo(int p0) {
        return false;
    }
}
