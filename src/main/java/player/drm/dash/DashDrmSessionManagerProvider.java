/*
 * Provides DRM session managers for DASH media. It returns the one DrmSessionManager supplied at
 * construction, first passing it and the requesting MediaItem to a static DashMediaSource.Factory
 * helper.
 */
package player.drm.dash;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashDrmSessionManagerProvider implements DrmSessionManagerProvider {

    public final DrmSessionManager drmSessionManager;

    public DashDrmSessionManagerProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // The same instance comes back for every MediaItem, whatever DRM configuration that item
        // carries.
        DrmSessionManager manager = this.drmSessionManager;
        DashMediaSource.Factory._lambda$setDrmSessionManager$0(manager, mediaItem);
        return manager;
    }
}
