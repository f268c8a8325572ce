/*
 * Per-frame video description: width, height, frame type, a long timeSample, a final analysis
 * object and a fixed 15-byte direct metaData buffer.
 */
package com.huawei.rtsa;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HRTSAEngineParam$HRTSAFrameVideoOption {
    public int uiWidth;
    public int uiHeight;
    public int frameType;
    public long timeSample;
    public final HRTSAEngineParam$HRTSAFrameVideoAnalysis analysisInfo = new HRTSAEngineParam$HRTSAFrameVideoAnalysis();
    public final ByteBuffer metaData = ByteBuffer.allocateDirect(15);

    static native void nativeClassInit();

    /**
     * Sets big-endian order explicitly; that is already the ByteBuffer default, so multi-byte
     * reads of metaData use big-endian either way.
     */
    public HRTSAEngineParam$HRTSAFrameVideoOption() {
        metaData.order(ByteOrder.BIG_ENDIAN);
    }
}
