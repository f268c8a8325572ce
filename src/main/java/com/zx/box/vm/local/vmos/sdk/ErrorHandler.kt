/*
 * Watches VM install, VM start and app install events for failure states and uploads logs when one
 * fails. On a failure it copies that day's VM, server and main log files into a temp cache folder
 * and queues the copies. Uploads run one file at a time on a background scope, and each success
 * deletes the copy and starts the next. A failed or disabled upload leaves the remaining files
 * queued until another failure calls upload again.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import com.galtator.event.VMOSEvent
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.ext.formatTime
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.vmos.VmCommonConfig
import com.zx.net.RequestLoadState
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedList

/**
 * 错误处理等
 * 1、log上报
 */
class ErrorHandler(next: BaseVmHandler?) : BaseVmHandler(next) {

    private val localVmRepository by lazy { LocalVmRepository() }

    /**
     * Holds copied log files waiting for upload; every read and write of it is synchronized on
     * this handler.
     */
    var fileQueue = LinkedList<File>()

    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        val code = extras.getInt("code")
        val message = extras.getString("message")
        when (type) {
            //虚拟机安装
            VMOSEvent.TYPE_VM_INSTALL -> {
                if (state == VMOSEvent.STATE_PROCEDURE_FAILURE) {
                    uploadLogs("vm_install" , vmId)
                }
            }
            //虚拟机启动
            VMOSEvent.TYPE_VM_START -> {
                if(state == VMOSEvent.STATE_PROCEDURE_FAILURE) {
                    uploadLogs("vm_start" , vmId)
                }
            }
            //app安装
            VMOSEvent.TYPE_APP_INSTALL -> {
                // App install failure is matched against the literal state -1, not the
                // procedure-failure constant used above.
                if(state == -1) {
                    uploadLogs("app_install" , vmId)
                }
            }
        }
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
    }

    /**
     * 读取日志列表
     */
    private fun uploadLogs(type: String , vmId:Int) {
        try {

            val formatTime = System.currentTimeMillis().formatTime("yyyyMMdd")
            val list = ArrayList<File>()

            arrayListOf("vms" , "server" , "main").onEach {
                val fileName = if(it == "vms") {
                    // Single-digit ids are padded to two digits: vmId 5 gives vms05_ plus the
                    // yyyyMMdd stamp, and vmId 12 gives vms12_. The server and main logs use only
                    // the stamp.
                    if(vmId < 10) "${it}0${vmId}_${formatTime}" else "${it}${vmId}_${formatTime}"
                } else {
                    "${it}_${formatTime}"
                }

                val logFilePath = "${AppCore.context().cacheDir.path}/logs/${fileName}.xlog"
                BLog.d("logFilePath:${logFilePath} ${File(logFilePath).exists()}")
                val currentFile = File(logFilePath)
                list.add(currentFile)
            }

            val tempFilePath = AppCore.context().cacheDir.path + "/temp"
            val tempFile = File(tempFilePath)
            if(!tempFile.exists()) {
                tempFile.mkdir()
            }
            // An IOException on one copy stops the remaining copies, but upload still runs for the
            // files already queued.
            try { list.forEach { current ->
                    if(current.exists()) {
                        // Keeps the source name up to its first dot and appends the type, id and
                        // current millis, giving for example
                        // vms05_<stamp>_vm_start_romId_5_<millis>.log. Repeated failures therefore
                        // produce distinct copies.
                        val targetFileName = "${tempFile.absolutePath}/${current.name.substringBefore(".")}_${type}_romId_${vmId}_${System.currentTimeMillis()}.log"
                        val targetFile = File(targetFileName)
                        current.copyTo(targetFile)
                        synchronized(this@ErrorHandler) { fileQueue.add(targetFile) }
                    }
            }} catch (e : IOException) {
                e.printStackTrace()
            }
            upload()
        } catch (e :Exception) {
            e.printStackTrace()
        }
    }

    private fun upload() {
        scopeIo {
            try {
                val targetFile = synchronized(this@ErrorHandler) { fileQueue.poll() } ?: return@scopeIo
                if(VmCommonConfig.isEnableUploadLog == 1) {
                    val state = localVmRepository.uploadLog(targetFile)
                    try {
                        if(state is RequestLoadState.Success) {
                            targetFile.delete()
                            upload()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
