// Stand-in for com.privilin.hmcp.volley.RequestQueue, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.volley;

import com.privilin.hmcp.business.CharsetJsonRequest;

public class RequestQueue {
    public void add(CharsetJsonRequest p0) {
    }
}
