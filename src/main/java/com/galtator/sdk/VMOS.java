package com.galtator.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.gradleplugin.PluginManager;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;
import com.galtator.sdk.listeners.OnFilenameProgressListener;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.sdk.listeners.SimpleActivityLifecycleCallbacks;
import com.galtator.utils.FileUtils;
import com.galtator.utils.ProcessUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Singleton facade. Most calls delegate to VMOSEngineManager, and many turn failures into -1,
 * null, false or an empty list instead of throwing.
 */
public final class VMOS {

    /**
     * The instance is created on the first get(), through class initialization.
     */
    public static class InstanceHolder {
        private static final VMOS INSTANCE = new VMOS();

        private InstanceHolder() {
        }

        public static VMOS getInstance() {
            return INSTANCE;
        }
    }

    @NonNull
    public static VMOS get() {
        return InstanceHolder.getInstance();
    }

    /**
     * 初始化VMOS引擎
     *
     * @param context          全局上下文
     * @param showFlameGraphs  传给 VMOSLogger.Config 的开关
     */
    public static void initialize(@NonNull Application context, boolean showFlameGraphs) {
        // Passes no subprocess list, so only the main process runs the init tasks.
        VMOS.initialize(context, new VMOSLogger.Config(showFlameGraphs), null);
    }

    /**
     * 初始化VMOS引擎
     *
     * @param context                  全局上下文
     * @param config                   VMOSLogger Config
     * @param processSuffixForCallback 除主进程外，需要执行初始化任务的子进程短名列表
     */
    public static void initialize(@NonNull Application context, @NonNull VMOSLogger.Config config, @Nullable List<String> processSuffixForCallback) {
        try {
            List<String> processSuffixList = processSuffixForCallback;
            long startTime = SystemClock.uptimeMillis();

            // Must run first: isMainProcess and the process names used below are set here.
            VMOSAppContext.setup(context);
            boolean isMainProcess = VMOSAppContext.isMainProcess();
            setupLogging(context, isMainProcess, config);
            // The init tasks run on another thread. The logged cost covers only the synchronous
            // part, and initialize returns before the engine manager is ready.
            scheduleInit(context, isMainProcess, processSuffixList);

            VMOSLogger.d("VMOS initialize %s cost %dms", VMOSAppContext.getProcessName(), SystemClock.uptimeMillis() - startTime);
        } catch (Exception e) {
            // Errors are only printed; the caller gets no signal that initialization failed.
            e.printStackTrace();
        }
    }

    public static void setCustom7zFile(File file) {
        SevenZUtils.custom7zFile = file;
    }

    private static void setupLogging(Application context, boolean isMainProcess, VMOSLogger.Config config) {
        if (isMainProcess) {
            // probe the GPU arguments once, on the first created activity
            context.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {

                // Together with the unregister below, this limits the GPU probe to the first
                // created activity in the process.
                private boolean created = false;

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    if (created) return;
                    created = true;
                    GpuArg.probeGpuArgsForActivity(activity);
                    context.unregisterActivityLifecycleCallbacks(this);
                }
            });
        }

        // Runs in every process, after the lifecycle hook is registered.
        VMOSLogger.setup(config);
    }

    private static void runInitTasks(List<String> processSuffixList, boolean isMainProcess) {
        Thread.currentThread().setName("vmos-initialize-thread");
        // Entries are compared with VMOSAppContext.getProcessShortName(). For process
        // "<package>:remote" the short name is ":remote".
        boolean hasSuffix = processSuffixList != null && processSuffixList.contains(VMOSAppContext.getProcessShortName());
        if (isMainProcess || hasSuffix) {
            // Only the main process and the listed subprocesses connect the engine manager to the VM provider and
            // register the provider receiver.
            VMOSEngineManager.getInstance().connectProvider();

            VMOSEngineManager.getInstance().registerProviderReceiver();
        }
    }

    private static void scheduleInit(Application context, boolean isMainProcess, List<String> finalProcessSuffix) {
        // Each call creates its own single-thread executor. The task renames that thread.
        Executors.newSingleThreadExecutor().execute(() -> runInitTasks(finalProcessSuffix, isMainProcess));
    }

    private VMOS() {
    }

    private final VmBackupManager engine = new VmBackupManager();

    /**
     * 配置 ForegroundService 的代理类
     * @param foregroundServiceProxyClass ForegroundService Class
     */
    public void setForegroundServiceProxyClass(Class<? extends ForegroundServiceProxy> foregroundServiceProxyClass) {
        VMOSEngineManager.getInstance().setForegroundServiceClass(foregroundServiceProxyClass);
    }

    public void setSurfacePreparedListener(int vmId, int type, OnVMOSEngineSurfacePreparedListener surfaceListener) {
        VMOSEngineManager.getInstance().setSurfaceListener(vmId, type, surfaceListener);
    }

    public int createVMOS() {
        try {
            // A NullPointerException is dropped without logging. Other exceptions are printed.
            // Both return -1.
            return VMOSEngineManager.getInstance().getProviderClient().createVm();
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Clear the residual engine process.
     *
     */
    public void clearResidualProcess() {
        try {
            List<Integer> numbers;
            do {
                // Scans again after each kill pass and stops only when a scan returns no pids.
                numbers = ProcessUtils.getAllChildPidByParent(VMOSAppContext.getContext(), 1);
                if (!numbers.isEmpty()) {
                    for (Integer number : numbers) {
                        android.os.Process.killProcess(number);
                    }
                }
            } while (!numbers.isEmpty());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int findOrCreateVMOSForId(int vmId) {
        try {
            return VMOSEngineManager.getInstance().getProviderClient().findOrCreateVmId(vmId);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 signals failure, the same value createVMOS returns.
            return -1;
        }
    }

    /**
     * 查找或创建引擎，如果引擎不存在则创建
     *
     * @param vmId 虚拟机 id
     * @return 引擎信息
     */
    @Nullable
    public VMOSInfo findOrCreateVMOS(int vmId) {
        try {
            return VMOSEngineManager.getInstance().getProviderClient().findOrCreateVm(vmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查找引擎对象
     *
     * @param vmId 虚拟机 id
     * @return 引擎信息
     * @deprecated 该方法已弃用，建议使用 {@link #findVMOS(int, String[])} 方法
     */
    @Deprecated
    @Nullable
    public VMOSInfo findVMOS(int vmId) {
        return findVMOS(vmId, null);
    }

    /**
     * 查找引擎对象
     *
     * @param vmId 虚拟机 id
     * @return 引擎信息，出错时返回null
     */
    @Nullable
    public VMOSInfo findVMOS(int vmId, String[] exceptFields) {
        try {
            return VMOSEngineManager.getInstance().getProviderClient().findVm(vmId, exceptFields);
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    /**
     * 获取引擎列表
     *
     * @return 引擎列表
     * @deprecated 该方法已 弃用，建议使用 {@link #listVMOS(int)} 方法
     */
    @Deprecated
    @NonNull
    public List<VMOSInfo> listVMOS() {
        return listVMOS(-1);
    }

    /**
     * 引擎查询列表
     *
     * @param limit 限制个数
     * @return 引擎列表
     * @deprecated 该方法已 弃用，建议使用 {@link #listVMOS(int, String[])} 方法
     */
    @Deprecated
    @NonNull
    public List<VMOSInfo> listVMOS(int limit) {
        return listVMOS(limit, null);
    }

    /**
     * 删除引擎
     *
     * @param vmId 虚拟机 id
     */
    public boolean deleteVMOS(int vmId) {
        try {
            VMOSEngineClient client = findEngineClient(vmId);
            if (client != null) {
                // The running client is shut down before the record is deleted.
                client.shutdown(); // 删除前，顺便先关闭
            }
            return VMOSEngineManager.getInstance().getProviderClient().deleteVm(vmId);
        } catch (NullPointerException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取第一个可用的VMOS
     *
     * @return VMOS信息
     * @deprecated 该方法已 弃用，建议使用 {@link #firstVMOS(String[])} 方法
     */
    @Deprecated
    @Nullable
    public VMOSInfo firstVMOS() {
        List<VMOSInfo> vmosList = listVMOS(1);
        if (vmosList == null || vmosList.isEmpty()) return null;
        return vmosList.get(0);
    }

    /**
     * 释放引擎占用
     *
     * @param vmId 引擎id
     */
    public void releaseEngine(int vmId) {
        // Only drops the surface listeners registered for vmId.
        VMOSEngineManager.getInstance().removeSurfaceListeners(vmId);
    }

    /**
     * 清空事件回调
     *
     * @deprecated 该方法已 弃用，建议使用 {@link #unregisterAllEventCallback()} 方法
     */
    @Deprecated
    public void clearEventCallback() {
        unregisterAllEventCallback();
    }

    /**
     * 清空事件回调
     */
    public void unregisterAllEventCallback() {
        VMOSEngineManager.getInstance().clearEventCallbacks();
    }

    public void registerEventCallback(OnVMOSEventCallback callback) {
        VMOSEngineManager.getInstance().addEventCallback(callback);
    }

    public void unregisterEventCallback(OnVMOSEventCallback callback) {
        VMOSEngineManager.getInstance().removeEventCallback(callback);
    }

    /**
     * 备份
     *
     * @param vmId     引擎id
     * @param output   输出文件
     * @param callback 备份进度回调
     * @return 是否备份成功
     */
    public boolean backupVm(int vmId, File output, @Nullable OnFilenameProgressListener callback) {
        // Backup and restore are delegated to the VmBackupManager held in engine.
        return engine.backup(vmId, output, callback);
    }

    /**
     * 恢复
     *
     * @param vmId  引擎id
     * @param input 备份文件
     * @return 是否恢复成功
     */
    public boolean restoreVm(int vmId, File input, @Nullable OnFilenameProgressListener callback) {
        // Restores with the MD5 comparison turned off.
        return engine.restoreBackup(vmId, input, false, callback);
    }

    /**
     * 恢复备份信息
     *
     * @param vmId  引擎id
     * @param input 输入
     * @throws Exception 恢复失败的异常
     */
    public void restoreVmBackupInfo(int vmId, String input) throws Exception {
        engine.restoreFromInfo(vmId, input);
    }

    /**
     * 删除某个包的相关文件
     *
     * @param vmId        虚拟机id
     * @param packageName 要删除的包名
     */
    public void deletePackageInVm(int vmId, String packageName) {
        VmFileCleaner.deletePackageFiles(vmId, packageName);
    }

    /**
     * 恢复
     *
     * @param vmId     引擎id
     * @param input    备份文件
     * @param callback 恢复进度回调
     * @return 是否恢复成功
     */
    public boolean restoreVm(int vmId, File input, boolean isMd5Compara, @Nullable OnFilenameProgressListener callback) {
        return engine.restoreBackup(vmId, input, isMd5Compara, callback);
    }

    /**
     * 停止恢复
     *
     * @param vmId 虚拟机id
     * @deprecated 该方法已 过期，建议使用 {@link #cancelRestoringVm(int)} 方法
     */
    @Deprecated
    public void terminateRestoringVm(int vmId) {
        cancelRestoringVm(vmId);
    }

    /**
     * 停止恢复
     *
     * @param vmId 虚拟机id
     */
    public void cancelRestoringVm(int vmId) {
        engine.cancelRestore(vmId);
    }

    /**
     * 停止备份
     *
     * @param vmId 虚拟机 id
     */
    public void cancelBackingUpVm(int vmId) {
        engine.cancelBackup(vmId);
    }

    /**
     * 根据引擎id查找Client
     *
     * @param vmId 虚拟机id
     */
    @Nullable
    public VMOSEngineClient findEngineClient(int vmId) {
        // Never creates a client; returns null when none is loaded.
        return findEngineClient(vmId, false);
    }

    /**
     * 根据引擎id查找Client
     *
     * @param vmId 虚拟机id
     * @return VMOSEngineClient
     */
    @Nullable
    public VMOSEngineClient findEngineClient(int vmId, boolean createIfNotFound) {
        return VMOSEngineManager.getInstance().getEngineClient(vmId, createIfNotFound);
    }

    /**
     * 查找引擎Client
     * @param vmId 虚拟机ID
     * @return VMOSEngineClient
     */
    @Nullable
    public VMOSEngineClient findOrConnectEngineClientOnCheck(int vmId) {
        return VMOSEngineManager.getInstance().getEngineClient(vmId);
    }

    /**
     * 连接Client
     */
    @Deprecated
    @Nullable
    public VMOSEngineClient findOrConnectEngineClient(int vmId) {
        return VMOSEngineManager.getInstance().connectEngineClient(vmId);
    }

    /**
     * 查找或创建引擎，如果引擎不存在则创建。
     * @param vmId 虚拟机 id
     * @return 引擎客户端
     */
    @Nullable
    public VMOSEngineClient findOrCreateEngineClient(int vmId) {
        int findOrCreateVmId = findOrCreateVMOSForId(vmId);
        // Any id of 0 or less, including the -1 failure value, returns null without connecting.
        if (findOrCreateVmId > 0) {
            return findOrConnectEngineClient(findOrCreateVmId);
        }
        return null;
    }

    /**
     * 以过滤字段和数量的方式查找引擎列表
     * @param limit 限制个数
     * @param exceptFields 要排除的字段
     * @return 引擎列表
     */
    @NonNull
    public List<VMOSInfo> listVMOS(int limit, String[] exceptFields) {
        try {
            return VMOSEngineManager.getInstance().getProviderClient().listVm(limit, exceptFields);
        } catch (NullPointerException e) {
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        // Returns a new empty list on error, never null.
        return new ArrayList<>();
    }

    /**
     * 以过滤字段的方式查找第一个VMOS
     * @param exceptFields 要排除的字段
     * @return 第一个VMOSInfo
     */
    @Nullable
    public VMOSInfo firstVMOS(String[] exceptFields) {
        List<VMOSInfo> vmosList = listVMOS(1, exceptFields);
        if (vmosList == null || vmosList.isEmpty()) return null;
        return vmosList.get(0);
    }

    /**
     * 查找VMOS列表
     * @param exceptFields 要排除的字段
     * @return 引擎列表
     */
    @NonNull
    public List<VMOSInfo> listVMOS(String[] exceptFields) {
        return listVMOS(-1, exceptFields);
    }

    /**
     * 判断是否安装插件
     *
     * @param vmId       引擎id
     * @param pluginType 插件类型
     * @return 是否安装
     */
    public boolean isPluginInstalled(int vmId, PluginType pluginType) {
        return PluginManager.getInstance().isPluginInstalled(vmId, pluginType);
    }

    /**
     * 开启插件，或升级插件
     *
     * @param vmId       引擎id
     * @param pluginType 插件类型
     * @param apk        插件原始apk文件
     * @return 是否安装成功
     */
    public boolean installPlugin(int vmId, PluginType pluginType, File apk, OnVMOSProgressListener listener) {
        return PluginManager.getInstance().installPlugin(vmId, pluginType, apk, listener);
    }

    /**
     * 删除插件
     *
     * @param vmId       引擎id
     * @param pluginType 插件类型
     * @return 是否删除成功
     */
    public boolean uninstallPlugin(int vmId, PluginType pluginType) {
        return uninstallPlugin(vmId, pluginType, null);
    }

    /**
     * 删除插件
     *
     * @param vmId       引擎id
     * @param pluginType 插件类型
     * @return 是否删除成功
     */
    public boolean uninstallPlugin(int vmId, PluginType pluginType, File apk) {
        return PluginManager.getInstance().uninstallPlugin(vmId, pluginType, apk);
    }

    /**
     * 查看引擎实时状态
     *
     * @param vmId 引擎id
     * @return 引擎状态
     */
    public int getVmStatus(int vmId) {
        return VMOSEngineManager.getInstance().getVmStatus(vmId);
    }

    /**
     * 查看虚拟机实时存储状态
     *
     * @param vmId 引擎Id
     * @return 虚拟机实时存储状态
     */
    @Nullable
    public VMOSStateInfo getStateInfo(int vmId) {
        return VMOSEngineManager.getInstance().getVmStateInfo(vmId);
    }

    /**
     * 获取某个虚拟机的已使用存储
     * @param vmId 虚拟机ID
     * @return 虚拟机目录大小，目录不存在时为0，出错时为-1
     */
    public long getUseDeviceStorageSize(int vmId) {
        try {
            File device = VMOSEnvironment.getVmRootDir(vmId);
            // A missing VM directory counts as 0 bytes. Errors return -1.
            if (device.exists()) {
                return FileUtils.sizeOf(device);
            }
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * 判断沙盒中的虚拟文件路径是否是符号链接<br>
     * 如果该路径于虚拟机中不存在，那么该方法会返回false
     *
     * @param vmId          虚拟机ID
     * @param devicePath 需要判断的虚拟路径
     * @return 该路径是否是符号链接
     */
    public boolean isLinkDevicePath(int vmId, String devicePath) {
        File device = new File(VMOSEnvironment.getVmRootDir(vmId), devicePath);
        // File.exists() follows the link, so a link whose target is missing reports false.
        return device.exists() && FileUtils.isSymlink(device);
    }

    /**
     * 将沙盒中的虚拟文件路径和宿主手机中的某个路径建立符号链接
     *
     * @param vmId          虚拟机ID
     * @param hostPath   宿主手机中的某个路径
     * @param devicePath 需要建立符号链接的虚拟机路径
     */
    public void linkDevicePath(int vmId, String hostPath, String devicePath) {
        try {
            // hostPath becomes the link target. The link is created at devicePath under the VM
            // root. Errors are only printed.
            NativeUtil.symlink(hostPath, new File(VMOSEnvironment.getVmRootDir(vmId), devicePath).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解除沙盒中的虚拟文件路径和宿主手机中的某个路径的符号链接
     *
     * @param vmId          虚拟机ID
     * @param devicePath 需要解除符号链接的虚拟机路径
     */
    public void unlinkDevicePath(int vmId, String devicePath) {
        try {
            File device = new File(VMOSEnvironment.getVmRootDir(vmId), devicePath);
            // No exists() check here, so a link whose target is missing is removed too.
            if (FileUtils.isSymlink(device)) {
                // Deleting a symlink removes the link itself, not its target.
                device.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
