// Stand-in for elvetia.gamebox.CodecUtils, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import android.media.MediaCodecInfo;

public class CodecUtils {
    public static MediaCodecInfo selectCodec(String p0) {
        return null;
    }
    public static void toYuv420Planar(byte[] p0, byte[] p1, int p2, int p3) {
    }
    public static void toYuv420SemiPlanar(byte[] p0, byte[] p1, int p2, int p3) {
    }
    public static int[] transformFrame(int p0, int p1, int p2, byte[] p3, byte[] p4) {
        return null;
    }
}
