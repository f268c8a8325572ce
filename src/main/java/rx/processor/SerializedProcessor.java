/*
 * Wraps a FlowableProcessor so that its input signals reach it one at a time, even when callers
 * are on several threads. A caller that finds emitting false sets it under the lock and calls the
 * wrapped processor directly. Callers that find emitting true instead append a NotificationLite
 * entry to the shared queue and return, and the emitting thread replays those entries. The done
 * flag records termination, so later signals are dropped, cancelled or, for errors, sent to
 * RxJavaPlugins. Queries and subscribe go straight to the wrapped processor.
 */
package rx.processor;

import io.reactivex.annotations.Nullable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.FlowableProcessor;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes signals to the wrapped processor; signals arriving while another
 * thread is emitting are queued and replayed by that thread.
 */
public final class SerializedProcessor<T> extends FlowableProcessor<T> {

    /**
     * The wrapped processor: every signal, query and subscription ends up here.
     */
    public final FlowableProcessor<T> downstream;
    /**
     * Holds signals received while another thread emits. It is created lazily with node capacity
     * 4, taken whole by drainQueue, and guarded by this.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Set once a terminal signal is accepted. It is volatile so the unlocked fast-path checks see
     * it, and it is checked again under the lock.
     */
    public volatile boolean done;
    /**
     * True while some thread holds the right to call downstream; guarded by this.
     */
    public boolean emitting;

    public SerializedProcessor(FlowableProcessor<T> processor) {
        this.downstream = processor;
    }

    /**
     * Loops because other threads may queue more entries during a replay, and clears emitting only
     * once it finds the queue null, so nothing is left waiting. Example: onNext(a) emits while
     * another thread queues b and c; the first pass replays b and c, and the second pass finds
     * null and returns.
     */
    public void drainQueue() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                } else {
                    this.queue = null;
                }
            }
            // Replays the detached batch in order without holding the lock, so other threads can
            // keep queueing meanwhile.
            q.accept(this.downstream);
        }
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return this.downstream.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return this.downstream.hasComplete();
    }

    @Override
    public boolean hasSubscribers() {
        return this.downstream.hasSubscribers();
    }

    @Override
    public boolean hasThrowable() {
        return this.downstream.hasThrowable();
    }

    @Override
    public void onComplete() {
        // Unlocked fast path. The check is repeated inside the lock because another thread may
        // terminate in between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (!this.done) {
                this.done = true;
                // Another thread is emitting, so completion goes behind its pending entries and is
                // delivered by that thread's drain.
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    q.add(NotificationLite.complete());
                    return;
                }
                // Here emitting is set and never cleared, so the direct call below runs alone.
                // Later signals stop on done.
                this.emitting = true;
            } else {
                return;
            }
        }
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // A second terminal signal cannot go downstream, so the error goes to the global
        // RxJavaPlugins handler.
        if (this.done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        // The choice is made under the lock, but both handlers are called after the lock is
        // released.
        boolean reportError;
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    // An error overrides anything still queued
                    q.setFirst(NotificationLite.error(throwable));
                    return;
                }
                reportError = false;
                this.emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(throwable);
        } else {
            this.downstream.onError(throwable);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        AppendOnlyLinkedArrayList<Object> q;
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Example: thread A is inside downstream.onNext(x) when thread B calls onNext(y). B
            // sees emitting true, queues y and returns, and A delivers y from drainQueue.
            if (this.emitting) {
                q = this.queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        // Called outside the lock so a slow downstream does not block other callers. drainQueue
        // then flushes whatever they queued.
        this.downstream.onNext(t);
        drainQueue();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        AppendOnlyLinkedArrayList<Object> q;
        // Stays true unless this thread wins the right to emit, so a terminated processor cancels
        // the subscription.
        boolean cancel = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        q = this.queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>(4);
                            this.queue = q;
                        }
                        q.add(NotificationLite.subscription(subscription));
                        return;
                    }
                    cancel = false;
                    this.emitting = true;
                }
            }
        }
        // Already terminated: the new subscription is not needed
        if (cancel) {
            subscription.cancel();
            return;
        }
        // Forwarded directly, then the queue is drained, the same way as in onNext.
        downstream.onSubscribe(subscription);
        drainQueue();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // Subscribers attach to the wrapped processor itself and receive what it emits after these
        // serialized calls.
        this.downstream.subscribe(subscriber);
    }
}
