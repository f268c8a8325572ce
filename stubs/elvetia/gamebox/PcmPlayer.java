// Stand-in for elvetia.gamebox.PcmPlayer, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

import java.nio.ByteBuffer;

public class PcmPlayer {
    public int getState() {
        return 0;
    }
    public void init(int p0, Object p1) {
    }
    public void play() {
    }
    public void release() {
    }
    public void write(ByteBuffer p0) {
    }
}
