// Stand-in for com.cylara.acsdk.media.CameraInfo, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import org.json.JSONObject;

public class CameraInfo {
    public static JSONObject collect() {
        return null;
    }
    public static JSONObject getCameraJson() {
        return null;
    }
}
