/*
 * Makes sure the "com.zx.cp" helper app is installed and running inside a VM, then hands it an
 * encrypted token. handle, on an IO coroutine, connects to the ROM's engine client and checks
 * whether the package is installed. If LK.apk is missing from the cache directory, it is copied
 * there from assets, with progress reported through the callback. Install happens only when
 * needed, and a successful install or an existing package leads to a delayed launch. eventCallback
 * waits for the success event of that app's own process, sends the token broadcast, and always
 * forwards events down the handler chain.
 */
package com.zx.box.vm.local.vmos.sdk

import android.content.Intent
import android.os.Bundle
import com.galtator.event.VMOSEvent
import com.galtator.sdk.VMOS
import com.galtator.sdk.VMOSEngineClient
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.util.SymbolKeyUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.delay

class SymbolHandler(next: BaseVmHandler?) : BaseVmHandler(next) {
    /**
     * Shared by the install check, launch and event matching, so all three must stay in step.
     */
    private val cpPackageName: String = "com.zx.cp"

    /**
     * 将APK从assets拷贝到指定文件，并回调拷贝进度
     */
    private fun copyApkToDisk(file: File) {
        // copied turns true only after the whole asset is written, so the finally block can remove
        // a partial or empty file.
        var fos: FileOutputStream? = null
        var ins: InputStream? = null
        var copied = false
        try {
            val assetManager = AppCore.getAppContext().assets
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            val readBuf = ByteArray(1024)
            // The asset name equals the target file name, so a path ending in "/LK.apk" reads the
            // asset "LK.apk".
            ins = assetManager?.open(file.name)
            if (ins != null) {
                // available() serves as the total size; with 2048 bytes, the first 1024-byte read
                // gives progress 50.
                var fileSize: Int = ins.available()
                var totalSize = 0
                var count = 0
                var lastProgress = 0
                while (ins.read(readBuf).also { count = it } > 0) {
                    fos.write(readBuf, 0, count)
                    totalSize += count
                    val progress = (100f * totalSize / fileSize.toFloat()).toInt()
                    // Progress is reported only when the integer percent rises, so there are at
                    // most about 100 callbacks however many reads happen.
                    if (progress - lastProgress > 0) {
                        lastProgress = progress
                        // vmAppVo and callback come from super.handle, so no progress is reported
                        // before handle has run.
                        vmAppVo?.apply {
                            callback?.onLoadRomProgress(this, progress)
                        }

                    }
                }
                fos.flush()
                ins.close()
                fos.close()
                copied = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                ins?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Deleting on failure matters because ensureApkExist checks only existence, so a
            // leftover partial file would never be copied again.
            if (!copied) {
                file.delete()
            }
        }
    }

    /**
     * An existing file is trusted as complete; only a missing one triggers a copy.
     */
    fun ensureApkExist(path: String){
        val cacheFile = File(path)
        if (!cacheFile.exists()) {
            copyApkToDisk(cacheFile)
        }

    }
    private fun handleCp(vmosEngineClient: VMOSEngineClient) {
        val isCpInstalled = vmosEngineClient.isPackageInstalled(cpPackageName)
        BLog.d("LK是否已安装："+isCpInstalled)
        val path = LocalPathUtil.getCacheDir() + "/LK.apk"
        ensureApkExist(path)

        // Launch happens only after a successful install; a failed install just logs the message.
        if (!isCpInstalled) {
            val result = vmosEngineClient.installPackageByApkPathForResult(path)
            if (result != null) {
                if (result.isSucceed) {
                    launch(vmosEngineClient)
                }

            }
            BLog.i("Symbol程序安装结果：${result.message}")
        } else {
           launch(vmosEngineClient)
        }
    }


    fun launch( vmosEngineClient:VMOSEngineClient) {
        // Runs in a coroutine one second after the call, so launch returns at once.
        scope {
            delay(1000)
            // 启动内置程序
            BLog.i("安装Symbol程序:${cpPackageName}")
            vmosEngineClient.launchApp(cpPackageName)
        }
    }
    /**
     * 向虚拟机发送加密Symbol广播
     */
    private fun sendBroadCast(vmId: Int) {
        scope {
            delay(500)
            // The token from SymbolKeyUtil goes under the extra "encryptSymbol" with the action
            // "box_lk/encryptSymbol".
            val intent = Intent("box_lk/encryptSymbol")
            intent.putExtra("encryptSymbol", SymbolKeyUtil.validSymbolToken())
            // If no engine client can be found or created for vmId, the safe call skips sending.
            VMOS.get().findOrCreateEngineClient(vmId)
                ?.sendBroadcast(intent)

        }


    }

    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        if (state == VMOSEvent.STATE_PROCEDURE_SUCCEED) {
            val packageName = extras.getString("package_name")
            val processName = extras.getString("process_name")
            // Both names must match, so events from other apps or from secondary processes of this
            // app are ignored.
            if (packageName == cpPackageName && processName == cpPackageName) {
                next()
              sendBroadCast(vmId)
            }
        }
        // Every event reaches the next handler, matched or not.
        next?.eventCallback(vmId, type, state, extras)
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        // super.handle runs first so vmAppVo and callback are stored before the copy reports
        // progress.
        scopeIo {
            //1、确保安装包已存在
            //2、安装
            val vmosEngineClient = VMOS.get().findOrConnectEngineClient(vmAppVo.romId)
            val isCpInstalled =
                vmosEngineClient.isPackageInstalled(cpPackageName)
            BLog.d("LK是否已安装："+isCpInstalled)
            val path = LocalPathUtil.getCacheDir() + "/LK.apk"
            ensureApkExist(path)

            if (!isCpInstalled) {
                delay(5000)
                val result = vmosEngineClient.installPackageByApkPathForResult(path)
                if (result != null) {
                    if (result.isSucceed) {
                       launch(vmosEngineClient)
                    }

                }
                BLog.i("Symbol程序安装结果：${result.message}")
            } else {
                launch(vmosEngineClient)
            }
        }
    }
}
