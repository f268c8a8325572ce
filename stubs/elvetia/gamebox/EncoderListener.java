// Stand-in for elvetia.gamebox.EncoderListener, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import java.nio.ByteBuffer;

public class EncoderListener {
    public Object onEncodedData(int p0, ByteBuffer p1, int p2, int p3) {
        return null;
    }
}
