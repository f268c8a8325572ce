/*
 * Keeps a FIFO of BlockingResult waiters. await enqueues a fresh result and polls it outside the
 * lock; deliverAll completes every queued waiter with one value, and deliverOne completes only the
 * oldest. A value delivered with no waiter is dropped.
 */
package com.galtator.async;

import java.util.LinkedList;
import java.util.Queue;

public class WaitQueue<T> {
    private final Queue<BlockingResult<T>> waiters = new LinkedList<>();

    public void deliverAll(T value) {
        synchronized (this) {
            if (waiters.isEmpty())
                return;

            for (int i = 0, n = waiters.size(); i < n; i++) {
                var r = waiters.poll();
                if (r == null) continue;
                r.set(value);
            }
        }
    }

    public T await(long timeout, T defaultValue) {
        var result = new BlockingResult<T>();
        synchronized (this) {
            waiters.offer(result);
        }
        T value = result.waitFor(timeout, defaultValue);
        synchronized (this) {
            // Removing the entry after a timeout keeps a later delivery from being spent on a
            // waiter that already gave up.
            waiters.remove(result);
        }
        return value;
    }

    public void deliverOne(T value) {
        synchronized (this) {
            if (waiters.isEmpty())
                return;

            var r = waiters.poll();
            if (r == null) return;
            r.set(value);
        }
    }
}
