/*
 * Drives one virtual machine, picked by vmId, through a remote EngineBinder and turns each public
 * call into a guarded binder call. connectEngine looks up the engine service class for the id, may
 * start that service in the foreground, and binds it. The connection callback then stores the
 * binder, reports it to VMOSEngineManager and publishes a connect_engine_<vmId> event. The proxy
 * methods get the binder through requireEngine, which throws ConnectException while disconnected,
 * and turn any exception into a fallback such as false, null, 0 or an empty collection. The
 * request* methods run the same calls on a shared thread pool, and shutdown stops and unbinds the
 * service before telling the manager.
 */
package com.galtator.sdk;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.async.BlockingResult;
import com.galtator.async.EventBus;
import com.galtator.core.EngineBinder;
import com.galtator.core.EngineEventCallback;
import com.galtator.core.FrameworkPluginLoader;
import com.galtator.core.VMOSEngineServiceFactory;
import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.RunningTaskInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.listeners.HandlerScheduleStubImpl;
import com.galtator.sdk.listeners.OnVMOSEngineFileTransferListener;
import com.galtator.sdk.listeners.OnVMOSEngineInstallListener;
import com.galtator.sdk.listeners.OnVMOSResultListener;
import com.galtator.utils.BitmapUtils;
import com.galtator.utils.ProcessUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance is tied to a single vmId for its lifetime. The engine field is its only connection
 * state: onServiceConnected replaces it and onServiceDisconnected clears it.
 */
public class VMOSEngineClient {

    private final int vmId;
    /**
     * Stays null until the service connects, unless the two-argument constructor supplied it;
     * isConnected and isPrepared test it for null before calling through.
     */
    private EngineBinder engine;
    /**
     * Main-looper handler given to each progress stub built for file transfer, APK install and ROM
     * upgrade.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Pool size is the larger of 4 and the core count: 2 cores give 4 threads, 8 cores give 8. The
     * async request* methods and every start-procedure callback share this pool.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(
            Math.max(4, Runtime.getRuntime().availableProcessors()));
    /**
     * Set by connectEngine and reused by unbindEngine, so stopService targets the same class that
     * was bound; while it is null, unbindEngine skips stopService.
     */
    private Class<? extends Service> serviceClass;
    /**
     * Uptime in milliseconds taken when connectEngine begins; 0 means no connect attempt is being
     * timed.
     */
    private long connectStartTime;

    /**
     * The Android framework delivers these callbacks on the main thread, so engine is assigned
     * there while proxy methods may read it from pool threads.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Worked example: connectEngine at uptime 1000 ms and connection at 1350 ms logs a "-
            // 350ms" suffix; with connectStartTime at 0 the suffix is left out.
            VMOSLogger.d(vmId + " 虚拟机容器已连接" +
                    (connectStartTime > 0 ? " - " + (SystemClock.uptimeMillis() - connectStartTime) + "ms" : ""));
            // Cleared so that a later reconnect made by the system without a new connectEngine
            // call logs no stale duration.
            connectStartTime = 0;
            // engine is assigned before onEngineConnected and the event, so anything woken by
            // "connect_engine_<vmId>" already sees isConnected() reach the binder.
            engine = EngineBinder.VmEngineStub.asInterface(service);
            VMOSEngineManager.getInstance().onEngineConnected(vmId, engine, VMOSEngineClient.this);
            EventBus.publish("connect_engine_" + vmId, true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            VMOSLogger.d("%d 虚拟机容器连接已断开", vmId);
            // Cleared before unbindEngine and the manager notice, so isConnected already reports
            // false to any caller racing with the teardown.
            engine = null;
            // Also stops and unbinds the service, so after a lost connection the client stays
            // disconnected until connectEngine is called again.
            unbindEngine();
            VMOSEngineManager.getInstance().onEngineDisconnected(vmId);
        }
    };

    public VMOSEngineClient(int vmId) {
        this.vmId = vmId;
    }

    /**
     * Wraps a binder obtained elsewhere without binding. serviceClass stays null, so a later
     * unbindEngine skips stopService, and its unbindService on a connection never registered
     * throws IllegalArgumentException, which is caught and logged.
     */
    public VMOSEngineClient(int vmId, EngineBinder engine) {
        this(vmId);
        this.engine = engine;
    }

    /**
     * Returns at once; engine is only set later, when onServiceConnected runs on the main thread,
     * so callers must wait for that before using proxy methods.
     */
    public VMOSEngineClient connectEngine() {
        connectStartTime = SystemClock.uptimeMillis();
        serviceClass = VMOSEngineServiceFactory.getServiceClass(vmId);
        // With no service class registered for this id, nothing is started or bound and the timing
        // value stays set.
        if (serviceClass == null) {
            VMOSLogger.e("容器未定义");
            return this;
        }
        Intent intent = new Intent(VMOSAppContext.getContext(), serviceClass);
        // Passes this host process's Cpus_allowed_list from its proc status to the engine service.
        intent.putExtra("cpus_allowed_list",
                ProcessUtils.getProcStatusByKey(android.os.Process.myPid(), "Cpus_allowed_list"));
        intent.putExtra("vm_id", vmId);
        // The foreground start comes before bindService so both use the same Intent, including any
        // proxy-class extra that startForegroundEngineService adds to it.
        startForegroundEngineService(intent);
        VMOSAppContext.getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        VMOSLogger.d("%d 启动虚拟机容器", vmId);
        // Subscribes to the same key that onServiceConnected publishes, so listeners for that key
        // hear when the binder is ready.
        EventBus.subscribe("connect_engine_" + vmId);
        return this;
    }

    /**
     * Returns -1 when disconnected or when the remote call fails.
     */
    public int createProfileForUser() {
        try {
            return requireEngine().createProfileForUser();
        } catch (Exception e) {
            VMOSLogger.w(e);
            return -1;
        }
    }

    /**
     * Returns true on every path, even when the client is disconnected or the remote call throws.
     */
    public boolean dispatchKeyEvent(int keyCode) {
        try {
            requireEngine().dispatchKeyCode(keyCode);
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
        return true;
    }

    /**
     * Returns false when disconnected or on any failure; otherwise passes on the engine's answer.
     */
    public boolean dispatchTouchEvent(int inputDevice, int sourceType, MotionEvent event, float virtualKeySize) {
        try {
            return requireEngine().dispatchTouchEvent(inputDevice, sourceType, event, virtualKeySize);
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
        return false;
    }

    public void echoPropertyInRom(int tableType, String name, int value) {
        try {
            requireEngine().echoPropertyInRom(tableType, name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null command makes trim throw NullPointerException, which is caught, so both null and
     * blank input yield null without reaching the engine.
     */
    public String exec(final String command) {
        try {
            String cmd = command.trim();
            if (TextUtils.isEmpty(cmd)) return null;
            return requireEngine().exec(cmd);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean exportFile(String from, String to) {
        return exportFile(from, to, null);
    }

    /**
     * A progress stub is built only when a listener is given; each progress bundle carries the
     * percentage, the bytes done and the total bytes.
     */
    public boolean exportFile(String from, String to, @Nullable OnVMOSEngineFileTransferListener listener) {
        try {
            HandlerScheduleStubImpl taskScheduleStub = listener == null ? null : new HandlerScheduleStubImpl(mainHandler) {
                @Override
                public void handleResult(Bundle result) {
                    listener.onFileTransferProgress(result.getInt("progress"),
                            result.getLong("current_bytes"), result.getLong("total_bytes"));
                }
            };
            boolean success = requireEngine().exportFile(from, to, taskScheduleStub);
            // setFinished runs only after the engine call returns normally; if it throws, the stub
            // is left as it is and false is returned.
            if (taskScheduleStub != null) taskScheduleStub.setFinished();
            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void forceFlushFramebufferSurface() {
        try {
            requireEngine().forceFlushFramebufferSurface();
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
    }

    public void forceStopApp(String packageName) {
        forceStopAppAsUser(packageName, -1);
    }

    public void forceStopAppAsUser(String packageName, int userId) {
        try {
            requireEngine().forceStopAppAsUser(packageName, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fallback is a four-element array of zeros, so callers may index 0 to 3 without a null
     * check.
     */
    public int[] getDisplayInfo() {
        try {
            return requireEngine().getDisplayInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[4];
    }

    public int getEnginePid() {
        try {
            return requireEngine().getEnginePid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getFramesPerSecond() {
        try {
            // Negative engine values are clamped to 0, so -1 from the engine becomes 0.
            return Math.max(0, requireEngine().getFramesPerSecond());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public List<String> getInstalledApkFilePaths() {
        return getInstalledApkFilePaths(true);
    }

    public List<String> getInstalledApkFilePaths(boolean includingSystem) {
        return getInstalledApkFilePathsAsUser(includingSystem, -1);
    }

    public List<String> getInstalledApkFilePathsAsUser(boolean includingSystem, int userId) {
        try {
            return requireEngine().getInstalledApkFilePathsAsUser(includingSystem, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public String getInstalledApkFilePath(String packageName) {
        return getInstalledApkFilePathAsUser(packageName, -1);
    }

    public String getInstalledApkFilePathAsUser(String packageName, int userId) {
        try {
            return requireEngine().getInstalledApkFilePathAsUser(packageName, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes a JSON object of pid to PSS, for example {"1234":5678} gives 1234 to 5678L. The
     * LinkedHashMap keeps the key order the JSONObject iterator yields.
     */
    public Map<Integer, Long> getProcessMemoryTotalPss(int[] pids) {
        Map<Integer, Long> ret = new LinkedHashMap<>();
        try {
            String json = requireEngine().getProcessMemoryTotalPss(pids);
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A non-numeric key throws NumberFormatException, which the catch logs, so entries
                // already added stay and the map comes back partial; a non-numeric value becomes 0
                // through optLong.
                ret.put(Integer.parseInt(key),
                        jsonObject.optLong(key));
            }
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
        return ret;
    }

    public List<ProcessInfo> getProcesses() {
        try {
            return requireEngine().getProcesses();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Expects a JSON array of objects with topActivityPackageName and topActivityClassName, such
     * as [{"topActivityPackageName":"a","topActivityClassName":"a.B"}], which yields one task
     * whose topActivity is a/a.B.
     */
    public List<RunningTaskInfo> getRunningTasks(int maxNum) {
        List<RunningTaskInfo> ret = new ArrayList<>();
        try {
            String json = requireEngine().getRunningTasks(maxNum);
            // A null or empty reply gives an empty list rather than a parse error.
            if (!TextUtils.isEmpty(json)) {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element returns null here and the next line throws, so the list
                    // holds only the tasks parsed before it.
                    JSONObject item = jsonArray.optJSONObject(i);
                    ComponentName topActivity = new ComponentName(
                            item.optString("topActivityPackageName"),
                            item.optString("topActivityClassName")
                    );
                    RunningTaskInfo taskInfo = new RunningTaskInfo();
                    // Only topActivity is filled; every other RunningTaskInfo field keeps its
                    // default.
                    taskInfo.topActivity = topActivity;
                    ret.add(taskInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public List<String> getRunningUserPackageNames() {
        return getRunningUserPackageNamesAsUser(-1);
    }

    public List<String> getRunningUserPackageNamesAsUser(int userId) {
        try {
            return requireEngine().getRunningUserPackageNamesAsUser(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Deprecated
    public Bitmap getScreenshotBitmap() {
        try {
            return requireEngine().getScreenshotBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap getScreenshotBitmapFromSurface() {
        try {
            return requireEngine().getScreenshotBitmapFromSurface();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The fallback is a two-element array of zeros.
     */
    public int[] getStreamVolumeLevel(int streamType) {
        try {
            return requireEngine().getStreamVolumeLevel(streamType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{0, 0};
    }

    /**
     * Unlike most list-style getters here, this one returns null rather than an empty array on
     * failure.
     */
    public int[] getUserIds() {
        try {
            return requireEngine().getUserIds();
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
        return null;
    }

    public int getVmId() {
        return vmId;
    }

    public int getVmPid() {
        try {
            return requireEngine().getVmPid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public List<ProcessInfo> getVmProcesses() {
        try {
            return requireEngine().getVmProcesses();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public boolean importFile(String from, String to) {
        return importFile(from, to, null);
    }

    /**
     * Same progress-stub handling as exportFile: a stub only with a listener, and setFinished only
     * after a normal return.
     */
    public boolean importFile(String from, String to, @Nullable OnVMOSEngineFileTransferListener listener) {
        try {
            HandlerScheduleStubImpl taskScheduleStub = listener == null ? null
                    : new HandlerScheduleStubImpl(mainHandler) {
                        @Override
                        public void handleResult(Bundle result) {
                            listener.onFileTransferProgress(result.getInt("progress"),
                                    result.getLong("current_bytes"),
                                    result.getLong("total_bytes"));
                        }
                    };
            boolean success = requireEngine().importFile(from, to, taskScheduleStub);
            if (taskScheduleStub != null) taskScheduleStub.setFinished();
            return success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean install(String apkFilePath) {
        return install(apkFilePath, null);
    }

    /**
     * Collapses the Result to its success flag; installForResult never throws, so failures show up
     * as false.
     */
    public boolean install(String apkFilePath, @Nullable OnVMOSEngineInstallListener installListener) {
        return installForResult(apkFilePath, installListener).isSucceed();
    }

    public @NonNull Result installForResult(String apkFilePath, @Nullable OnVMOSEngineInstallListener installListener) {
        return installForResult(apkFilePath, false, installListener);
    }

    public @NonNull Result installForResult(String apkFilePath, boolean forceDex2oat, @Nullable OnVMOSEngineInstallListener installListener) {
        try {
            // The progress bundle carries an integer percentage and a name string for each step.
            HandlerScheduleStubImpl taskScheduleStub = installListener == null ? null : new HandlerScheduleStubImpl(mainHandler) {
                @Override
                public void handleResult(Bundle result) {
                    installListener.onVmInstallProgress(result.getInt("progress"), result.getString("name"));
                }
            };
            Result result = requireEngine().install(apkFilePath, forceDex2oat, taskScheduleStub);
            if (taskScheduleStub != null) taskScheduleStub.setFinished();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception, including ConnectException when disconnected, becomes a failure
            // Result, so the method does not return null through this path.
            return Result.failure(e);
        }
    }

    public boolean installPackageByApkPath(String apkFilePath) {
        return installPackageByApkPathForResult(apkFilePath).isSucceed();
    }

    public @NonNull Result installPackageByApkPathForResult(String apkFilePath) {
        return installPackageByApkPathForResultAsUser(apkFilePath, -1);
    }

    /**
     * Checks the file in the host process before calling the engine and sends the absolute path,
     * so a relative path is resolved against the host's working directory.
     */
    public @NonNull Result installPackageByApkPathForResultAsUser(String apkFilePath, int userId) {
        try {
            File file = new File(apkFilePath);
            if (!file.exists()) throw new FileNotFoundException(apkFilePath + " (file does not exist)");
            return requireEngine().installPackageByApkPathAsUser(file.getAbsolutePath(), userId);
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure(e);
        }
    }

    public @Nullable String invokeServiceMethodInVm(@NonNull String className, @NonNull String methodName) {
        return invokeServiceMethodInVm(className, methodName, null, null);
    }

    public @Nullable String invokeServiceMethodInVm(@NonNull String className, @NonNull String methodName, String[] types, String[] values) {
        try {
            return requireEngine().invokeServiceMethodInVm(className, methodName, types, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A DeadObjectException means the remote process has died; it reports false without logging,
     * while other failures are printed.
     */
    public boolean isConnected() {
        try {
            return engine != null && engine.isConnected();
        } catch (DeadObjectException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only for a non-empty APK path; disconnected or failed lookups give null and so false.
     */
    public boolean isPackageInstalled(String packageName) {
        return !TextUtils.isEmpty(getInstalledApkFilePath(packageName));
    }

    /**
     * Same null and dead-binder handling as isConnected, but asks the engine whether it is
     * prepared.
     */
    public boolean isPrepared() {
        try {
            return engine != null && engine.isPrepared();
        } catch (DeadObjectException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void launchApp(String packageName) {
        launchAppAsUser(packageName, -1);
    }

    public void launchAppAsUser(String packageName, int userId) {
        try {
            requireEngine().launchAppAsUser(packageName, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String queryContentProvider(@NonNull Uri authority,
                                       @Nullable String[] projection,
                                       @Nullable String selection,
                                       @Nullable String[] selectionArgs,
                                       @Nullable String sortOrder) {
        try {
            return requireEngine().queryContentProvider(authority, projection, selection, selectionArgs, sortOrder);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
        return null;
    }

    public void registerContentObserver(@NonNull String authority,
                                        @NonNull String mimeType,
                                        boolean processExisting) {
        try {
            requireEngine().registerContentObserver(authority, mimeType, processExisting);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    public boolean reinitialize() {
        try {
            return requireEngine().reinitialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void reinitializeDriver(List<String> sensorKeys) {
        try {
            requireEngine().reinitializeDriver(sensorKeys);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * A ConnectException, meaning the client is not connected, is dropped silently; other failures
     * log only their message.
     */
    public void removeSurface(int framebufferId) {
        try {
            requireEngine().removeSurface(framebufferId);
        } catch (ConnectException ignored) {
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
    }

    public void renderSurface(Surface surface, int framebufferId, int width, int height, int densityDpi) {
        try {
            requireEngine().renderSurface(surface, framebufferId, width, height, densityDpi);
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
    }

    public void requestExec(final String command) {
        requestExec(command, false, null);
    }

    /**
     * With newFuture the task goes through submit, so anything thrown inside is held in the
     * discarded Future; otherwise execute lets it reach the pool thread's uncaught handler.
     * execAndNotify itself catches everything exec raises.
     */
    public void requestExec(final String command, boolean newFuture, OnVMOSResultListener<String> resultListener) {
        Runnable runnable = () -> execAndNotify(command, resultListener);
        if (newFuture) {
            executor.submit(runnable);
        } else {
            executor.execute(runnable);
        }
    }

    /**
     * The listener runs on the pool thread, not the main thread, and gets null when the command
     * was empty or the call failed.
     */
    private void execAndNotify(final String command, OnVMOSResultListener<String> resultListener) {
        String ret = exec(command);
        if (resultListener != null) {
            resultListener.onResult(ret);
        }
    }

    /**
     * The install result is dropped; callers needing it should use installForResult directly.
     */
    public void requestInstall(String apkFilePath) {
        executor.execute(() -> installAsync(apkFilePath));
    }

    private void installAsync(String apkFilePath) {
        install(apkFilePath);
    }

    public void requestLocationChanged(Location location) {
        // Sends "*" as the provider name and -1 as the user id.
        requestLocationChanged("*", location);
    }

    public void requestLocationChanged(String provider, Location location) {
        requestLocationChangedAsUser(provider, location, -1);
    }

    public void requestLocationChangedAsUser(String provider, Location location, int userId) {
        try {
            requireEngine().requestLocationChangedAsUser(provider, location, userId);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    public void requestSetSensorValue(int key, float value) {
        requestSetSensorValue(key, value, true);
    }

    /**
     * The non-sticky form is reached only through this overload; the two-argument form passes
     * true.
     */
    public void requestSetSensorValue(int key, float value, boolean isSticky) {
        try {
            requireEngine().setSensorValue(key, value, isSticky);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Runs shutdown on the pool; since shutdown sleeps and makes blocking calls, the caller's
     * thread is not held.
     */
    public void requestShutdown() {
        executor.execute(this::shutdownAsync);
    }

    private void shutdownAsync() {
        shutdown();
    }

    /**
     * Starts with a default VmConfig on the pool thread and drops the result. That pool thread
     * stays busy during start, so the start-procedure callbacks must find another free thread.
     */
    public void requestStart() {
        executor.execute(this::startVm);
    }

    private void startVm() {
        start();
    }

    /**
     * Same as requestStart but with the given config.
     */
    public void requestStart(VmConfig vmConfig) {
        executor.execute(() -> startWithConfig(vmConfig));
    }

    private void startWithConfig(VmConfig vmConfig) {
        start(vmConfig);
    }

    /**
     * Runs upgradeRom on the pool without a progress listener and drops the result.
     */
    public void requestUpgradeRom(String path, int sourceType) {
        executor.execute(() -> upgradeRomAsync(path, sourceType));
    }

    private void upgradeRomAsync(String path, int sourceType) {
        upgradeRom(path, sourceType);
    }

    public void adjustSteamMute(int steam, boolean mute) {
        try {
            requireEngine().adjustStreamMute(steam, mute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void adjustVolume(int steam, int adjust) {
        try {
            // The second argument is always true here; only the stream and the adjustment come
            // from the caller.
            requireEngine().adjustVolume(steam, true, adjust);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canBackKeyInVm() {
        try {
            return requireEngine().canBackKeyInVm();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void dispatchKeyEvent(KeyEvent keyEvent) {
        try {
            requireEngine().dispatchKeyEvent(keyEvent);
        } catch (Exception e) {
            VMOSLogger.w(e.getMessage());
        }
    }

    /**
     * Any failure, including disconnection, returns 0 with nothing logged.
     */
    public int getEngineState() {
        try {
            return requireEngine().getState();
        } catch (Exception e) {
            return 0;
        }
    }

    public void resetEngine() {
        try {
            requireEngine().reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks isConnected and then reads the field again, so a disconnect between the two steps can
     * still yield null; callers' catch blocks absorb the resulting exception.
     */
    @NonNull
    private EngineBinder requireEngine() throws ConnectException {
        if (!isConnected())
            throw new ConnectException("虚拟机客户端未连接");
        return engine;
    }

    public boolean saveScreenshotFile(String destPath) {
        // Default quality is 100.
        return saveScreenshotFile(destPath, 100);
    }

    public boolean saveScreenshotFile(String destPath, int quality) {
        // When disconnected the bitmap is null, and that null is passed straight to
        // BitmapUtils.toFile.
        return BitmapUtils.toFile(getScreenshotBitmapFromSurface(), destPath, quality);
    }

    public void scanFile(String[] paths, String[] mimeTypes) {
        try {
            requireEngine().scanFile(paths, mimeTypes);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Works without a connection: it writes into the VM's root directory on the host through
     * FrameworkPluginLoader.
     */
    public boolean setPluginConfig(String section, String value) {
        return FrameworkPluginLoader.writeConfig(VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath(), section, value);
    }

    public void scanFileAsUser(String[] paths, String[] mimeTypes, int userId) {
        try {
            requireEngine().scanFileAsUser(paths, mimeTypes, userId);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    public void scanFileSync(String[] paths, String[] mimeTypes) {
        try {
            requireEngine().scanFileSync(paths, mimeTypes);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Broadcasts use -2 as the user id, unlike the -1 used by the other user-less overloads in
     * this class.
     */
    public void sendBroadcast(@Nullable Intent intent) {
        sendBroadcastAsUser(intent, -2);
    }

    public void sendBroadcastAsUser(@Nullable Intent intent, int userId) {
        try {
            requireEngine().sendBroadcastAsUser(intent, userId);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * A null string returns before any remote call; an empty string is still sent.
     */
    public void sendTextToClipboard(String content) {
        if (content == null) return;
        try {
            requireEngine().sendTextToClipboard(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendTextToInputMethod(String content) {
        if (content == null) return;
        try {
            requireEngine().sendTextToInputMethod(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAudioTrackMute(boolean mute) {
        try {
            requireEngine().setAudioTrackMute(mute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAudioTransformParams(double pitchTune,
                                        double moveLengthParam,
                                        double resamplingParam) {
        try {
            requireEngine().setAudioTransformParams(pitchTune, moveLengthParam, resamplingParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCellInfoList(List<SimulationCellInfo> cellInfoList) {
        // A null or empty list is skipped, so an empty list cannot be used to clear cell info.
        if (cellInfoList == null || cellInfoList.size() == 0) return;
        try {
            requireEngine().setCellInfoList(cellInfoList);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    public void setClipboardSyncEnabled(boolean enabled) {
        try {
            requireEngine().setClipboardSyncEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setComponentEnabledSetting(String packageName,
                                           String className,
                                           int newState,
                                           int flags) {
        try {
            requireEngine().setComponentEnabledSetting(packageName, className, newState, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEnableFpsStats(boolean enable) {
        try {
            requireEngine().setEnableFpsStats(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPermissionGrantResults(Map<String, String> permissions) {
        try {
            requireEngine().setPermissionGrantResults(permissions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSettingsGlobalInRom(String name, int value) {
        // Table type 3 goes to echoPropertyInRom; setSystemPropertyInRom uses 1.
        echoPropertyInRom(3, name, value);
    }

    public void setSystemPropertyInRom(String name, int value) {
        echoPropertyInRom(1, name, value);
    }

    public void setWallpaper(String imgPath) {
        try {
            requireEngine().setWallpaper(imgPath);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Stops and unbinds the service first, then asks a still-live binder to shut down. A
     * RemoteException from that call is ignored, and the manager is notified on every path.
     */
    public void shutdown() {
        unbindEngine();
        try {
            // unbindService does not trigger onServiceDisconnected, so engine can still be set
            // here and the remote shutdown is attempted when the binder is alive.
            if (isConnected())
                engine.shutdown();
        } catch (RemoteException ignored) {
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
        VMOSEngineManager.getInstance().onEngineDisconnected(vmId);
        try {
            // Pauses 10 ms before returning; an interrupt ends the pause early and is swallowed.
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * stopService and unbindService sit in separate try blocks, so one failing, such as unbinding
     * a connection never bound, does not skip the other.
     */
    private void unbindEngine() {
        try {
            if (serviceClass != null) {
                Intent intent = new Intent(VMOSAppContext.getContext(), serviceClass);
                VMOSAppContext.getContext().stopService(intent);
            }
        } catch (Exception e) {
            VMOSLogger.w("stopService warn " + e.getMessage());
        }
        try {
            VMOSAppContext.getContext().unbindService(serviceConnection);
        } catch (Exception e) {
            VMOSLogger.w("unbindService warn " + e.getMessage());
        }
    }

    public boolean start() {
        // Builds a default VmConfig from an empty builder.
        return start(new VmConfig.Builder().build());
    }

    public boolean start(VmConfig vmConfig) {
        return startForResult(vmConfig).isSucceed();
    }

    public @NonNull Result startForResult() {
        return startForResult(new VmConfig.Builder().build());
    }

    /**
     * Hands the engine a callback stub that it calls back during start. Each call gets a reply
     * bundle built on the pool, keyed by start_callback_type.
     */
    public @NonNull Result startForResult(VmConfig vmConfig) {
        try {
            return requireEngine().start(vmConfig, new EngineEventCallback.Stub() {
                @Override
                public Bundle onProcedure(Bundle data) throws RemoteException {
                    // One BlockingResult per callback; the binder thread waits on it until the
                    // pool task sets the reply.
                    BlockingResult<Bundle> blockingResult = new BlockingResult<>();
                    // Runs on the executor and blocks the binder call until the reply bundle is ready
                    executor.execute(() -> {
                        // The name stays on that pool thread after the task ends.
                        Thread.currentThread().setName("vm-start-sh-proc-thread");
                        // Unknown types fall through the switch, so an empty bundle is returned.
                        int callbackType = data.getInt("start_callback_type");
                        Bundle result = new Bundle();
                        switch (callbackType) {
                            case 1:
                                // Fork the VM process and report its pid
                                String solution = data.getString("solution");
                                String command = data.getString("command");
                                boolean bundleSdk = data.getBoolean("is_new_sdk");
                                // Type 1 puts vm_pid only when a solution string is present; a
                                // null solution gives an empty reply. The first argument is true
                                // only when the solution equals the KERNEL tag's name.
                                if (solution != null)
                                    result.putInt("vm_pid", NativeUtil.forkAndExecvePolicy(
                                            solution.equals(RomInfo.VMOSSolutionTag.KERNEL.getName()),
                                            vmId, command, bundleSdk
                                    ));
                                break;
                            case 2:
                                // Type 2 returns the host process's Cpus_allowed_list, the same
                                // value connectEngine puts in its Intent.
                                result.putString("main_proc_cpu_count",
                                        ProcessUtils.getProcStatusByKey(android.os.Process.myPid(), "Cpus_allowed_list"));
                                break;
                        }
                        // Set on every path through the switch, so await always gets a bundle
                        // unless the task throws before reaching here.
                        blockingResult.set(result);
                    });
                    return blockingResult.await();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure(e);
        }
    }

    public void startIntentFromIntent(Intent intent) {
        // A null intent returns before any remote call.
        if (intent == null) return;
        try {
            requireEngine().startIntentFromIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String takeScreenshot() {
        try {
            return requireEngine().takeScreenshot();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean uninstallPackage(String packageName) {
        return uninstallPackageAsUser(packageName, -1);
    }

    public boolean uninstallPackageAsUser(String packageName, int userId) {
        try {
            return requireEngine().uninstallPackageAsUser(packageName, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void unregisterContentObserver(String mimeType) {
        try {
            requireEngine().unregisterContentObserver(mimeType);
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * Uses formation false and no progress listener, and returns only the success flag.
     */
    public boolean upgradeRom(String filePath, final int sourceType) {
        return upgradeRomForResult(filePath, sourceType, null).isSucceed();
    }

    public @NonNull Result upgradeRomForResult(String filePath, final int sourceType,
                                               final OnVMOSEngineInstallListener progressListener) {
        return upgradeRomForResult(filePath, sourceType, false, progressListener);
    }

    public @NonNull Result upgradeRomForResult(String filePath, final int sourceType, boolean formation,
                                               final OnVMOSEngineInstallListener progressListener) {
        try {
            // Same progress bundle keys as install: an integer percentage and a name.
            HandlerScheduleStubImpl taskScheduleStub = progressListener == null ? null : new HandlerScheduleStubImpl(mainHandler) {
                @Override
                public void handleResult(Bundle result) {
                    progressListener.onVmInstallProgress(result.getInt("progress"), result.getString("name"));
                }
            };
            Result result = requireEngine().upgradeRom(filePath, sourceType, formation, taskScheduleStub);
            if (taskScheduleStub != null) taskScheduleStub.setFinished();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure(e);
        }
    }

    /**
     * Used only by connectEngine, on the same Intent that is later bound, so the extra put here
     * also reaches bindService.
     */
    private void startForegroundEngineService(Intent intent) {
        Class<?> cls = VMOSEngineManager.getInstance().getForegroundServiceClass(vmId);
        // Below API 26, or when the manager has no foreground class for this id, nothing is
        // started and bindService alone creates the service through BIND_AUTO_CREATE.
        if (Build.VERSION.SDK_INT < 26 || cls == null) return;
        try {
            // The engine service receives the manager's foreground class by name under
            // foreground_service_proxy_class.
            intent.putExtra("foreground_service_proxy_class", cls.getName());
            VMOSAppContext.getContext().startForegroundService(intent);
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
    }
}
