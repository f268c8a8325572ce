// Stand-in for com.galtator.core.VmEngineBase, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import android.content.Context;
import android.view.MotionEvent;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.utils.SevenZUtils;
import java.io.File;
import java.io.IOException;

public class VmEngineBase {
    public Object audioCallback;
    public AudioStreamProxy audioConfig;
    public AudioStreamProxy audioInfo;
    public Object audioListener;
    public Context context;
    public Object engineStarted;
    public VMOSEnvInfo envInfo;
    public Object fullScreen;
    public Object handler;
    public Object height;
    public VMOSPropertyInfo propertyInfo;
    public Object romInfo;
    public Object started;
    public EngineStateListener stateListener;
    public Surface surface;
    public boolean surfaceAttached;
    public boolean surfaceReady;
    public int vmId;
    public Object width;
    public Object windowDensity;
    public Object windowHeight;
    public Object windowWidth;
    public VmEngineBase(Context p0, int p1, RomInfo p2, VMOSEnvInfo p3, VMOSPropertyInfo p4, boolean p5) {
    }
    public void applyEnvironment(String p0, int p1, VMOSEnvInfo p2, VMOSPropertyInfo p3) {
    }
    public boolean copyAndNotify(String p0, String p1, EngineEventCallback p2) {
        return false;
    }
    public static void copyFileWithCallback(File p0, File p1, EngineEventCallback p2) {
    }
    public boolean copyFromVm(String p0, String p1, EngineEventCallback p2) {
        return false;
    }
    public boolean copyLinkerAssets() {
        return false;
    }
    public void copyWithCallback(File p0, File p1, EngineEventCallback p2) {
    }
    public boolean extractRomArchive(Context p0, String p1, int p2, SevenZUtils.OnSevenZProgressListener p3) throws IOException {
        return false;
    }
    public void flushFramebuffer() {
    }
    public Object getInstance() {
        return null;
    }
    public boolean installApkPackage(String p0, String p1, EngineEventCallback p2) {
        return false;
    }
    public Result installApp(String p0, int p1) {
        return null;
    }
    public boolean isSetupComplete() {
        return false;
    }
    public boolean launchEngine(String p0, EngineEventCallback p1) {
        return false;
    }
    public boolean linkAndInstall(String p0, String p1, EngineEventCallback p2) {
        return false;
    }
    public void onEngineError(int p0, Throwable p1) {
    }
    public boolean prepareVmRoot(int p0) throws IOException {
        return false;
    }
    public void refreshFramebuffer() {
    }
    public void runShellCommand(String p0, int p1) {
    }
    public boolean sendKeyEvent(int p0) {
        return false;
    }
    public boolean sendTouchEvent(int p0, int p1, MotionEvent p2, float p3) {
        return false;
    }
    public Object setHandler(Object p0) {
        return null;
    }
    public void setupEnvironment(String p0, int p1, VMOSEnvInfo p2, VMOSPropertyInfo p3) {
    }
    public boolean shouldSkipStep(int p0) throws IOException {
        return false;
    }
    public boolean startEngine(String p0, EngineEventCallback p1) {
        return false;
    }
    public int startKernel(EngineEventCallback p0) {
        return 0;
    }
    public int startVm(EngineEventCallback p0) throws Exception {
        return 0;
    }
    public void stopEngine(Object p0) {
    }
    public void stopWithError(int p0, Throwable p1) {
    }
    public boolean unzipAndApply(Context p0, String p1, int p2, SevenZUtils.OnSevenZProgressListener p3) throws IOException {
        return false;
    }
    public void writeBaseProperties(String p0, VMOSEnvInfo p1) {
    }
    public void writeEnvProperties(String p0, int p1, VMOSEnvInfo p2, VMOSPropertyInfo p3) {
    }
    public void writeExtraProperties(String p0, int p1, VMOSEnvInfo p2, VMOSPropertyInfo p3) {
    }
}
