// Stand-in for elvetia.gamebox.PcmStream, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

public class PcmStream {
}
