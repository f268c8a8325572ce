// Stand-in for com.cylara.acsdk.gles.EglRender, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.gles;

import android.view.Surface;
import java.nio.ByteBuffer;

public class EglRender {
    public void attachSurface(Surface p0, int p1, int p2) {
    }
    public void detachSurface() {
    }
    public void drawFrame(ByteBuffer p0, int p1) {
    }
    public void release() {
    }
    public void setFrameSize(Object p0, Object p1, Object p2, Object p3) {
    }
}
