// Stand-in for tech.garrobex.tech.session.SessionListener, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.session;

import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.PermissionCallback;

public class SessionListener {
    public void onError(int p0, String p1) {
    }
    public void onFirstFrame() {
    }
    public void onInitialized() {
    }
    public void onMessage(TextMessage p0) {
    }
    public void onMtuChanged() {
    }
    public void onOrientationChanged(int p0) {
    }
    public void onSample(int p0, StreamSample p1) {
    }
    public void onTerminated() {
    }
    public Object requestPermissions(PermissionCallback p0, String[] p1) {
        return null;
    }
}
