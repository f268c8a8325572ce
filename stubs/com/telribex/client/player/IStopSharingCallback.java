// Stand-in for com.telribex.client.player.IStopSharingCallback, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.player;

public class IStopSharingCallback {
}
