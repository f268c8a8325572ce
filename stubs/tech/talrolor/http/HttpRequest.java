// Stand-in for tech.talrolor.http.HttpRequest, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.talrolor.http;

import org.json.JSONObject;

public class HttpRequest {
    public static tech.talrolor.http.HttpRequest create(String p0, Object p1, JSONObject p2) {
        return null;
    }
    public static void submit(Runnable p0) {
    }
}
