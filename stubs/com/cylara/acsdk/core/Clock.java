// Stand-in for com.cylara.acsdk.core.Clock, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

public class Clock {
    public static long now() {
        return 0L;
    }
    public static int nowMs() {
        return 0;
    }
}
