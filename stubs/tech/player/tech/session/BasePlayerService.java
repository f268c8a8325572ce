// Stand-in for tech.player.tech.session.BasePlayerService, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.player.tech.session;

import android.os.Bundle;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.PermissionListener;
import org.json.JSONObject;

public class BasePlayerService {
    public Object admin_lost;
    public Object conn_fail;
    public Object invalid_params;
    public Object poor_network;
    public Object edit() {
        return null;
    }
    public void forceStopRetry(boolean p0) {
    }
    public void handleError(int p0, String p1) {
    }
    public void handleNativeNotify(int p0, int p1, AcsPlayer.AcsArgs p2) {
    }
    public void handlePlayerRelease() {
    }
    public void handlePlayerSetup() {
    }
    public void notifyStatus(int p0) {
    }
    public void onEvent(JSONObject p0) {
    }
    public void onFrame(FrameWrapper p0) {
    }
    public void onPlayerStop() {
    }
    public void onPrepared() {
    }
    public void onStarted() {
    }
    public void onStreamSample(int p0, StreamSample p1) {
    }
    public void onStreamStateChanged(boolean p0, int p1) {
    }
    public void onTerminated() {
    }
    public void requestPermissions(PermissionListener p0, String... p1) {
    }
    public boolean startConnect(Bundle p0) {
        return false;
    }
    public Object tech(Runnable p0) {
        return null;
    }
    public void terminateWithClose() {
    }
}
