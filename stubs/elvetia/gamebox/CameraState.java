// Stand-in for elvetia.gamebox.CameraState, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

public class CameraState {
    public static int getState() {
        return 0;
    }
    public static void setState(int p0) {
    }
}
