// Stand-in for com.cylara.acsdk.media.OrientationInfo, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

public class OrientationInfo {
    public static Object describe(int p0, int p1, int p2) {
        return null;
    }
}
