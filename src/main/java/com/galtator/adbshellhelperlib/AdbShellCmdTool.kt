package com.galtator.adbshellhelperlib

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.galtator.adbshellhelperlib.utils.printlnLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import moe.shizuku.manager.adb.AdbClient

/**
 * 向adb的shell发送命令
 */
@RequiresApi(23)
class AdbShellCmdTool(val context: Context) {

    internal val tag = "AdbShellCmdTool"

    private var callback: ((Boolean, String?, Throwable?) -> Unit)? = null

    private var adbPort: Int? = null

    private fun doCallbackOnUiThread(succeed: Boolean, result: String?, error: Throwable?) {

        // The callback is read when the posted task runs, so a callback replaced after send still
        // receives the result.
        Handler(Looper.getMainLooper()).post {
            callback?.invoke(succeed, result, error)
        }
    }

    /**
     * 发送命令
     */
    fun send(cmd: String) {

        GlobalScope.launch(Dispatchers.IO) {

            val adbKey = runCatching {
                WDPairInfoRepo.getAdbKey(context)
            }.getOrElse {
                it.printStackTrace()
                printlnLog("$tag 获取adbKey失败！")
                doCallbackOnUiThread(false, null, it)
                return@launch
            }

            printlnLog("$tag adbPort: $adbPort -- host: 127.0.0.1")

            // If no port was set, nothing is sent and the callback is never called.
            adbPort?.let {
                val adbClient = AdbClient("127.0.0.1", it, adbKey)
                runCatching {

                    adbClient.connect()
                    adbClient.shellCommand(cmd) {
                        //命令执行结果
                        val s = String(it)
                        printlnLog("$tag command result: $s")
                        doCallbackOnUiThread(true, s, null)
                    }
                    adbClient.close()
                }.exceptionOrNull()?.let {
                    // Close is tried again after a failure, and any error from that close is
                    // dropped so the original error reaches the callback.
                    runCatching { adbClient.close() }
                    it.printStackTrace()
                    printlnLog("$tag 向adb发送命令失败！")
                    doCallbackOnUiThread(false, null, it)
                }
            }
        }
    }

    /**
     * 设置回调
     */
    fun setCallback(callback: (success: Boolean, result: String?, error: Throwable?) -> Unit): AdbShellCmdTool {
        this.callback = callback
        return this
    }

    /**
     * 设置端口
     */
    fun setPort(port: Int): AdbShellCmdTool {
        this.adbPort = port
        return this
    }

}
