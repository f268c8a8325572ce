// Stand-in for com.cylara.acsdk.media.MimeTypes, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

public class MimeTypes {
    public static String fromCodec(int p0) {
        return "";
    }
}
