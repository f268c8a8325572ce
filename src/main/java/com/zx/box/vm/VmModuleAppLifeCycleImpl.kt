/*
 * Hooks the VM module into the app's lifecycle through an ARouter-registered AppLifeCycle
 * implementation. init keeps the context, onAppCreate sets up the VMOS SDK with a Mars-backed
 * logger, resets upload state and mirrors every symbol-key bus event into SymbolKeyUtil.
 * onAppCreateFinish then starts CpClientManager with three channels, and onAppTerminate posts a VM
 * shutdown event. A private polling helper dumps this process's open file descriptors to external
 * storage through writeFileString once they exceed a threshold.
 */
package com.zx.box.vm

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.Process
import android.system.Os
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.logger.VMOSLogger
import com.galtator.logger.mars.MarsLogger
import com.galtator.sdk.VMOS
import com.zx.box.base.vo.CPChannel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.init.AppLifeCycle
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.box.vm.local.model.VMShutDownVo
import com.zx.box.vm.util.SymbolKeyUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay

/**
 * 向外提供Service形式的Module通信Api
 */
@Route(path = "/vm_module/service/app_life_cycle")
class VmModuleAppLifeCycleImpl : AppLifeCycle {

    /**
     * Set only by init, so init must run before exitApp, whose cast to ActivityManager throws
     * while this is still null.
     */
    var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun onAppCreate(app: Application) {
        // 虚拟机mars日志
        val config = VMOSLogger.Config(false)
        // The Mars logger is added to the config before VMOS.initialize so the SDK receives it at
        // startup.
        config.addLogger(MarsLogger(app))
        VMOS.initialize(app, config, listOf(""))

        AppUploadManager.resetUploadState()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .VM_SYMBOL_KEY_EVENT()
            .observeForever {
                SymbolKeyUtil.symbol = it
            }
    }

    override fun onAppCreateFinish(app: Application) {
        // The channels are handed over in this list order: ISV, BAIDU, PRIVILIN.
        CpClientManager.init(app.applicationContext,
            arrayListOf(CPChannel.ISV, CPChannel.BAIDU, CPChannel.PRIVILIN))
    }

    override fun onAppTrimMemory(level: Int) {

    }

    override fun onAppLowMemory() {
    }

    private fun exitApp() {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses("com.zx.box")
    }

    /** 每5秒检查一次本进程打开的文件描述符，超过300个时写入日志文件 */
    private suspend fun testFd() {
        try {
            val pid = Process.myPid()
            val fileTmp = File("/proc/$pid/fd/")
            // listFiles returns null when the directory cannot be read; the !! then throws, the
            // catch below takes it, and polling stops.
            val files = fileTmp.listFiles()
            Log.i("testFd", "length=" + files!!.size)
            var logTmp = ""
            // Only a count above 300 triggers a dump: 301 entries are logged, 300 are not.
            if (files.size > 300) {
                for (file in files) {
                    // Each fd entry is a symlink and exists() follows it, so a resolvable target
                    // is recorded through readlink and an unresolvable one by its own fd path.
                    if (file.exists()) {
                        logTmp += "${Os.readlink(file.absolutePath)}\n"
                    } else {
                        logTmp += "${file.absolutePath}\n"
                    }
                }
                val path = Environment.getExternalStorageDirectory().absolutePath
                val file = File("$path/fd.log")
                Log.i("testFd", file.absolutePath)
                // The file is created first because writeFileString writes only when canWrite is
                // true, which is false for a file that does not exist.
                if (!file.exists()) {
                    file.createNewFile()
                }
                // FileOutputStream opens without append, so fd.log holds only the latest snapshot.
                writeFileString(file, logTmp)
            }
            delay(5000L)
            // Recursing after the delay repeats the check every 5 seconds; since the catch wraps
            // the whole body, any exception ends the loop.
            testFd()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onAppTerminate() {
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_SHUT_DOWN_EVENT()
            .post(VMShutDownVo(
                0, true
            ))
    }

    fun writeFileString(file: File, str: String) {
        // A file that is not writable is silently skipped; IOException is printed and swallowed,
        // and use closes the stream on both paths.
        if (file.canWrite()) {
            try {
                FileOutputStream(file).use { os ->
                    os.write(str.toByteArray())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
