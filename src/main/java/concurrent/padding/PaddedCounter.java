/*
 * Holds an AtomicInteger counter on top of the inherited padding longs.
 */
package concurrent.padding;

import java.util.concurrent.atomic.AtomicInteger;

public class PaddedCounter extends PaddedLongsHead {
    public final AtomicInteger counter = new AtomicInteger();
}
