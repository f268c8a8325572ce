// Stand-in for tech.garrobex.tech.core.CameraListener, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.core;

import android.hardware.Camera;
import java.lang.ref.WeakReference;

public class CameraListener {
    public void onCameraClosed(int p0) {
    }
    public void onCameraOpened(int p0, WeakReference<Camera> p1) {
    }
}
