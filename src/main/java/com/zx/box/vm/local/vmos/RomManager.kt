/*
 * Gets a VM system image archive onto local storage, either by copying a bundled asset or by
 * downloading it, and checks an existing local copy by its SHA-1. loadRomZip is the entry point:
 * on 64-bit devices with the asset bundled it copies, otherwise it records a tracking event and
 * downloads. The expected hash and the download record both depend on CPU bitness and on whether
 * the SDK level is Android 12 or higher. Work runs on an IO scope through ScopeUtil.launchIO, and
 * results reach callers through callbacks, where progress carries type 1 for download and type 2
 * for copy.
 */
package com.zx.box.vm.local.vmos

import android.os.Build
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.SystemUtil
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.DownloadState
import com.zx.box.downloader.GameBo
import com.zx.box.log.BLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

@Keep
object RomManager {

    /**
     * 64 位镜像sha1
     */
    private const val ROM_64_SHA1 = "614e5d8a0765b3df4424ff7c299fe37e638f402d"

    /**
     * 32位镜像sha1
     */
    private const val ROM_32_SHA1 = "bea020ab76acb0694c731be8bf01cca2e10d99e0"

    /**
     * sdk大于等于android12的镜像
     */
    private const val ROM_SUPPORT_ANDROID_12_SHA1 = "0c5c1537e394254909f4f972053f0bec21a465c0"

    /**
     * The hash depends on SDK level and bitness: a 64-bit device on Android 12+ gets the Android
     * 12 hash, other 64-bit devices get the 64-bit hash, and 32-bit devices get the 32-bit hash at
     * any SDK level.
     */
    private fun getRomSha1(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && SystemUtil.is64BitSystem()) { // Android 12
            ROM_SUPPORT_ANDROID_12_SHA1
        } else {
            if (SystemUtil.is64BitSystem()) {
                ROM_64_SHA1
            } else {
                ROM_32_SHA1
            }
        }
    }

    /**
     * 从网络加载最新rom包
     */
    private fun downloadRomZip(
        lifecycleOwner: LifecycleOwner,
        onProgress: (progress: Int, type: Int) -> Unit,
        success: () -> Any = { },
        failure: (code: Int, msg: String?) -> Any = { code, msg -> },
    ) {
        // Reads the stored ROM record and reports its saved progress once, so a resumed download
        // shows where it stood before live updates arrive. This runs alongside getRomZip below,
        // and no order between the two is enforced.
        ScopeUtil.launchIO({
            mDatabase.gameDao()
                .getRom()
        }, {
            if (it != null) {
                onProgress(it.progress, 1)
            }
        })
        // The observer is registered on the record before the task is executed, so state changes
        // from the start of the run reach the lifecycle-bound callback. States other than the
        // three handled below are ignored.
        getRomZip {
            DownloadKit.observer(it)
                ?.observe(lifecycleOwner) { data ->
                    when (data.state) {
                        // 下载中
                        DownloadState.STATE_DOWNLOADING -> {
                            onProgress(data.progress, 1)
                        }

                        // 下载完成
                        DownloadState.STATE_FINISH -> {
                            success()
                        }

                        // 下载失败
                        DownloadState.STATE_ERROR -> {
                            failure(data.code, data.msg)
                        }
                    }
                }
            DownloadKit.buildDownloadTask()
                .setSourceFile(it)
                .build()
                .execute()
        }
    }

    /**
     * 32 or 64
     */
    private fun getRomZip(success: (bo: GameBo) -> Unit) {
        // Builds the download record on the IO scope and passes it to success through the second
        // lambda. The hash choice matches getRomSha1, so a finished download satisfies
        // checkRomZipExist. Each call stamps a new id and timestamp from the current time.
        ScopeUtil.launchIO({
            if (SystemUtil.is64BitSystem()) {
                val sha1 =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
                        ROM_SUPPORT_ANDROID_12_SHA1
                    } else {
                        ROM_64_SHA1
                    }
                val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
                    "https://rom-cdn.example/admin/sdk_support_android_12.7z"
                } else {
                    "https://rom-mirror.example/admin/sdk.7z"
                }
                GameBo(
                    System.currentTimeMillis(),
                    "vm_rom",
                    null,
                    "com.zx.box.vm.rom",
                    null,
                    downloadUrl = url,
                    localPath = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM),
                    sha1 = sha1,
                    size = 255409093L,
                    type = GameBo.DOWNLOAD_TYPE_ROM,
                    timestamp = System.currentTimeMillis()
                )
            } else {
                GameBo(
                    System.currentTimeMillis(),
                    "vm_rom",
                    null,
                    "com.zx.box.vm.rom",
                    null,
                    downloadUrl = "https://rom-cdn.example/admin/sdk_32.7z",
                    localPath = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM),
                    sha1 = ROM_32_SHA1,
                    size = 184857080L,
                    type = GameBo.DOWNLOAD_TYPE_ROM,
                    timestamp = System.currentTimeMillis()
                )
            }
        }, { success(it) })
    }

    /**
     * Hashes the file at the local ROM path. A file whose hash equals the Android 12 image hash
     * counts as present on any device, and any other file must match the hash chosen by
     * getRomSha1.
     */
    fun checkRomZipExist(result: (exist: Boolean) -> Any = {}) {
        ScopeUtil.launchIO({
            val sha1 = CheckSumUtil.sha1ForFile(File(LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM)))
            // 包含 31 版本的镜像
            sha1 == ROM_SUPPORT_ANDROID_12_SHA1 || sha1 == getRomSha1()
        }, { result.invoke(it) })
    }

    /**
     * 拷贝assets中rom包
     */
    fun copyRomZip(
        onProgress: (progress: Int, type: Int) -> Unit,
        onSuccess: () -> Any = { },
        failure: (code: Int, msg: String?) -> Any = { code, msg -> },
    ) {

        ScopeUtil.launchIO({
            var output: FileOutputStream? = null
            var input: InputStream? = null
            try {
                val manager = AppCore.getAppContext().assets
                // Download, copy and check all take this same path from LocalPathUtil, so they
                // agree on one file location.
                val path = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM)
                val file = File(path)
                if (!file.exists()) {
                    if (!file.parentFile.exists()) {
                        file.parentFile.mkdirs()
                    }
                    file.createNewFile()
                }
                output = FileOutputStream(file)
                var len: Int
                val buffer = ByteArray(1024)
                var pos = 0
                var writed = 0
                input = manager?.open("roms/sdk.7z")!!
                var progress = 0
                val total: Float = input.available().toFloat()
                while (input.read(buffer).apply { len = this } > 0) {
                    pos += len
                    output.write(buffer, 0, len)
                    // Example: with total 2048 and one 1024-byte chunk read, pos is 1024 and
                    // writed is 50. Progress is reported only when the integer percentage rises,
                    // so there are at most about 100 callbacks.
                    writed = (100f * pos / total).toInt()
                    if (writed - progress > 0) {
                        progress = writed
                        // 2: 拷贝
                        onProgress(progress, 2)
                    }
                }

                // Success and failure are posted to the UI thread, while onProgress in this method
                // is called directly on the IO thread.
                ThreadUtils.runOnUiThread {
                    onSuccess.invoke()
                }
                output.flush()
                input.close()
                output.close()
            } catch (e: IOException) {
                e.printStackTrace()
                ThreadUtils.runOnUiThread {
                    failure(-1, e.message)
                }
            } finally {
                // Each stream is closed in its own try, so a failing close is only logged and does
                // not replace the earlier outcome.
                try {
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 判断assets中是否存在rom
     */
    fun isRomExistInAsset(): Boolean {
        val assets = AppCore.getAppContext().assets
        var exist = false
        // exist stays false if the asset manager or the listing is null. return@forEach only moves
        // on to the next element, so every name is still visited.
        val array = assets?.list("roms")
        array?.forEach {
            if (it == "sdk.7z") {
                exist = true
                return@forEach
            }
        }
        return exist
    }

    fun loadRomZip(
        lifecycleOwner: LifecycleOwner,
        onProgress: (progress: Int, type: Int) -> Unit = { _, _ -> },
        success: () -> Any = { },
    ) {
        // 32-bit devices always download, even when the asset is bundled, because the copy branch
        // requires a 64-bit system.
        if (SystemUtil.is64BitSystem() && isRomExistInAsset()) {
            BLog.d("assets存在rom包")
            copyRomZip(onProgress, success)
        } else {
            BLog.d("assets不存在rom包")
            // with(BuryPointUtils) brings its extension into scope, so reportBuryPoint is called
            // with RomManager as the receiver. No failure callback is passed, so downloadRomZip
            // uses its default no-op.
            with(BuryPointUtils) {
                this@RomManager.reportBuryPoint("C01", "C0111")
            }
            downloadRomZip(
                lifecycleOwner,
                onProgress,
                success,
            )
        }
    }

    /**
     * Lazy, so the database instance is fetched only on first use, which is inside downloadRomZip.
     */
    private val mDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.getAppContext())
    }
}
