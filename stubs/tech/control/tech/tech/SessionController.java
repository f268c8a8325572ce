// Stand-in for tech.control.tech.tech.SessionController, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.control.tech.tech;

import org.json.JSONObject;

public class SessionController {
    public SessionController(Object p0, Callback p1) {
    }
    public void handleData(JSONObject p0) {
    }
    public Object start() {
        return null;
    }

    public interface Callback {
    }
}
