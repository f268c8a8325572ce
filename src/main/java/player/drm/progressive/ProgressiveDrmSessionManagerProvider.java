/*
 * Provides DRM session managers for progressive media. It returns the one DrmSessionManager
 * supplied at construction, first passing it and the requesting MediaItem to a static
 * ProgressiveMediaSource.Factory helper.
 */
package player.drm.progressive;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class ProgressiveDrmSessionManagerProvider implements DrmSessionManagerProvider {

    public final DrmSessionManager drmSessionManager;

    public ProgressiveDrmSessionManagerProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // The same instance comes back for every MediaItem, whatever DRM configuration that item
        // carries.
        DrmSessionManager manager = this.drmSessionManager;
        ProgressiveMediaSource.Factory._lambda$setDrmSessionManager$2(manager, mediaItem);
        return manager;
    }
}
