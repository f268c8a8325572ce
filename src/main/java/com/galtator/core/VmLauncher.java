/*
 * Boots one virtual machine, identified by vmId, and later tears it down. start() prepares the
 * engine, host monitors, plugins, preinstalled apps and audio/camera proxies, launches the engine
 * process, then blocks on a BlockingResult. Either the boot watcher sets it to true or
 * engineEventListener.onError sets it to false. The state set up there (listeners, receivers, the
 * audio release hook, enginePid) is what stop() undoes, so stop() is meant to follow start() on
 * the same instance.
 */
package com.galtator.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.galtator.async.BlockingResult;
import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.HostBatteryMonitor;
import com.galtator.core.utils.HostBatteryMonitorOld;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.WifiManagerUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.engine.EngineClient;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.engine.EngineHub;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.AndroidVersion;
import com.galtator.model.PluginInfo;
import com.galtator.model.PreinstallConfig;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSPreinstallApkInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.GpuArg;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;
import com.galtator.utils.ExecutorSingleton;
import com.galtator.utils.ProcessUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VmLauncher {

    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Identifies this machine in every helper call, path lookup and log line, and never changes
     * after construction.
     */
    private final int vmId;
    private VmEngine engine;
    /**
     * Stays -1 until engine.start() returns; stop() uses it to decide which process tree to kill.
     */
    private int enginePid = -1;
    private BootWatcher bootListener;
    private HostWatcher hostWatcher;
    private final BootTimer bootTimer = new BootTimer();
    private BroadcastReceiver batteryReceiver;
    private EngineClient.OnEngineConnectListener engineListener;
    /**
     * The result that start() is currently waiting on; volatile because onError and the boot
     * watcher set it from other threads.
     */
    private volatile BlockingResult<Boolean> bootBlocking;
    /**
     * Cleared at the start of each launch and filled by onError, so start() can throw the engine's
     * own cause when the wait fails.
     */
    private volatile Exception engineError;
    /**
     * Set by the socket audio proxy's initializer so stop() can shut down its executor, AudioTrack
     * and socket; stays null when no such proxy was built.
     */
    private Runnable audioForwardRelease;
    /**
     * Engine callbacks for this launcher; only getGpuArg and onError affect behaviour, the rest
     * only log or return fixed values.
     */
    private final VmEngine.EngineStateListener engineEventListener = new VmEngine.EngineStateListener() {

        @Override
        public void onShProcStarted(int shPid) {
            VMOSLogger.d("onShProcStarted shPid " + shPid);
        }

        @Override
        public void onShProcStartInMainBlocked(String path, String argv0, String argv1, boolean checkConsistency, boolean useVmPath) {
            VMOSLogger.d("onShProcStartInMainBlocked " + path);
        }

        @Override
        public Pair<String, String> getGpuArg() {
            return GpuArg.getDefaultGpuArg(VMOSAppContext.getContext());
        }

        @Override
        public void onAudioData(byte[] bytes, int offset, int len) {
        }

        @Override
        public String getProcessName() {
            return null;
        }

        @Override
        public void onError(int errorCode, @Nullable Throwable cause) {
            // A Throwable that is not an Exception (such as an Error) is replaced by a
            // VMOSEngineException carrying the numeric code, because start() can only rethrow
            // Exceptions.
            engineError = cause instanceof Exception ? (Exception) cause : new VMOSEngineException("vmos engine error " + errorCode);
            // The field is read once into a local, so the null check and the set() act on the same
            // object even if another launch replaces it meanwhile.
            BlockingResult<Boolean> blocking = bootBlocking;
            if (blocking != null) {
                blocking.set(false);
            }
        }
    };

    public VmLauncher(int vmId) {
        this.vmId = vmId;
    }


    /**
     * The field is cleared only after a successful unregister, and exceptions are swallowed so
     * stop() can go on with its remaining cleanup.
     */
    private void unregisterBatteryReceiver() {
        try {
            if (batteryReceiver != null) {
                VMOSAppContext.getContext().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startHostWatcher() {
        hostWatcher = new HostWatcher();
        hostWatcher.start(VMOSAppContext.getContext(), vmId);
    }

    /**
     * Static accessors let the anonymous connect listener read this instance's vmId and boot
     * watcher through VmLauncher.this.
     */
    public static int getVmId(VmLauncher instance) {
        return instance.vmId;
    }

    private void stopHostWatcher() {
        try {
            if (hostWatcher != null) {
                hostWatcher.stop(VMOSAppContext.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the whole boot on the calling thread and returns only once boot completion is
     * signalled. It throws on a non-positive pid, on an engine error or when the wait ends without
     * success. The steps run in order: listeners, engine creation, onPrepared, host watcher,
     * initialize, then disk preparation, proxies and process start.
     */
    public void start(RomInfo romInfo, VmConfig vmConfig, StartCallback startCallback, EngineEventCallback eventCallback) throws Exception {
        BlockingResult<Boolean> blocking = new BlockingResult<>();
        engineError = null;
        // Published before the listeners and engine exist, so an early onError already finds the
        // result it must release.
        bootBlocking = blocking;
        setupEngineListeners(blocking);
        Context context = VMOSAppContext.getContext();
        VMOSPropertyInfo propertyInfo = vmConfig.getPropertyInfo();
        ProxyFactoryHolder.createFactory(propertyInfo.getVmosProxyFactory());
        if (propertyInfo.isEnableCatchAppCrash()) {
            CrashMonitor.getInstance().start(ExecutorSingleton.getExecutor(), vmId);
        }
        // The engine must exist before onPrepared, startHostWatcher and initialize, which all come
        // after it here.
        engine = EngineFactory.create(context, vmId, romInfo, vmConfig.getEnvInfo(), propertyInfo, true);
        if (startCallback != null) {
            startCallback.onPrepared();
        }
        startHostWatcher();
        engine.initialize();
        final String vmRoot = VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath();
        // Preinstalled apps and plugins are written into the VM root before engine.start(), so
        // they are in place when the guest boots.
        if (romInfo.isSupportPreloadedApp()) {
            installPreinstallApps(vmRoot, romInfo.getAndroidVersion(), propertyInfo.getPreinstallApkInfo(), propertyInfo.getPreinstallConfig());
        }
        if (propertyInfo.isDisableAbnormalStartupOptimization()) {
            // Removes the .booting marker for both the 32-bit and 64-bit dalvik-cache; a missing
            // file makes delete() return false without error.
            File file = new File(vmRoot, "data/dalvik-cache/arm/.booting");
            file.delete();
            file = new File(vmRoot, "data/dalvik-cache/arm64/.booting");
            file.delete();
        }
        if (propertyInfo.isFrameworkPluginEnabled()) {
            List<PluginInfo> frameworkPlugins = propertyInfo.getFrameworkPluginInfos();
            // 未设置插件信息时使用插件路径列表
            if (frameworkPlugins == null) {
                List<String> frameworkPluginPaths = propertyInfo.getFrameworkPluginPaths();
                if (frameworkPluginPaths != null && frameworkPluginPaths.size() != 0) {
                    frameworkPlugins = new ArrayList<>();
                    for (String frameworkPluginPath : frameworkPluginPaths) {
                        frameworkPlugins.add(new PluginInfo(frameworkPluginPath, null, 1));
                    }
                }
            }
            if (frameworkPlugins == null) {
                frameworkPlugins = new ArrayList<>();
            }
            // The bundled framework plugin is appended in every case, so installFrameworkPlugins
            // receives at least one entry.
            frameworkPlugins.add(new PluginInfo("file:///android_asset/romex-framework-plugin.apk", null, 1));
            installFrameworkPlugins(context, vmRoot, frameworkPlugins);
        }


        if (propertyInfo.isEnableBatteryStatusPenetrate()) {
            // The ROM's capability picks between the two battery receiver types in
            // registerBatteryMonitor.
            boolean enableBatteryPenetrate = romInfo.isSupportBatteryPenetrate();
            registerBatteryMonitor(enableBatteryPenetrate);
        }
        engine.setListener(engineEventListener);
        // A proxy from the configured factory takes precedence; only without one is a socket-based
        // proxy built, and that builder may return null when no socket name is set.
        AudioStreamProxy audioStreamProxy = ProxyFactoryHolder.getAudioStreamProxy();
        if (audioStreamProxy != null) {
            engine.setAudioStreamProxy(audioStreamProxy);
        } else {
            engine.setAudioStreamProxy(createAudioStreamProxy(propertyInfo.getAudioForwardSocketName()));
        }
        engine.setCameraHandler(createCameraHandler(propertyInfo.getCameraForwardSocketName(), romInfo.getAndroidVersion()));
        AudioRecorderProxy audioRecorderProxy = ProxyFactoryHolder.getAudioRecorderProxy();
        if (audioRecorderProxy != null) {
            engine.setAudioRecorderProxy(audioRecorderProxy);
        } else {
            engine.setAudioRecorderProxy(createAudioRecorder(propertyInfo.getAudioRecordForwardSocketName()));
        }
        enginePid = engine.start(eventCallback);
        // Zero or a negative pid counts as failure. enginePid keeps that value, and stop()
        // kills only positive pids.
        if (enginePid <= 0) {
            throw new VMOSEngineException("vmos engine start failure");
        }
        VMOSLogger.d("%d engine start ok -> %s", vmId, enginePid);
        if (startCallback != null) {
            startCallback.onStarted(enginePid);
        }
        // Blocks for at most the configured start timeout. The BootWatcher passes true through
        // signalBootComplete, and onError passes false.
        final Boolean waitResult = blocking.waitFor(vmConfig.getStartTimeout(), false);
        if (waitResult) {
            VMOSLogger.d("%d 开机完成", vmId);
            BootStats.record("boot_time_boot_complete", vmId);
            BootStats.finish(vmId);
            ProxyFactoryHolder.enable();
            return;
        }
        // Error precedence: an error stored in the BlockingResult, then the cause recorded by
        // onError, then a generic failure.
        Exception error = blocking.getError();
        if (error == null) {
            error = engineError;
        }
        if (error == null) {
            error = new VMOSEngineException("vmos engine because of unknown exception start failure");
        }
        throw error;
    }

    public int getEnginePid() {
        return enginePid;
    }

    public static BootWatcher getBootListener(VmLauncher instance) {
        return instance.bootListener;
    }

    public VmEngine getEngine() {
        return engine;
    }

    /**
     * Returns null when socketName is empty; otherwise returns a proxy that sends raw PCM to a
     * local socket and keeps a local AudioTrack running.
     */
    private AudioStreamProxy createAudioStreamProxy(String socketName) {
        final String localSocketName = socketName;
        try {
            if (!TextUtils.isEmpty(localSocketName)) {
                return new AudioStreamProxy() {
                    public AudioTrack audioTrack;
                    private OutputStream outputStream;
                    private LocalSocket socket;
                    private final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

                    {
                        // Runs while the proxy is constructed, so audioForwardRelease points at
                        // this proxy before the engine ever sees it.
                        audioForwardRelease = this::release;
                    }

                    private void release() {
                        // shutdown() lets writes already queued finish; onWriteBuffer checks
                        // isShutdown so no new writes are queued afterwards.
                        writeExecutor.shutdown();
                        if (audioTrack != null) {
                            audioTrack.release();
                        }
                        try {
                            if (socket != null) {
                                socket.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Writes before the socket is connected are dropped, because outputStream is
                    // still null then.
                    private void writeToStream(byte[] audioData, int offsetInBytes, int sizeInBytes) {
                        try {
                            if (outputStream != null) {
                                outputStream.write(audioData, offsetInBytes, sizeInBytes);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAudioConnect(int streamType, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, int mode) throws Exception {
                        // Both the AudioTrack and the socket are created lazily and only once. If
                        // connecting fails the socket is closed and the error rethrown, and
                        // outputStream stays null so a later onAudioConnect retries only the
                        // connection.
                        if (audioTrack == null) {
                            audioTrack = new AudioTrack(streamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, mode);
                            audioTrack.play();
                        }
                        if (outputStream == null) {
                            LocalSocket inputSocket = new LocalSocket(LocalSocket.SOCKET_STREAM);
                            try {
                                inputSocket.connect(new LocalSocketAddress(localSocketName));
                            } catch (IOException e) {
                                inputSocket.close();
                                throw e;
                            }
                            socket = inputSocket;
                            outputStream = inputSocket.getOutputStream();
                            // The stream parameters are reported once, when the forward socket
                            // first connects.
                            Bundle bundle = new Bundle();
                            bundle.putInt("stream_type", streamType);
                            bundle.putInt("sample_rate_in_hz", sampleRateInHz);
                            bundle.putInt("channel_config", channelConfig);
                            bundle.putInt("audio_format", audioFormat);
                            bundle.putInt("buffer_size", bufferSizeInBytes);
                            bundle.putInt("mode", mode);
                            CrashReporter.report(1026, bundle);
                        }
                    }

                    @Override
                    public int onWriteBuffer(byte[] audioData, int offsetInBytes, int sizeInBytes) throws Exception {
                        // Forwarding runs in order on a single-thread executor with a copy of the
                        // data, so the engine thread never blocks on the socket.
                        final byte[] forwardData = Arrays.copyOfRange(audioData, offsetInBytes, offsetInBytes + sizeInBytes);
                        if (!writeExecutor.isShutdown()) {
                            writeExecutor.execute(() -> writeToStream(forwardData, 0, forwardData.length));
                        }
                        // The local track is fed zeros of the same length, so local playback is
                        // silent while write() still reports progress. Example: offset 100 and
                        // size 400 forward a 400-byte copy and write zeros at 100..499.
                        byte[] emptyAudioData = new byte[audioData.length];
                        if (audioTrack != null) {
                            return audioTrack.write(emptyAudioData, offsetInBytes, sizeInBytes);
                        }
                        // Without an AudioTrack the call reports 0 bytes written, although the
                        // data was still queued for forwarding.
                        return 0;
                    }
                };
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    private void setupEngineListeners(BlockingResult<Boolean> blocking) {
        // Boot completion from the watcher goes to signalBootComplete with the same BlockingResult
        // that start() waits on.
        bootListener = new BootWatcher(vmId, () -> signalBootComplete(blocking));
        EngineHub.getInstance().setContext(VMOSAppContext.getContext());
        EngineHub.getInstance().startExchangeService(ExEngineService.class);
        // On connect the boot watcher is handed to EngineHub for this vmId; on disconnect it is
        // removed again.
        engineListener = new EngineClient.OnEngineConnectListener() {
            @Override
            public void onDisconnected() {
                VMOSLogger.d("romex onEngineDisconnected");
                EngineHub.getInstance().removeListener(getVmId(VmLauncher.this), getBootListener(VmLauncher.this));
            }

            @Override
            public void onConnected() {
                VMOSLogger.d("romex onEngineConnected");
                EngineHub.getInstance().notifyConnected(getVmId(VmLauncher.this), getBootListener(VmLauncher.this));
            }
        };
        // The connect listener is added before bindExchangeService, so it is in place when the
        // bind produces a connection.
        EngineHub.getInstance().addConnectListener(engineListener);
        EngineHub.getInstance().bindExchangeService(ExEngineService.class);
    }

    /**
     * Undoes start() roughly in reverse: monitors and receivers first, then EngineHub listeners
     * and binding, then the engine and audio forwarding, and finally the engine process tree.
     */
    public void stop() throws Exception {
        bootTimer.cancel();
        CrashMonitor.getInstance().stop();
        stopHostWatcher();
        unregisterBatteryReceiver();
        WifiManagerUtil.getInstance().unRegisterReceiver();
        // EngineHub cleanup failures are only printed, so engine shutdown and process killing
        // still run.
        try {
            if (bootListener != null) {
                EngineHub.getInstance().removeListener(vmId, bootListener);
            }
            if (engineListener != null) {
                EngineHub.getInstance().removeConnectListener(engineListener);
            }
            EngineHub.getInstance().unbindExchangeService();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (engine != null) {
            engine.shutdown();
        }
        // Run once and then cleared, so a second stop() does not release the audio proxy again.
        if (audioForwardRelease != null) {
            audioForwardRelease.run();
            audioForwardRelease = null;
        }

        int pid = getEnginePid();
        if (pid > 0) {
            // Children are listed before the parent is killed, because after the parent exits they
            // would no longer be found under its pid.
            List<ProcessUtils.ProcessStatus> processStatuses = ProcessUtils.getChildProcessesByPid(pid);
            VMOSLogger.d("kill " + pid);
            NativeUtil.killPid(pid);
            int count = 0;
            for (ProcessUtils.ProcessStatus status : processStatuses) {
                count++;
                VMOSLogger.d(count + " kill " + status.pid + " " + status.processName);
                NativeUtil.killPid(status.pid);
            }
            try {
                // Gives the killed processes a short time to exit; an interrupt only ends the
                // pause early.
                Thread.sleep(100);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Releases start() first and then starts the boot timer, named by the formatted vmId; stop()
     * cancels the timer.
     */
    private void signalBootComplete(BlockingResult<Boolean> blocking) {
        blocking.set(true);
        bootTimer.start(VMOSEnvironment.formatVmId(vmId));
    }


    /**
     * prepare() always runs, but install happens only for a non-empty list when the loader reports
     * ready. Any failure is logged as a warning and does not abort the boot.
     */
    private void installFrameworkPlugins(Context context, String vmPath, List<PluginInfo> pluginSources) {
        try {
            long timestamp = SystemClock.uptimeMillis();
            FrameworkPluginLoader.prepare(vmPath);
            if (pluginSources != null && !pluginSources.isEmpty() && FrameworkPluginLoader.isReady(context, vmPath)) {
                for (PluginInfo pluginInfo : pluginSources) {
                    FrameworkPluginLoader.install(context, vmPath, pluginInfo);
                }
                timestamp = SystemClock.uptimeMillis() - timestamp;
                VMOSLogger.d("framework_loader: install framework plugin finished cost " + timestamp + "ms");
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    /**
     * New-style configs are used as given; only when they are null are the old entries converted.
     * System apps keep path, directory and APK name, while user apps keep only the path. If both
     * lists are null, nothing is installed.
     */
    private void installPreinstallApps(String vmPath, AndroidVersion androidVersion, List<VMOSPreinstallApkInfo> oldPreinstallApps, List<PreinstallConfig> preinstallApps) {
        final List<PreinstallConfig> installApps = new ArrayList<>();
        if (preinstallApps != null) {
            installApps.addAll(preinstallApps);
        } else {
            if (oldPreinstallApps != null) {
                for (VMOSPreinstallApkInfo info : oldPreinstallApps) {
                    if (info.isSystemApp()) {
                        installApps.add(
                                PreinstallConfig.createSystemApp(
                                        info.getApkPath(),
                                        info.getAppDirName(),
                                        info.getApkName()
                                )
                        );
                        continue;
                    }
                    installApps.add(
                            PreinstallConfig.createUserApp(
                                    info.getApkPath()
                            )
                    );
                }
            }
        }
        for (PreinstallConfig config : installApps) {
            AppPreinstaller.preinstall(vmPath, androidVersion, config);
        }
    }

    /**
     * One receiver type handles both actions; ACTION_BATTERY_CHANGED is a sticky broadcast, so the
     * current battery state is delivered right after registration.
     */
    private void registerBatteryMonitor(boolean enableBatteryPenetrate) {
        if (enableBatteryPenetrate) {
            batteryReceiver = new HostBatteryMonitor(vmId);
        } else {
            batteryReceiver = new HostBatteryMonitorOld(vmId);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        VMOSAppContext.getContext().registerReceiver(batteryReceiver, filter);
    }


    private CameraManagerUtil.CameraEventHandler createCameraHandler(String socketName, AndroidVersion androidVersion) {
        // Falls back to SDK 28 when the ROM reports no Android version.
        final int sdkInt = androidVersion != null ? androidVersion.getSdkInt() : 28;
        // Without a socket name camera calls go to the default handler; with one, camera events
        // are redirected to the socket and reported through CrashReporter.
        if (TextUtils.isEmpty(socketName)) {
            return new CameraManagerUtil.DefaultCameraEventHandler(sdkInt);
        }
        return new CameraManagerUtil.RedirectCameraEventHandler(new CameraManagerUtil.OnCameraEventListener() {
            @Override
            public void onCameraEvent(int event, Bundle args) {
                CrashReporter.report(event, args);
            }
        }, socketName, sdkInt);
    }

    private AudioRecorderProxy createAudioRecorder(String socketName) {
        // Returns null when no socket name is set, so the engine receives a null recorder proxy in
        // that case.
        if (TextUtils.isEmpty(socketName)) {
            return null;
        }
        return new NativeAudioManagerUtil.SocketAudioRecorder(socketName, new NativeAudioManagerUtil.OnEventDispatcherListener() {
            @Override
            public void onEventDispatcher(int event, Bundle args) {
                CrashReporter.report(event, args);
            }
        });
    }

    /**
     * onPrepared fires after the engine object is created but before it is initialized; onStarted
     * fires only with a positive engine pid.
     */
    public interface StartCallback {
        void onPrepared();

        void onStarted(int pid);
    }
}
