// Stand-in for tech.garrobex.tech.core.FrameDropper, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.core;

import com.cylara.acsdk.core.FrameSample;

public class FrameDropper {
    public void accept(FrameSample p0, int p1) {
    }
}
