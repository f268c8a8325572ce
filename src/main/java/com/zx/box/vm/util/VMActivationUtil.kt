/*
 * Records and checks whether the device's phantom process limit has been raised, using a shell
 * command sent over an ADB connection on the port held by WDPairInfoRepo. performActivation sends
 * the device_config change, waits, then calls checkIsActivation to read the value back, while a
 * watchdog coroutine fails the listener if nothing answers within about ten seconds. A success is
 * stored twice, as an MMKV flag and as a one-line file in the config directory, and either one
 * short-circuits later checks. The watchdog and the check share activationStartTime and
 * haveActivationResponded.
 */
package com.zx.box.vm.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.tencent.bugly.crashreport.CrashReport
import com.galtator.adbshellhelperlib.AdbShellCmdTool
import com.galtator.adbshellhelperlib.WDPairInfoRepo
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.M)
object VMActivationUtil {

    /**
     * Name of the file in LocalPathUtil.getConfigDir() whose first line is "true" once activation
     * has succeeded.
     */
    private const val filName = ".android12Activation.properties"

    /**
     * Failure codes passed as the second argument of checkIsActivation's block and to
     * ActivationListener.activationFail, and mapped to messages in reportError; code 5 comes only
     * from the watchdog.
     */
    const val ACTIVATION_FAIL_CHECK_RESULT_INVALIDATE = 1
    const val ACTIVATION_FAIL_MODIFY_PHANTOM_PROC_INVALIDATE = 2
    const val ACTIVATION_FAIL_SEND_SHELL_CMD_FAIL = 3
    const val ACTIVATION_FAIL_INVALIDATE_ADB_PORT = 4
    const val ACTIVATION_FAIL_ADB_RESPOND_TIME_OUT = 5

    // 激活开始时间，用于判断adb响应是否超时
    internal var activationStartTime = 0L

    // 是否已收到adb的响应
    internal var haveActivationResponded = false


    /**
     * Keeps the two stores in step: when the MMKV flag is set but the file does not read "true",
     * the file is rewritten.
     */
    fun checkAndSaveResultToLocal() {
        scopeIo {
            val isActive = MMKVUtils.getBool("vm_android_12_activation", false)
            if (isActive) {
                MMKVUtils.setBool("vm_android_12_activation", true)
                val result = getResultFromLocal()
                if (!result) saveResultToLocal()
            }
        }
    }



    /**
     * 检测是否激活 block 第一个参数 true:激活成功 false:激活失败，第二个参数为激活失败原因
     */
    fun checkIsActivation(
        context: Context,
        block: (Boolean, Int?) -> Unit,
        isPerform: Boolean = false
    ) {
        // The MMKV flag is the fast path and skips both file I/O and ADB.
        if (MMKVUtils.getBool("vm_android_12_activation", false)) {
            scope { block(true, null) }
            return
        }

        scopeIo {
            // The file result is the second fallback, so a cleared MMKV flag with the file still
            // present still reports success without ADB.
            val localResult = getResultFromLocal()
            if (localResult) scope { block(true, null) }
            else {
                val port = WDPairInfoRepo.adbPort
                if (port == -1) {
                    // With no port there is no ADB reply to wait for, so the flag is set to stop
                    // the watchdog before the failure is delivered.
                    haveActivationResponded = true
                    if (isPerform)
                        reportError(ACTIVATION_FAIL_INVALIDATE_ADB_PORT)
                    scope { block(false, ACTIVATION_FAIL_INVALIDATE_ADB_PORT) }
                    return@scopeIo
                }
                val adbShellCmd = AdbShellCmdTool(context).setPort(port)
                // Every branch sets haveActivationResponded first, so any reply, good or bad, ends
                // the watchdog loop.
                adbShellCmd.setCallback { success, result, e ->
                    haveActivationResponded = true
                    if (success) {
                        if (result == null || result.isBlank()) {
                            if (isPerform)
                                reportError(ACTIVATION_FAIL_CHECK_RESULT_INVALIDATE)
                            scope { block(false, ACTIVATION_FAIL_CHECK_RESULT_INVALIDATE) }
                            return@setCallback
                        } else {
                            // For an output line such as "max_phantom_processes=2147483647", index
                            // 1 holds "2147483647"; output with no "=" gives a single element and
                            // is rejected as malformed.
                            val splitResult = result.split("=")
                            if (splitResult.size < 2) {
                                if (isPerform)
                                    reportError(ACTIVATION_FAIL_CHECK_RESULT_INVALIDATE)
                                scope { block(false, ACTIVATION_FAIL_CHECK_RESULT_INVALIDATE) }
                                return@setCallback
                            }
                            // Int.MAX_VALUE is 2147483647, the same number
                            // performModifySystemMaxPhantom writes, so a match means the write
                            // took effect.
                            if (splitResult[1].trim().toString() == Int.MAX_VALUE.toString()) {
                                notifyVMOSAppActivationSuccess(context)
                                scope { block(true, null) }
                                // 写入激活状态到MMKV
                                MMKVUtils.setBool("vm_android_12_activation", true)
                                // 保存结果到本地文件
                                saveResultToLocal()
                                return@setCallback
                            } else {
                                if (isPerform)
                                    reportError(ACTIVATION_FAIL_MODIFY_PHANTOM_PROC_INVALIDATE)
                                scope { block(false, ACTIVATION_FAIL_MODIFY_PHANTOM_PROC_INVALIDATE) }
                                return@setCallback
                            }
                        }
                    } else {
                        if (isPerform)
                            reportError(ACTIVATION_FAIL_SEND_SHELL_CMD_FAIL)
                        scope { block(false, ACTIVATION_FAIL_SEND_SHELL_CMD_FAIL) }
                    }
                }
                // grep keeps only the max_phantom_processes line of the activity settings dump,
                // which the callback parses.
                adbShellCmd.send("/system/bin/dumpsys activity settings | grep max_phantom_processes")
            }
        }
    }

    fun performActivation(context: Context, listener: ActivationListener) {
        // The watchdog starts before any command is sent, so a stalled send also counts toward the
        // ten seconds.
        startCheckActivationTimeOutAndAfter(listener)
        scope {
            // 1.修改系统幻影进程数
            performModifySystemMaxPhantom(context)
            withContext(Dispatchers.IO) {
                // The 1500 ms pause gives the device_config write time to land before it is read
                // back.
                delay(1500)
            }
            // 2.检测是否激活成功
            checkIsActivation(
                context,
                { result, errorType ->
                    if (result) listener.activationSuccess()
                    else listener.activationFail(errorType)
                },
                true
            )
        }
    }


    /**
     * Resets the shared start time and response flag, then polls once a second until a reply
     * arrives or ten seconds pass.
     */
    private fun startCheckActivationTimeOutAndAfter(listener: ActivationListener) {
        activationStartTime = System.currentTimeMillis()
        haveActivationResponded = false
        scopeIo {
            while (true) {
                val timeOut = System.currentTimeMillis() - activationStartTime >= 10 * 1000
                // The response check comes before the timeout check, so a reply arriving on the
                // same pass still prevents a timeout failure.
                if (haveActivationResponded) break

                if (timeOut && !haveActivationResponded) {
                    // The timeout failure is reported on the main dispatcher; the loop then stops,
                    // so it fires at most once per run.
                    withContext(Dispatchers.Main) {
                        reportError(ACTIVATION_FAIL_ADB_RESPOND_TIME_OUT)
                        listener.activationFail(ACTIVATION_FAIL_ADB_RESPOND_TIME_OUT)
                    }
                    break
                }

                delay(1000)
            }
        }
    }


    /**
     * Tells another app's content provider that activation succeeded; any exception, such as a
     * missing provider, is only logged and does not affect the success result.
     */
    private fun notifyVMOSAppActivationSuccess(context: Context) {
        val bundle = Bundle()
        bundle.putBoolean("ACTIVE_STATUS", true)
        try {
            val resultBundle: Bundle? = context.contentResolver.call(
                Uri.parse("content://com.galtator.provider.dataReceiveProvider"),
                "notifyVMOSAppActivationSuccess",
                null,
                bundle
            )
            BLog.d("notifyVMOSAppActivationSuccess called result : ${resultBundle?.getBoolean("notifyVMOSAppActivationSuccess")}")
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.d("notifyVMOSAppActivationSuccess called exception : $e")
        }
    }

    private suspend fun performModifySystemMaxPhantom(context: Context) {
        return withContext(Dispatchers.IO) {
            val port = WDPairInfoRepo.adbPort
            val adbShellCmd = AdbShellCmdTool(context).setPort(port)
            // The first command turns off device_config syncing so the written limit is not
            // overwritten; the second sets the limit to 2147483647.
            adbShellCmd.send("/system/bin/device_config set_sync_disabled_for_tests persistent; /system/bin/device_config put activity_manager max_phantom_processes 2147483647")
        }
    }


    /**
     * Turns a failure code into a readable message, logs it and posts it as a caught exception;
     * codes outside 1 to 5 get the generic unknown text.
     */
    private fun reportError(errorType: Int) {
        val type =  when (errorType) {
            ACTIVATION_FAIL_CHECK_RESULT_INVALIDATE -> "激活失败：当使用shell命令查询系统幻影进程，发送命令成功，但返回的结果格式不正确"
            ACTIVATION_FAIL_MODIFY_PHANTOM_PROC_INVALIDATE -> "激活失败：系统幻影进程数没有修改成功导致的激活失败"
            ACTIVATION_FAIL_SEND_SHELL_CMD_FAIL -> "激活失败：向adb发送命令失败导致的激活失败"
            ACTIVATION_FAIL_INVALIDATE_ADB_PORT -> "激活失败：没有扫描到有效的adb端口号导致激活失败"
            ACTIVATION_FAIL_ADB_RESPOND_TIME_OUT -> "激活失败：和adb通信超时没有得到响应"
            else -> {
                "激活失败：未知异常"
            }

        }

        BLog.e(type)
        CrashReport.postCatchedException(Throwable(type))
    }

    interface ActivationListener {
        fun activationSuccess()
        fun activationFail(errorType: Int?)
    }




    /** 保存激活结果到本地 */
    private fun saveResultToLocal() {
        scopeIo {
            try {
                val file = File(LocalPathUtil.getConfigDir())
                // 检查父目录是否存在，如果不存在则创建
                if (!file.exists()) {
                    file.mkdirs()
                }
                val propFile = File(file, filName)
                // Deleting and recreating the file leaves it holding only "true", with no leftover
                // content.
                if (propFile.exists()) propFile.delete()
                propFile.createNewFile() // 创建一个新的空文件
                val writer = BufferedWriter(FileWriter(propFile))
                writer.write("true")
                writer.close()
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
    }

    /** 从本地读取激活结果 */
    @WorkerThread
    private fun getResultFromLocal(): Boolean {
        try {
            val propFile = File(LocalPathUtil.getConfigDir(), filName)
            if (!propFile.exists()) return false
            val reader = BufferedReader(FileReader(propFile))
            // use closes the reader; an empty file gives a null line and so false, and only the
            // text "true", ignoring case, gives true.
            val isActivation = reader.use { it.readLine() }?.toBoolean() ?: false
            return isActivation
        } catch (e: Exception) {
            BLog.e(e.message)
            return false
        }
    }

}
