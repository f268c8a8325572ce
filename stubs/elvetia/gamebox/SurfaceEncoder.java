// Stand-in for elvetia.gamebox.SurfaceEncoder, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import android.util.Size;
import android.view.Surface;

public class SurfaceEncoder {
    public SurfaceEncoder(EncoderConfig p0) {
    }
    public Surface createInputSurface(Size p0, boolean p1) {
        return null;
    }
    public static android.media.MediaCodec getCodec(elvetia.gamebox.SurfaceEncoder p0) {
        return null;
    }
    public static boolean isOutputReceived(elvetia.gamebox.SurfaceEncoder p0) {
        return false;
    }
    public void release() {
    }
    public void setListener(EncoderListener p0) {
    }
    public Object startEncoding() {
        return null;
    }
}
