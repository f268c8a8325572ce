// Stand-in for com.nortetec.play.KeyEventHandler, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; the input side of a stream (a type only).
package com.nortetec.play;

public interface KeyEventHandler {
}
