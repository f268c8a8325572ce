// Stand-in for com.privilin.hmcp.business.RequestPolicy, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

import com.privilin.hmcp.volley.RequestQueue;
import java.util.concurrent.ConcurrentHashMap;

public interface RequestPolicy {
    void onGetResponse(ConcurrentHashMap<String, CharsetJsonRequest> p0, RequestQueue p1, String p2);
    void onPostRequest(ConcurrentHashMap<String, CharsetJsonRequest> p0, RequestQueue p1, CharsetJsonRequest p2, String p3);
}
