// Stand-in for com.cylara.acsdk.adapter.JniNative, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

public class JniNative {
    public static Object getCertificate(boolean p0) {
        return null;
    }
    public static Object getLogLevel() {
        return null;
    }
    public static javax.crypto.Cipher getLogSource() {
        return null;
    }
}
