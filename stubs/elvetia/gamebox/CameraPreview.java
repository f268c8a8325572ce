// Stand-in for elvetia.gamebox.CameraPreview, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import android.view.TextureView;

public class CameraPreview {
    public CameraPreview(TextureView p0, android.hardware.Camera.PreviewCallback p1, PreviewStartListener p2, int p3, int p4, int p5) {
    }
    public void close() {
    }
    public void pause() {
    }
    public void start() {
    }
}
