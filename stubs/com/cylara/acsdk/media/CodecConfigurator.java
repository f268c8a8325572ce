// Stand-in for com.cylara.acsdk.media.CodecConfigurator, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.media.MediaCodec;
import android.os.Bundle;
import android.view.Surface;
import com.cylara.acsdk.core.MediaInfo;

public class CodecConfigurator {
    public static boolean configure(MediaCodec p0, MediaInfo p1, Bundle p2) {
        return false;
    }
    public static boolean configureWithSurface(MediaCodec p0, Surface p1, MediaInfo p2, Bundle p3) {
        return false;
    }
}
