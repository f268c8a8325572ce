// Stand-in for com.cylara.acsdk.libyuv.YuvConverter, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.libyuv;

import java.nio.ByteBuffer;

public class YuvConverter {
    public static int colorFormatToLibYuv(int p0) {
        return 0;
    }
    public void convert(ByteBuffer p0, ByteBuffer p1, int p2) {
    }
    public static int previewFormatToLibYuv(int p0) {
        return 0;
    }
    public void setInput(int p0, int p1, int p2) {
    }
    public void setOutput(int p0, int p1, int p2) {
    }
}
