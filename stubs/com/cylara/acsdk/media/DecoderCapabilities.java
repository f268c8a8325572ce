// Stand-in for com.cylara.acsdk.media.DecoderCapabilities, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.database.Cursor;

public class DecoderCapabilities {
    public static Cursor query() {
        return null;
    }
}
