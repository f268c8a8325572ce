// Stand-in for com.yd.elvetia.gameboxlib.impl.model.QueueRankInfoInner, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.impl.model;

public class QueueRankInfoInner {
    public Object playQueueCount;
    public Object queueRanking;
    public Object queueWaitTime;
    public Object supportPlayQueue;
}
