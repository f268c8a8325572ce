// Stand-in for tech.sdk.http.Post, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.sdk.http;

import org.json.JSONObject;

public class Post {
    public static tech.sdk.http.Post create(String p0, Object p1, JSONObject p2) {
        return null;
    }
    public static void enqueue(Runnable p0) {
    }
}
