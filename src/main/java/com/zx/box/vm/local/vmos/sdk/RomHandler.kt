/*
 * Makes sure a ROM archive that matches an expected SHA-1 is on disk before control moves on to
 * the next handler in the chain. handle tries three sources in order: a file already on disk, a
 * copy from the bundled assets, and a download whose metadata comes from the repository. The
 * chosen ROM variant depends on the device's ABIs through getRomType. Every source writes to the
 * same local path, built from ROM_TYPE_64, so the checksum alone tells which variant is present.
 * Progress, success and error go to the callback using the vmAppVo held by the base handler.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.SystemUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.DownloadState
import com.zx.box.downloader.GameBo
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Vmos rom 文件处理器
 */
class RomHandler(next: BaseVmHandler?) : BaseVmHandler(next) {

    /**
     * These values are the keys of romMaps and the type sent to the repository when a ROM is
     * requested.
     */
    companion object {

        /**
         * 32 位 rom
         */
        const val ROM_TYPE_32 = 0

        /**
         * 32 位及 64 位 rom
         */
        const val ROM_TYPE_32_AND_64 = 1

        /**
         * 64 位 rom
         */
        const val ROM_TYPE_64 = 2

    }

    private val localVmRepository by lazy {
        LocalVmRepository()
    }
    /**
     * Maps each ROM type to its expected SHA-1 hex digest. The digest doubles as the asset file
     * name stem, "roms/<digest>.zip", and as the checksum for the file on disk.
     */
    private val romMaps = HashMap<Int, String>()

    init {
        romMaps[ROM_TYPE_32] = "c080609e7c6383b142e9fd00579c23e3f0d509a0"
        romMaps[ROM_TYPE_32_AND_64] = "43319dda861b3eadae48372b3f99bb308127d3d5"
        romMaps[ROM_TYPE_64] = "44bbcc85c6f6d54e646c46c572a60bbd685f0407"
    }

    /**
     * 拷贝 assert 下的 rom 文件到磁盘中
     */
    private fun copyRomToDisk() {
        try {
            val assetManager = AppCore.appContext.assets
            // The destination is always the ROM_TYPE_64 path, whatever variant is copied, so a
            // copy of another variant replaces it.
            val filesPath = LocalPathUtil.generateLocalPath(ROM_TYPE_64)
            val file = File(filesPath)
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.createNewFile()
            }
            // Opening the stream truncates any existing file, so a partial or stale ROM is
            // overwritten from the start.
            val fos = FileOutputStream(file)
            val buff = ByteArray(1024)
            var len = 0
            var size = 0

            // If the asset lookup yields nothing, nothing is copied and no success or error callback
            // fires.
            fos.use { assetManager?.open("roms/${romMaps[getRomType()]}.zip")?.use { ins ->
                val total = ins.available().toFloat()

                var progress = 0
                while (ins.read(buff).also { len = it } > 0) {
                    fos.write(buff, 0, len)
                    size += len
                    // Percent is computed against available() at open time. For example, if total
                    // is 2048 and the first read is 1024 bytes, chPro is 50, and the callback
                    // fires only when the whole percent rises.
                    val chPro = (100f * size / total).toInt()
                    val dValue = chPro - progress
                    if (dValue > 0) {
                        progress = chPro
                        vmAppVo?.let { vo -> callback?.onLoadRomProgress(vo, progress) }
                    }
                }
                fos.flush()
                ins.close()
                fos.close()

                // Success is reported only after every byte is written and flushed.
                loadRomSuccess()
            } }
        } catch (e: IOException) {
            e.printStackTrace()
            // Copy failures report the fixed code -1 with the exception message.
            callback?.onLoadRomError(-1, e.message ?: "copy rom failed")
        }

    }

    /**
     * 下载 rom 文件
     */
    private fun downloadRom() {
        // Network and file work run on the IO scope, and the download observer is attached inside
        // scope.
        scopeIo {
            try {
                // The repository is asked for the ROM of this device's type. The first lambda
                // handles a success payload and the second forwards the server's error code and
                // message.
                localVmRepository.getVmRom(getRomType())
                        .adapterUiFromResponseSingle2({ vmRomVo ->
                            vmRomVo?.let { vo ->
                                val vmRomId = System.currentTimeMillis()
                                val sha1 = vo.sha1
                                val size = vo.size
                                // The download also targets the shared ROM_TYPE_64 path, so the
                                // SHA-1 check after it reads the same file that handle checks.
                                val filePath = LocalPathUtil.generateLocalPath(ROM_TYPE_64)
                                val url = vo.url
                                val createTime = System.currentTimeMillis()
                                GameBo(vmRomId, "vm_rom", packageName = "com.zx.box.vm.rom_new",
                                        downloadUrl = url, localPath = filePath, sha1 = sha1, size = size,
                                        type = GameBo.DOWNLOAD_TYPE_ROM, timestamp = createTime).apply {
                                    scope {
                                        // State 2 forwards progress, state 4 checks the downloaded
                                        // file and state 5 passes on the downloader's code and
                                        // message; other states are ignored.
                                        // Every ROM download shares one package name (one LiveData), so it
                                        // starts from this download, not the last one's end, and the observer
                                        // goes when this download ends; else later downloads re-run this chain.
                                        val romLiveData = DownloadKit.observer(this@apply)
                                        romLiveData?.value = this@apply
                                        romLiveData?.observeForever(object : Observer<GameBo> {
                                          override fun onChanged(gameBo: GameBo) {
                                            // Removal happens before dispatch, so a terminal state
                                            // is still handled once even though the observer is
                                            // gone.
                                            if (gameBo.state == DownloadState.STATE_FINISH || gameBo.state == DownloadState.STATE_ERROR) romLiveData.removeObserver(this)
                                            when (gameBo.state) {
                                                DownloadState.STATE_DOWNLOADING -> {
                                                    vmAppVo?.let { appVo ->
                                                        callback?.onLoadRomProgress(appVo, gameBo.progress)
                                                    }
                                                }
                                                DownloadState.STATE_FINISH -> {
                                                    // The file is checked against the server's sha1. If
                                                    // that value is null or empty, isExistRomOnDisk
                                                    // falls back to the digest in romMaps.
                                                    if (isExistRomOnDisk(vo.sha1)) {
                                                        loadRomSuccess()
                                                    } else {
                                                        callback?.onLoadRomError(-1, "bad rom file")
                                                    }
                                                }
                                                DownloadState.STATE_ERROR -> {
                                                    callback?.onLoadRomError(gameBo.code, gameBo.msg)
                                                }
                                            }
                                          }
                                        })
                                        // The task is started only after the observer is attached,
                                        // so its first state changes are not missed.
                                        DownloadKit.buildDownloadTask().setSourceFile(this@apply).build().execute()
                                    }
                                }
                            }
                        }, { code, msg ->
                            callback?.onLoadRomError(code, msg)
                        })
            } catch (e: Exception) {
                // Exceptions thrown while the request is built are only printed, and no callback
                // fires for them.
                e.printStackTrace()
            }
        }
    }

    /**
     * 32 for non-64-bit systems; 64 only when the device lists exactly one ABI and the first
     * 64-bit ABI is arm64-v8a; otherwise 32 and 64. For example, [arm64-v8a, armeabi-v7a] yields
     * ROM_TYPE_32_AND_64.
     */
    private fun getRomType(): Int {
        var romType = ROM_TYPE_32_AND_64
        val is64Bit = SystemUtil.is64BitSystem()
        if (!is64Bit) {
            romType = ROM_TYPE_32
        } else {
            if (Build.SUPPORTED_ABIS.size == 1) {
                val abi = Build.SUPPORTED_64_BIT_ABIS.first().lowercase(Locale.ROOT)
                if (abi == "arm64-v8a") {
                    romType = ROM_TYPE_64
                }
            }
        }
        // The ABI lists are logged for diagnosis only and do not affect the result.
        Build.SUPPORTED_ABIS.indices.forEach { index ->
            BLog.d("Build.SUPPORTED_ABIS:${Build.SUPPORTED_ABIS[index]}")
        }
        Build.SUPPORTED_32_BIT_ABIS.indices.forEach { index ->
            BLog.d("Build.SUPPORTED_32_BIT_ABIS:${Build.SUPPORTED_32_BIT_ABIS[index]}")
        }
        Build.SUPPORTED_64_BIT_ABIS.indices.forEach { index ->
            BLog.d("Build.SUPPORTED_64_BIT_ABIS:${Build.SUPPORTED_64_BIT_ABIS[index]}")
        }
        BLog.d("romType=$romType")
        return romType
    }

    /**
     * Since forEach is inline, the return true inside it exits this method as soon as the expected
     * asset name is found.
     */
    private fun isExistRomOnAssert(): Boolean {
        AppCore.appContext.assets?.list("roms")?.forEach { fileName ->
            if (fileName == "${romMaps[getRomType()]}.zip") {
                //assert 中已存在
                return true
            }
        }
        return false
    }

    /**
     * With the default empty sha1, the file is compared with the bundled digest for this device's
     * type. Otherwise it is compared with the given value.
     */
    private fun isExistRomOnDisk(sha1: String? = ""): Boolean {
        return if (sha1.isNullOrEmpty()) {
            CheckSumUtil.sha1ForFile(File(LocalPathUtil.generateLocalPath(ROM_TYPE_64))) == romMaps[getRomType()]
        } else {
            CheckSumUtil.sha1ForFile(File(LocalPathUtil.generateLocalPath(ROM_TYPE_64))) == sha1
        }
    }

    /**
     * The next handler is invoked before the caller is told the ROM loaded.
     */
    private fun loadRomSuccess() {
        next()
        callback?.onLoadRomSuccess()
    }

    /**
     * This handler consumes no events itself and forwards each one unchanged to the next handler,
     * if there is one.
     */
    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        next?.eventCallback(vmId, type, state, extras)
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        when {
            // When a matching ROM is already on disk, only next() runs and onLoadRomSuccess is not
            // sent. The copy and download paths send it through loadRomSuccess.
            isExistRomOnDisk() -> {
                next()
            }
            isExistRomOnAssert() -> {
                copyRomToDisk()
            }
            else -> {
                downloadRom()
            }
        }
    }
}
