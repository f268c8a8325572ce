// Stand-in for tech.player.tech.control.EventDispatcher, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.player.tech.control;

import org.json.JSONObject;

public class EventDispatcher {
    public static void dispatch(JSONObject p0) {
    }
}
