// Stand-in for tech.garrobex.tech.core.SessionListener, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.core;

public class SessionListener {
    public void onBuffering(boolean p0) {
    }
    public void onRenderStateChanged(boolean p0) {
    }
}
