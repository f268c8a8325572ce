// Stand-in for com.privilin.hmcp.business.CharsetJsonRequest, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

public class CharsetJsonRequest {
}
