// Stand-in for elvetia.gamebox.AudioParams, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

public class AudioParams {
    public AudioParams(Object p0, Object p1, Object p2, Object p3) {
    }
}
