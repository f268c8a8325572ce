// Stand-in for com.galtator.exsocket.sample.engine.EngineHub, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.engine;

import android.content.Context;
import com.galtator.core.BootWatcher;

public class EngineHub {
    public Object addConnectListener(OnEngineConnectListener p0) {
        return null;
    }
    public Object bindExchangeService(Class<?> p0) {
        return null;
    }
    public Object exec(int p0, String p1) {
        return null;
    }
    public static com.galtator.exsocket.sample.engine.EngineHub getInstance() {
        return null;
    }
    public String invokeServiceMethod(int p0, String p1) {
        return "";
    }
    public boolean isConnected() {
        return false;
    }
    public boolean isVmReady(int p0) {
        return false;
    }
    public Object notifyConnected(int p0, BootWatcher p1) {
        return null;
    }
    public static Object pushFile(int p0, String p1, String p2) {
        return null;
    }
    public String queryContentProvider(int p0, String p1) {
        return "";
    }
    public Object registerContentObserver(int p0, String p1) {
        return null;
    }
    public static Object registerInstall(int p0, String p1, String p2, int p3) {
        return null;
    }
    public Object removeConnectListener(OnEngineConnectListener p0) {
        return null;
    }
    public static Object removeFile(int p0, String p1) {
        return null;
    }
    public Object removeListener(int p0, BootWatcher p1) {
        return null;
    }
    public String requestCachedIntArray(int p0) {
        return "";
    }
    public String requestIntArray(int p0) {
        return "";
    }
    public String requestList(int p0, int p1, int p2) {
        return "";
    }
    public String requestProcessPss(int p0, String p1) {
        return "";
    }
    public String requestProperty(int p0, int p1) {
        return "";
    }
    public String requestString(int p0, String p1, int p2) {
        return "";
    }
    public String requestVmPid(int p0) {
        return "";
    }
    public String scanFile(int p0, String p1) {
        return "";
    }
    public Object sendBroadcast(int p0, String p1, int p2) {
        return null;
    }
    public Object sendCommand(int p0, int p1, String p2) {
        return null;
    }
    public Object sendInputEvent(int p0, int p1, String p2, int p3) {
        return null;
    }
    public Object sendKeyEvent(int p0, int p1, int p2) {
        return null;
    }
    public Object sendPackageCommand(int p0, String p1, int p2) {
        return null;
    }
    public static Object sendPathNotice(int p0, String p1) {
        return null;
    }
    public Object sendRawCommand(int p0, String p1) {
        return null;
    }
    public Object sendWallpaperPath(int p0, String p1) {
        return null;
    }
    public Object setCellInfo(int p0, String p1) {
        return null;
    }
    public Object setClipboardText(int p0, String p1) {
        return null;
    }
    public Object setComponentEnabledSetting(int p0, String p1) {
        return null;
    }
    public Object setContext(Context p0) {
        return null;
    }
    public Object setFocusWindow(int p0, int p1) {
        return null;
    }
    public Object setGnssStatus(int p0, String p1) {
        return null;
    }
    public Object setLocation(int p0, String p1) {
        return null;
    }
    public Object setProperty(int p0, int p1, String p2, int p3) {
        return null;
    }
    public Object setWallpaper(int p0, String p1) {
        return null;
    }
    public Object setWifiScanResults(int p0, String p1) {
        return null;
    }
    public Object startActivity(int p0, String p1) {
        return null;
    }
    public Object startExchangeService(Class<?> p0) {
        return null;
    }
    public Object takeScreenshot(int p0) {
        return null;
    }
    public Object unbindExchangeService() {
        return null;
    }
    public Object uninstallApp(int p0, String p1, int p2) {
        return null;
    }
}
