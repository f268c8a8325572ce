// Stand-in for com.nortetec.play.StreamInfo, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.play;

public class StreamInfo {
    public Object channels;
    public Object codec;
    public Object config;
    public int sampleRate;
}
