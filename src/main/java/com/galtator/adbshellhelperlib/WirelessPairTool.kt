/*
 * Pairs this device with its own wireless debugging service on Android 12 and later. toPair loads
 * an adb key, runs the pairing handshake against localhost on the given port, and after success
 * uses mDNS discovery of the connect service to find and save its port before reporting. Set the
 * single callback with setCallback before calling toPair. Results reach it on the main thread as a
 * success flag, a message and any thrown error. Key or handshake failures are mapped to messages
 * by exception type.
 */
package com.galtator.adbshellhelperlib

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.shizuku.manager.adb.AdbInvalidPairingCodeException
import moe.shizuku.manager.adb.AdbKeyException
import moe.shizuku.manager.adb.AdbMdns
import moe.shizuku.manager.adb.AdbPairingClient
import java.net.ConnectException

/**
 *@Desc: 支持Android12及其以上设备的无线调试配对
 */

@RequiresApi(31)
class WirelessPairTool(val context: Context) {

    private val wirelessPairPort = MutableLiveData<Int>()

    private val adbMdnsPair by lazy { AdbMdns(context, "_adb-tls-pairing._tcp", wirelessPairPort) }
    /**
     * Stays null until setCallback is called; while null, every result is dropped without notice.
     */
    private var callback:((Boolean, String,  Throwable?)->Unit)?=null

    /*
     * 配对调试服务的callback返回以下提示信息:
     * success: true
     * 提示文字: 无线调试配对成功
     *
     * success: false
     * 提示文字: 无线调试配对失败: AdbPairingClient.start() return false
     *
     * success: false
     * 提示文字: 无法连接至无线调试服务，请关闭WIFI重新连接再次尝试
     * 代码异常:  java.net.ConnectException
     *
     * success: false
     * 提示文字: 配对码错误，请重新输入
     * 代码异常:  moe.shizuku.manager.adb.AdbInvalidPairingCodeException
     *
     * success: false
     * 提示文字: 无法为无线调试生成密钥
     * 代码异常: moe.shizuku.manager.adb.AdbKeyException
     *
     * success: false
     * 提示文字: 配对过程中其他未知异常错误
     * 代码异常: ...
     */
    fun setCallback(callback: (success:Boolean, msg:String, throwable: Throwable?)->Unit):WirelessPairTool{
        this.callback = callback
        // Returning this lets setup chain, as in WirelessPairTool(ctx).setCallback { ...
        // }.toPair(code, port).
        return this
    }


    fun toPair(pairCode: String, port: Int) {
        // Runs on IO because key loading and the socket handshake block; GlobalScope ties the work
        // to no caller lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val adbKey = try {
                WDPairInfoRepo.getAdbKey(context)
            } catch (e: Throwable) {
                e.printStackTrace()
                doCallbackFail(e)
                // Stopping here means the handshake never runs without a key.
                return@launch
            }
            val pairingClient = AdbPairingClient("127.0.0.1", port, pairCode, adbKey)
            // A thrown error is reported here and also leaves success failed, so the branch below
            // is skipped.
            val success = runCatching { pairingClient.start() }.onFailure { e ->
                e.printStackTrace()
                doCallbackFail(e)
            }
            if (success.isSuccess) {
                val paired = success.getOrThrow()
                // Switches to Main because LiveData's observeForever must be called on the main
                // thread.
                withContext(Dispatchers.Main) {
                    callback?.let { cb ->
                        if (paired) {
                            // Paired: the shell commands that follow go to the device's adb connect
                            // service, whose port mDNS finds; it is saved before success is reported.
                            val connectPort = MutableLiveData<Int>()
                            val connectMdns = AdbMdns(context, "_adb-tls-connect._tcp", connectPort)
                            connectPort.observeForever(object : Observer<Int> {
                                override fun onChanged(value: Int) {
                                    // A value of -1 is ignored, so the observer stays registered
                                    // until another port arrives.
                                    if (value == -1) return
                                    // Detaching and stopping discovery before reporting makes
                                    // success fire once, even if later ports are posted.
                                    connectPort.removeObserver(this)
                                    connectMdns.stop()
                                    WDPairInfoRepo.saveAdbPort(value)
                                    cb.invoke(true, "无线调试配对成功", null)
                                }
                            })
                            connectMdns.start()
                        } else {
                            // A false return carries no throwable, unlike the exception paths.
                            cb.invoke(false, "无线调试配对失败: AdbPairingClient.start() return false", null)
                        }
                    }
                }
            }
        }
    }


    // 在主线程按异常类型回调对应的失败提示
    private suspend fun doCallbackFail(throwable: Throwable) {
        withContext(Dispatchers.Main) {
            // Types are checked in order; a ConnectException, for example, gives the message
            // asking the user to reconnect Wi-Fi.
            callback.let { cb ->
                when(throwable){
                    is ConnectException-> cb?.invoke(false, "无法连接至无线调试服务，请关闭WIFI重新连接再次尝试", throwable)
                    is AdbInvalidPairingCodeException-> cb?.invoke(false, "配对码错误，请重新输入", throwable)
                    is AdbKeyException-> cb?.invoke(false, "无法为无线调试生成密钥", throwable)
                    else-> cb?.invoke(false, "配对过程中其他未知异常错误", throwable)
                }
            }
        }
    }


}
