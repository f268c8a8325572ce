// Stand-in for elvetia.gamebox.PlaySurfaceView, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import android.view.Surface;

public class PlaySurfaceView {
    public BaseRenderer getRenderer() {
        return null;
    }
    public Surface getSurface() {
        return null;
    }
    public void release() {
    }
    public Object setCallback(VideoRenderer.Callback p0) {
        return null;
    }
    public void setHardRender(int p0) {
    }
}
