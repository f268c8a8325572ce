// Stand-in for com.cylara.acsdk.adapter.AdapterSettings, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import android.os.Bundle;
import com.cylara.acsdk.core.MediaInfo;

public class AdapterSettings {
    public static void applyLaunchConfig(Bundle p0) {
    }
    public static void setSockType(int p0, int p1) {
    }
    public static void updateMediaInfo(MediaInfo p0) {
    }
}
