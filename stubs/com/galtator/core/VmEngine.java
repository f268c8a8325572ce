// Stand-in for com.galtator.core.VmEngine, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.Surface;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;

public class VmEngine {
    public static Object EngineState;
    public boolean createVm(int p0) {
        return false;
    }
    public boolean dispatchMotionEvent(int p0, int p1, MotionEvent p2, float p3) {
        return false;
    }
    public boolean focusWindow(int p0, int p1) {
        return false;
    }
    public void initialize() {
    }
    public Object installApp(String p0, int p1) {
        return null;
    }
    public Object pullFile(String p0, String p1, EngineEventCallback p2) {
        return null;
    }
    public Object pushFile(String p0, String p1, EngineEventCallback p2) {
        return null;
    }
    public boolean removeWindow(int p0) {
        return false;
    }
    public void setAudioRecorderProxy(AudioRecorderProxy p0) {
    }
    public void setAudioStreamProxy(AudioStreamProxy p0) {
    }
    public void setListener(EngineStateListener p0) {
    }
    public boolean setupWindow(Surface p0, int p1, int p2, int p3, int p4, int p5, int p6) {
        return false;
    }
    public void shutdown() {
    }
    public int start(EngineEventCallback p0) {
        return 0;
    }

    public static class EngineStateListener {
        public Pair<String, String> getGpuArg() {
            return null;
        }
        public String getProcessName() {
            return "";
        }
        public void onAudioData(byte[] p0, int p1, int p2) {
        }
        public void onError(int p0, Throwable p1) {
        }
        public void onShProcStartInMainBlocked(String p0, String p1, String p2, boolean p3, boolean p4) {
        }
        public void onShProcStarted(int p0) {
        }
    }
}
