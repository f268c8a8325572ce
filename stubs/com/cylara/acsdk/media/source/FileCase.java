// Stand-in for com.cylara.acsdk.media.source.FileCase, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media.source;

public class FileCase {
    public FileCase(int p0, Object p1) {
    }
}
