// Stand-in for com.cylara.acsdk.media.PerfPool, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import com.cylara.acsdk.core.AcsStatistic;
import java.util.Queue;

public class PerfPool {
    public static AcsStatistic.AcsPerf obtain() {
        return null;
    }
    public static void recycle(AcsStatistic.AcsPerf p0) {
    }
    public static void recycleAll(Queue<AcsStatistic.AcsPerf> p0) {
    }
}
