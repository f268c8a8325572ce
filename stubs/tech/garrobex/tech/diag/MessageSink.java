// Stand-in for tech.garrobex.tech.diag.MessageSink, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.diag;

import android.os.Handler;

public class MessageSink {
    public MessageSink(Object p0, Handler p1) {
    }
    public void dispatch(Object p0) {
    }
    public void report(Object p0) {
    }
}
