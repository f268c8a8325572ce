/*
 * Base for Flowable operators built on one upstream Flowable. The constructor rejects a null
 * source with a NullPointerException. source() exposes that same upstream through
 * HasUpstreamPublisher, while subclasses still implement the subscription logic.
 */
package rx.internal.upstream;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class UpstreamFlowable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {

    /** The source consumable. */
    public final Flowable<T> source;

    public UpstreamFlowable(Flowable<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }

}
