/*
 * Reuses FrameSample, AcsPerf and direct ByteBuffer objects through three static concurrent
 * queues. The obtain methods poll a queue and reset or clear what they get, and they create a new
 * object when the queue is empty. The recycle methods only enqueue, and the queues are unbounded,
 * so the pools grow with every object returned.
 */
package com.cylara.acsdk.media;

import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.utils.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class MemPool {
    private static final Queue<FrameSample> sampleQueue = new LinkedBlockingQueue<>();
    private static final Queue<AcsStatistic.AcsPerf> perfQueue = new ConcurrentLinkedQueue<>();
    private static final Queue<ByteBuffer> bufferQueue = new ConcurrentLinkedQueue<>();

    public static FrameSample obtainSample(int trackId) {
        FrameSample sample = sampleQueue.poll();
        if (sample == null) sample = new FrameSample();
        else sample.reset();
        // trackId is set after reset, so a recycled sample carries the caller's id.
        sample.trackId = trackId;
        return sample;
    }

    public static ByteBuffer obtainBuffer(int min) {
        ByteBuffer buffer = bufferQueue.poll();
        // Only the head of the queue is checked. A buffer that is too small goes back to the tail,
        // so with pooled capacities 1024 and then 4096 and min 2000, a new 2048-byte buffer is
        // allocated even though 4096 was available.
        if (buffer != null && buffer.capacity() < min) {
            bufferQueue.offer(buffer);
            buffer = null;
        }
        // Allocations are at least 2048 bytes, so a small request yields a buffer that later
        // requests up to that size can reuse.
        if (buffer == null) buffer = ByteBuffer.allocateDirect(Math.max(min, 2048));
        ((Buffer) buffer).clear();
        return buffer;
    }

    public static AcsStatistic.AcsPerf obtainPerf() {
        AcsStatistic.AcsPerf perf = perfQueue.poll();
        if (perf != null){
            perf.reset();
        }
        else{
            perf = new AcsStatistic.AcsPerf();
        }
        return perf;
    }

    public static void recycleSample(FrameSample sample) {
        sampleQueue.offer(sample);
    }

    public static void recyclePerf(AcsStatistic.AcsPerf perf) {
        perfQueue.offer(perf);
    }

    public static void recycleBuffer(ByteBuffer buffer) {
        bufferQueue.offer(buffer);
    }

    public static void recycleAll(Queue list) {
        // The given queue is drained completely. Objects of any other type are removed from it
        // without being pooled.
        for (Object obj = list.poll(); obj != null; obj = list.poll()) {
            if (obj instanceof FrameSample) recycleSample((FrameSample) obj);
            else if (obj instanceof AcsStatistic.AcsPerf) recyclePerf((AcsStatistic.AcsPerf) obj);
            else if (obj instanceof ByteBuffer) recycleBuffer((ByteBuffer) obj);
        }
    }

    public static void logSizes() {
        Logger.debug("Mempool", "mFrameQueue.size() = " + sampleQueue.size());
        Logger.debug("Mempool", "mPerfQueue.size() = " + perfQueue.size());
        Logger.debug("Mempool", "mBufferQueue.size() = " + bufferQueue.size());
    }
}
