// Stand-in for com.privilin.hmcp.listeners.OnStreamTypeChangeListener, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.listeners;

public class OnStreamTypeChangeListener {
}
