// Stand-in for com.yd.elvetia.gameboxlib.impl.model.GameQualityInfo, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.impl.model;

import org.json.JSONObject;

public class GameQualityInfo {
    public Object getBitRate() {
        return null;
    }
    public Object getCompressionType() {
        return null;
    }
    public Object getGOP() {
        return null;
    }
    public Object getMaxDescentFrame() {
        return null;
    }
    public Object getMaxFrameRate() {
        return null;
    }
    public Object getMinDescentFrame() {
        return null;
    }
    public Object getMinFrameRate() {
        return null;
    }
    public Object getResolutionLevel() {
        return null;
    }
    public Object getSound() {
        return null;
    }
    public void setBitRate(int p0) {
    }
    public void setCompressionType(int p0) {
    }
    public void setGOP(int p0) {
    }
    public void setMaxDescentFrame(int p0) {
    }
    public void setMaxFrameRate(int p0) {
    }
    public void setMinDescentFrame(int p0) {
    }
    public void setMinFrameRate(int p0) {
    }
    public void setRaw(JSONObject p0) {
    }
    public void setResolutionLevel(int p0) {
    }
    public void setSound(int p0) {
    }
}
