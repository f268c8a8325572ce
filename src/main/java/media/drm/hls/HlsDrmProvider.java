/*
 * Supplies one fixed DrmSessionManager for HLS media: get passes the stored manager and the
 * requested item to a static helper on HlsMediaSource.Factory.
 */
package media.drm.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

public final class HlsDrmProvider implements DrmSessionManagerProvider {
  public final DrmSessionManager drmSessionManager;

  public  HlsDrmProvider(DrmSessionManager drmSessionManager) {
    this.drmSessionManager = drmSessionManager;
  }

  @Override
  public final DrmSessionManager get(MediaItem mediaItem) {
    // The result never depends on mediaItem; every call returns the instance given to the
    // constructor.
    DrmSessionManager manager = drmSessionManager;
    HlsMediaSource.Factory._lambda$setDrmSessionManager$0(manager, mediaItem);
    return manager;
  }
}
