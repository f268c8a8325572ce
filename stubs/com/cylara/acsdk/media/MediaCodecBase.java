// Stand-in for com.cylara.acsdk.media.MediaCodecBase, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Message;
import com.cylara.acsdk.core.FrameSample;
import java.nio.ByteBuffer;

public class MediaCodecBase {
    public MediaCodec codec;
    public Bundle config;
    public ByteBuffer configBuffer;
    public Object decoderListener;
    public int injectedFlags;
    public Object keyFrameInjected;
    public String logTag;
    public boolean released;
    public Object stats;
    public Object stopped;
    public String tag;
    public int trackId;
    public MediaCodecBase(String p0, int p1, PlayerHost p2) {
    }
    public void close() {
    }
    public static MediaCodec createCodec(Object p0) {
        return null;
    }
    public boolean feed(Object p0) {
        return false;
    }
    public Object getMime() {
        return null;
    }
    public boolean handleMessage(Message p0) {
        return false;
    }
    public boolean hasAction(int p0) {
        return false;
    }
    public void onFlush() {
    }
    public void onInit() {
    }
    public void onRelease() {
    }
    public void open(Bundle p0) {
    }
    public static void readAudioFormat(MediaFormat p0, FrameSample p1) {
    }
    public static void readVideoFormat(MediaFormat p0, FrameSample p1) {
    }
    public static void releaseCodec(String p0, MediaCodec p1) {
    }
    public void sendAction(int p0) {
    }
    public void sendActionDelayed(int p0, long p1) {
    }
    public static void setCallback(String p0, MediaCodec p1, Callback p2) {
    }
    public static boolean startCodec(String p0, MediaCodec p1) {
        return false;
    }
    public void stop() {
    }
    public static void stopCodec(String p0, MediaCodec p1) {
    }
    public static int toCodecFlags(Object p0) {
        return 0;
    }
    public Object trace(String p0) {
        return null;
    }
    public static boolean tryResetCodec(String p0, MediaCodec p1) {
        return false;
    }
}
