/*
 * Keeps a keep-alive GuardService and a hook wake lock in step with a "VM running" flag stored in
 * MMKV. setIsVmRunning saves the flag in memory and in MMKV, then calls checkHanging. checkHanging
 * reads the stored flag, whether the service is running and whether the app notification is shown.
 * It then acquires the wake lock, restarts the service (in the foreground on Android O and later
 * when a notification exists), or stops the service and releases the wake lock. NotifyUitl's
 * foreground-start flag is shared state that makes both checkHanging and stopService back out
 * while it is set.
 */
package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.service.GuardService
import com.zx.box.downloader.utils.WakeLockUtil

object GameUtils {

    /**
     * MMKV key that persists the flag across process restarts; setIsVmRunning also locks on this
     * string.
     */
    private const val KEY_IS_VM_RUNNING = "is_vm_running"

    /**
     * In-memory copy of the last value given to setIsVmRunning; it starts false in every new
     * process, unlike the stored value that isVmRunning reads.
     */
    private var isVmWork = false

    /**
     * 停止前台服务
     */
    private fun stopService() {
        // A service started in the foreground is left running here.
        if (NotifyUitl.isStartForegroundService()) {
            return
        }
        AppCore.application().stopService(Intent(AppCore.application(), GuardService::class.java))
    }

    /**
     * 检查服务状态
     * 触发服务启动和关闭
     */
    fun checkHanging() {
        try {
            // Locks the whole read-then-act sequence so two concurrent calls cannot both decide to
            // start the service.
            synchronized(GameUtils) {
                val vmRunning: Boolean = isVmRunning()
                val serviceRunning: Boolean =
                    ServiceUtils.isServiceRunning(GuardService::class.java.canonicalName)
                val appNotify: Boolean = NotifyUitl.isShowAppNotify()
                if (vmRunning) {
                    // The service is already up and its notification is showing, so only the wake
                    // lock is needed.
                    if (serviceRunning && appNotify) {
                        WakeLockUtil.acquireHookWakeLock()
                    } else {
                        // A foreground start was already requested, so the service is not
                        // restarted.
                        if (NotifyUitl.isStartForegroundService()) {
                            return
                        }
                        if (serviceRunning) {
                            stopService()
                        }
                        val appNotification =
                            NotifyUitl.getAppNotify(AppCore.context())
                        val hasAppNotify = appNotification != null
                        // On API 26+ with a notification available, the service is started in the
                        // foreground and the flag is set so later checks leave it alone; otherwise
                        // a plain start clears the flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasAppNotify) {
                            NotifyUitl.setIsStartForegroundService(true)
                            AppCore.application()
                                .startForegroundService(
                                    Intent(
                                        AppCore.application(),
                                        GuardService::class.java
                                    )
                                )
                        } else {
                            NotifyUitl.setIsStartForegroundService(false)
                            AppCore.application().startService(Intent(AppCore.application(), GuardService::class.java))
                        }
                    }
                } else {
                    // The VM is stopped, so the service is stopped and the wake lock released.
                    if (serviceRunning) {
                        stopService()
                    }
                    WakeLockUtil.releaseHookWakeLock()
                }
            }
        } catch (e: Exception) {
            //todo 查看什么异常
            Log.e("GameUtils", "checkHanging failed", e)
        }
    }

    /**
     * 获取 vm 是否是运行状态
     */
    fun isVmRunning(default: Boolean = false): Boolean =
        MMKVUtils.getBool(KEY_IS_VM_RUNNING, default)

    fun isVmWorking() = isVmWork

    /**
     * 设置 vm 是否是运行状态
     */
    fun setIsVmRunning(isVmWork: Boolean) {
        synchronized(KEY_IS_VM_RUNNING) {
            this.isVmWork = isVmWork
            MMKVUtils.setBool(KEY_IS_VM_RUNNING, isVmWork)
        }
        // The keep-alive service follows the VM's running state.
        checkHanging()
    }

    /**
     * 启动常驻
     */
    fun startHanging(context: Context) {
        // Battery optimisation must be ignored first, then notification permission is checked;
        // failing either returns at once.
        if (!BatteryUtils.isIgnoringBatteryOptimizations(context)) {
            return
        }
        if (!NotifyUitl.checkNotificationPermission(context)) {
            //todo 无权限，存储提示用户
            return
        }
    }

}
