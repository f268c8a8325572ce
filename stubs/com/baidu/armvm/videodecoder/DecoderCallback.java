// Stand-in for com.baidu.armvm.videodecoder.DecoderCallback, missing from the cloud-phone media engine SDK (com.baidu): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.baidu.armvm.videodecoder;

import android.media.MediaFormat;

public class DecoderCallback {
    public void onCodecSelected(String p0) {
    }
    public void onError(int p0, Exception p1) {
    }
    public void onFrameRendered(int p0) {
    }
    public void onOutputFormatChanged(MediaFormat p0) {
    }
    public void onVideoSizeChanged(int p0, int p1) {
    }
}
