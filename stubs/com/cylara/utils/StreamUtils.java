// Stand-in for com.cylara.utils.StreamUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static void closeQuietly(InputStream p0) {
    }
    public static void closeQuietly(OutputStream p0) {
    }
}
