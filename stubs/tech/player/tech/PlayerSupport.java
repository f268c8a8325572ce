// Stand-in for tech.player.tech.PlayerSupport, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.player.tech;

import com.cylara.acsdk.widget.PermissionListener;

public class PlayerSupport {
    public static void checkPermissions(PermissionListener p0, String[] p1) {
    }
    public static Object getPrefs() {
        return null;
    }
}
