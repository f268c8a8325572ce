// Stand-in for com.cylara.acsdk.core.AcsStatistic, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

public class AcsStatistic {
    public static void nativeThreadCheckerUpdate(String p0, int p1) {
    }
    public static void statsStreamingBegin(String p0) {
    }
    public static void statsStreamingEnd(String p0) {
    }

    public static class AcsPerf {
    }
}
