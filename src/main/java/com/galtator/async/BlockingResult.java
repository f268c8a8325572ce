/*
 * Holds one result that one thread supplies through complete or set and another thread collects by
 * polling in waitFor, which sleeps one millisecond between checks. The monitor guards the handoff
 * between the start of waitFor and complete. completedEarly records a completion that arrives
 * before anyone waits, so the next waitFor returns at once instead of spinning.
 */
package com.galtator.async;

import android.os.SystemClock;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;

import java.util.concurrent.TimeoutException;

public class BlockingResult<T> {
    private T value;

    private volatile boolean pending;

    private boolean completedEarly;

    private Exception error;

    public @NonNull
    Exception errorOr(@NonNull String message) {
        if (error == null)
            return new Exception(message);
        return error;
    }

    @SuppressWarnings("BusyWait")
    public T waitFor(long timeout, T defaultValue) {
        long start = SystemClock.uptimeMillis();
        synchronized (this) {
            // A completion that arrived before this wait uses up the early flag here. Otherwise
            // the loop spins until complete clears pending.
            pending = !completedEarly;
            completedEarly = false;
        }
        while (pending) {
            long elapsed = SystemClock.uptimeMillis() - start;
            // A timeout of zero or less, such as the -1 passed by await, waits without limit.
            if (timeout > 0 && elapsed >= timeout) {
                value = defaultValue;
                error = new TimeoutException(String.format("suspend timeout %dms", elapsed));
                break;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                value = defaultValue;
                error = e;
                break;
            }
        }
        return value;
    }

    public void set(T value) {
        complete(value, null);
    }

    public T await() {
        return waitFor(-1, null);
    }

    public void complete(T value, Exception error) {
        synchronized (this) {
            this.value = value;
            this.error = error;
            // If no waiter has set pending yet, the completion is remembered so the next waitFor
            // skips the loop.
            completedEarly = !pending;
            pending = false;
        }
    }

    public @Nullable
    T getValue() {
        return value;
    }

    public boolean isTrue() {
        // Only a non-null Boolean holding true counts; null or any other type gives false.
        return value instanceof Boolean && (boolean) value;
    }

    public @Nullable
    Exception getError() {
        return error;
    }

    public boolean isPending() {
        return pending;
    }

}
