/*
 * A shared stateless Guava Function. It casts its input to Track, passes it to a static
 * Mp4Extractor helper, and returns that same Track.
 */
package player.extractor.mp4;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final class Mp4TrackProcessor implements Function {

    public static final Mp4TrackProcessor instance = new Mp4TrackProcessor();

    @Override
    public final Object apply(Object obj) {
        // An input that is not a Track fails here with a ClassCastException.
        Track track = (Track) obj;
        Mp4Extractor._lambda$processMoovAtom$1(track);
        return track;
    }
}
