// Stand-in for elvetia.gamebox.BaseRenderer, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses (a type only).
package elvetia.gamebox;

public class BaseRenderer {
}
