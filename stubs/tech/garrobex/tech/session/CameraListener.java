// Stand-in for tech.garrobex.tech.session.CameraListener, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.session;

public class CameraListener {
    public void onRecordStarted(int p0) {
    }
    public void onRecordStopped(int p0) {
    }
}
