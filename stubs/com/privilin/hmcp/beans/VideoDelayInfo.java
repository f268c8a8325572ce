// Stand-in for com.privilin.hmcp.beans.VideoDelayInfo, missing from the cloud-gaming SDK (com.privilin): stream statistics (network delay in ms, frames per second, bit rate).
package com.privilin.hmcp.beans;

public class VideoDelayInfo {
    public int netDelay;
    public int videoFps;
    public long bitRate;
}
