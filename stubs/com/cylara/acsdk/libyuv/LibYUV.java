// Stand-in for com.cylara.acsdk.libyuv.LibYUV, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.libyuv;

public class LibYUV {
    public static int getBufferSize(int p0, int p1) {
        return 0;
    }
    public static Object getFormatName(int p0) {
        return null;
    }
}
