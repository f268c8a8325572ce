// Stand-in for tech.garrobex.tech.record.Recorder, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.record;

import android.os.Bundle;
import java.io.File;

public class Recorder {
    public Recorder(Object p0, Bundle p1) {
    }
    public void submit(File p0) {
    }
}
