// Stand-in for com.cylara.acsdk.adapter.AdapterManager, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.MediaInfo;

public class AdapterManager {
    public static com.cylara.acsdk.adapter.AdapterManager getInstance() {
        return null;
    }
    public Object onEncoderOpened(MediaInfo p0) {
        return null;
    }
    public Object onFirstFrame() {
        return null;
    }
    public Object onKeyFrameShown() {
        return null;
    }
}
