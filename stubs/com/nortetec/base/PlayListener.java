// Stand-in for com.nortetec.base.PlayListener, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.base;

public class PlayListener {
}
