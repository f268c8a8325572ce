// Stand-in for elvetia.gamebox.PcmCallback, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import java.nio.ByteBuffer;

public class PcmCallback {
    public void onPcmData(ByteBuffer p0) {
    }
}
