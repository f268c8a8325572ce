// Stand-in for com.baidu.armvm.videodecoder.DecoderStatus, missing from the cloud-phone media engine SDK (com.baidu): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.baidu.armvm.videodecoder;

public class DecoderStatus {
    public static com.baidu.armvm.videodecoder.DecoderStatus ERROR;
    public static com.baidu.armvm.videodecoder.DecoderStatus ERR_SURFACE_NULL;
    public static com.baidu.armvm.videodecoder.DecoderStatus FALLBACK_SOFTWARE;
    public static com.baidu.armvm.videodecoder.DecoderStatus OK;
    public static com.baidu.armvm.videodecoder.DecoderStatus PAUSE;
    public static com.baidu.armvm.videodecoder.DecoderStatus TIMEOUT;
}
