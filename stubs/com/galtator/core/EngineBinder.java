// Stand-in for com.galtator.core.EngineBinder, missing from the VM engine SDK (com.galtator): the binder
// interface of the VM engine service, with the methods VMOSEngineClient and the server side call.
// There is no engine service here: VmEngineStub hands back only a local implementation and never
// builds a remote proxy, so a client never gets connected to a running VM.
package com.galtator.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VmConfig;

import java.util.List;
import java.util.Map;

public interface EngineBinder extends IInterface {

    void adjustStreamMute(int p0, boolean p1) throws RemoteException;

    void adjustVolume(int p0, boolean p1, int p2) throws RemoteException;

    boolean canBackKeyInVm() throws RemoteException;

    int createProfileForUser() throws RemoteException;

    void dispatchKeyCode(int p0) throws RemoteException;

    void dispatchKeyEvent(KeyEvent p0) throws RemoteException;

    boolean dispatchTouchEvent(int p0, int p1, MotionEvent p2, float p3) throws RemoteException;

    void echoPropertyInRom(int p0, String p1, int p2) throws RemoteException;

    String exec(String p0) throws RemoteException;

    boolean exportFile(String p0, String p1, IScheduleStub p2) throws RemoteException;

    void forceFlushFramebufferSurface() throws RemoteException;

    void forceStopAppAsUser(String p0, int p1) throws RemoteException;

    int[] getDisplayInfo() throws RemoteException;

    int getEnginePid() throws RemoteException;

    int getFramesPerSecond() throws RemoteException;

    String getInstalledApkFilePathAsUser(String p0, int p1) throws RemoteException;

    List<String> getInstalledApkFilePathsAsUser(boolean p0, int p1) throws RemoteException;

    String getProcessMemoryTotalPss(int[] p0) throws RemoteException;

    List<ProcessInfo> getProcesses() throws RemoteException;

    String getRunningTasks(int p0) throws RemoteException;

    List<String> getRunningUserPackageNamesAsUser(int p0) throws RemoteException;

    Bitmap getScreenshotBitmap() throws RemoteException;

    Bitmap getScreenshotBitmapFromSurface() throws RemoteException;

    int getState() throws RemoteException;

    int[] getStreamVolumeLevel(int p0) throws RemoteException;

    int[] getUserIds() throws RemoteException;

    int getVmPid() throws RemoteException;

    List<ProcessInfo> getVmProcesses() throws RemoteException;

    boolean importFile(String p0, String p1, IScheduleStub p2) throws RemoteException;

    Result install(String p0, boolean p1, IScheduleStub p2) throws RemoteException;

    Result installPackageByApkPathAsUser(String p0, int p1) throws RemoteException;

    String invokeServiceMethodInVm(String p0, String p1, String[] p2, String[] p3) throws RemoteException;

    boolean isAlive() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isPrepared() throws RemoteException;

    void launchAppAsUser(String p0, int p1) throws RemoteException;

    String queryContentProvider(Uri p0, String[] p1, String p2, String[] p3, String p4) throws RemoteException;

    void registerContentObserver(String p0, String p1, boolean p2) throws RemoteException;

    boolean reinitialize() throws RemoteException;

    void reinitializeDriver(List<String> p0) throws RemoteException;

    void removeSurface(int p0) throws RemoteException;

    void renderSurface(Surface p0, int p1, int p2, int p3, int p4) throws RemoteException;

    void requestLocationChangedAsUser(String p0, Location p1, int p2) throws RemoteException;

    void reset() throws RemoteException;

    String scanFile(String[] p0, String[] p1) throws RemoteException;

    void scanFileAsUser(String[] p0, String[] p1, int p2) throws RemoteException;

    void scanFileSync(String[] p0, String[] p1) throws RemoteException;

    void sendBroadcastAsUser(Intent p0, int p1) throws RemoteException;

    void sendTextToClipboard(String p0) throws RemoteException;

    void sendTextToInputMethod(String p0) throws RemoteException;

    void setAudioTrackMute(boolean p0) throws RemoteException;

    void setAudioTransformParams(double p0, double p1, double p2) throws RemoteException;

    void setCellInfoList(List<SimulationCellInfo> p0) throws RemoteException;

    void setClipboardSyncEnabled(boolean p0) throws RemoteException;

    void setComponentEnabledSetting(String p0, String p1, int p2, int p3) throws RemoteException;

    void setEnableFpsStats(boolean p0) throws RemoteException;

    void setPermissionGrantResults(Map<String,String> p0) throws RemoteException;

    void setSensorValue(int p0, float p1, boolean p2) throws RemoteException;

    void setWallpaper(String p0) throws RemoteException;

    void shutdown() throws RemoteException;

    Result start(VmConfig p0, EngineEventCallback callback) throws RemoteException;

    void startIntentFromIntent(Intent p0) throws RemoteException;

    String takeScreenshot() throws RemoteException;

    boolean uninstallPackageAsUser(String p0, int p1) throws RemoteException;

    void unregisterContentObserver(String p0) throws RemoteException;

    Result upgradeRom(String p0, int p1, boolean p2, IScheduleStub p3) throws RemoteException;

    /**
     * Base of an engine implementation living in this process.
     */
    abstract class VmEngineStub extends Binder implements EngineBinder {

        private static final String DESCRIPTOR = "com.galtator.core.EngineBinder";

        public VmEngineStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The engine behind the binder when it lives in this process; null otherwise (no remote
         * engine can be reached here).
         */
        public static EngineBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof EngineBinder ? (EngineBinder) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
