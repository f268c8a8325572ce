// Stand-in for com.baidu.armvm.videodecoder.MediaCodecUtils, missing from the cloud-phone media engine SDK (com.baidu): only the members
// the tree uses. Plain logic over the platform codec list: find a decoder for a mime type, pick a colour format.
package com.baidu.armvm.videodecoder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class MediaCodecUtils {
    public static final int[] SUPPORTED_COLOR_FORMATS = {
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
    };

    public static MediaCodecInfo findDecoder(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) return info;
            }
        }
        return null;
    }

    /** The first of {@code supported} that the codec offers, or -1. */
    public static int selectColorFormat(int[] supported, MediaCodecInfo.CodecCapabilities caps) {
        for (int wanted : supported) {
            for (int offered : caps.colorFormats) {
                if (wanted == offered) return wanted;
            }
        }
        return -1;
    }
}
