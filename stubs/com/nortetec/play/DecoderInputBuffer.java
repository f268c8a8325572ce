// Stand-in for com.nortetec.play.DecoderInputBuffer, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.play;

public class DecoderInputBuffer {
    public byte[] data;
    public DecoderInputBuffer(Object p0) {
    }
    public void copyFrom(com.nortetec.play.DecoderInputBuffer p0) {
    }
    public boolean haveData() {
        return false;
    }
    public void reset() {
    }
}
