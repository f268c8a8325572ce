// Stand-in for elvetia.gamebox.AudioDecoder, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

public class AudioDecoder {
    public void configure(AudioParams p0) {
    }
    public boolean queueInput(byte[] p0, long p1) {
        return false;
    }
    public void release() {
    }
    public Object setCallback(PcmCallback p0) {
        return null;
    }
    public void start() {
    }
}
