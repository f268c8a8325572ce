// Stand-in for com.cylara.acsdk.adapter.PerfAdapter, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.AcsStatistic;

public class PerfAdapter {
    public static Object commitPerf(int p0, AcsStatistic.AcsPerf p1, int p2) {
        return null;
    }
    public static com.cylara.acsdk.adapter.PerfAdapter getInstance() {
        return null;
    }
    public Object markDecoderReady() {
        return null;
    }
    public static Object reportPerf(int p0, AcsStatistic.AcsPerf p1, int p2) {
        return null;
    }
    public static Object reportPerf(int p0, Object p1, int p2) {
        return null;
    }
    public Object updatePerf(AcsStatistic.AcsPerf p0, int p1) {
        return null;
    }
}
