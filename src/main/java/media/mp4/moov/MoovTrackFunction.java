/*
 * A single shared, stateless Guava Function that casts its argument to Track, hands it to a static
 * Mp4Extractor helper and returns that same Track.
 */
package media.mp4.moov;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final class MoovTrackFunction implements Function {
  public static final MoovTrackFunction INSTANCE = new MoovTrackFunction();

  @Override
  public final Object apply(Object obj) {
    // A non-Track argument fails here with a ClassCastException.
    Track track = (Track) obj;
    Mp4Extractor._lambda$processMoovAtom$1(track);
    return track;
  }
}
