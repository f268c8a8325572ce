// Stand-in for com.cylara.acsdk.media.CodecFactory, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

public class CodecFactory {
    public static Object getMimeType(Integer p0) {
        return null;
    }
}
