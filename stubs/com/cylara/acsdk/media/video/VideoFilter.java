// Stand-in for com.cylara.acsdk.media.video.VideoFilter, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.video;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Message;
import com.cylara.acsdk.media.PlayerHost;
import java.nio.ByteBuffer;

public class VideoFilter {
    public Object TAG;
    public Object callbacks;
    public MediaCodec codec;
    public Object dumper;
    public Bundle extras;
    public Object pendingIndexes;
    public boolean started;
    public boolean stopped;
    public Object timing;
    public int trackId;
    public boolean useYuvConverter;
    public VideoFilter(String p0, int p1, PlayerHost p2) {
    }
    public void configure(Bundle p0) {
    }
    public void convertFrame(byte[] p0, int p1) {
    }
    public Object createEncoder() {
        return null;
    }
    public void encodeFrame(int p0, ByteBuffer p1, byte[] p2, int p3) {
    }
    public int findCodec(String p0) {
        return 0;
    }
    public boolean handleMessage(Message p0) {
        return false;
    }
    public void onInputBufferAvailable(MediaCodec p0, int p1) {
    }
    public void onRecreateCodec() {
    }
    public void onRelease() {
    }
    public boolean onStart() {
        return false;
    }
    public void onStartPreview() {
    }
    public void onStop() {
    }
    public void postDelayed(int p0, long p1) {
    }
    public boolean prepare(Bundle p0) {
        return false;
    }
    public void pushFrame(byte[] p0, int p1) {
    }
    public void requestIFrame() {
    }
    public void sendCommand(int p0) {
    }
    public void sendMessage(Message p0) {
    }
    public void setPaused(boolean p0) {
    }
}
