// Stand-in for elvetia.gamebox.VideoRenderer, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it renders nothing.
package elvetia.gamebox;

import android.view.MotionEvent;

public class VideoRenderer extends BaseRenderer {

    public interface Callback {
        int getVideoHeight();

        int getVideoWidth();

        boolean isVideoChanged();

        void onSurfaceReady();

        boolean onTouch(MotionEvent event, boolean flag);
    }
}
