/*
 * Runs a Runnable repeatedly on an ExecutorService: each call runs it once, then submits this task
 * again, until it is disposed or something throws. setFirstFuture takes a future from outside the
 * class, and each resubmission's future goes to the second slot. dispose puts CANCELLED in both
 * slots and cancels whatever they held.
 */
package rx.scheduler.task;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureRunnableTask implements Callable<Void>, Disposable {

    /** Marker stored in the future slots once the task is disposed. */
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;

    public final AtomicReference<Future<?>> firstFuture;
    public final AtomicReference<Future<?>> secondFuture;

    public final ExecutorService executor;

    /**
     * Thread currently inside call, or null; cancellation interrupts only when it comes from
     * another thread.
     */
    public Thread runner;

    public FutureRunnableTask(Runnable runnable, ExecutorService executor) {
        this.runnable = runnable;
        this.firstFuture = new AtomicReference<>();
        this.secondFuture = new AtomicReference<>();
        this.executor = executor;
    }

    /** Runs the task once, then resubmits itself to the executor. */
    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            runnable.run();
            // If dispose already ran, setSecondFuture cancels this new future with mayInterrupt
            // false, because runner is still the current thread.
            setSecondFuture(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            // A throwing Runnable or a rejected submit is reported to RxJavaPlugins and not
            // resubmitted, so the repetition stops.
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    public void setFirstFuture(Future<?> future) {
        // Retries the compare-and-set until the future is stored, unless the slot already holds
        // CANCELLED; then the future is cancelled instead.
        for (;;) {
            Future<?> current = firstFuture.get();
            if (current == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (firstFuture.compareAndSet(current, future)) {
                break;
            }
        }
    }

    public void setSecondFuture(Future<?> future) {
        for (;;) {
            Future<?> current = secondFuture.get();
            if (current == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (secondFuture.compareAndSet(current, future)) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> f = firstFuture.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runner != Thread.currentThread());
        }
        f = secondFuture.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only the first slot is checked, and dispose writes CANCELLED there first.
        return firstFuture.get() == CANCELLED;
    }
}
