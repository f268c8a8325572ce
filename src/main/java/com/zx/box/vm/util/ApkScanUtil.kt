/*
 * Finds APK archives on shared external storage and publishes each accepted package through
 * apkLiveData, then signals the end of a scan through scanComplete. startScanApk checks the
 * storage permission, uses flag so only one scan runs at a time, runs recursionFile0 on a
 * single-thread executor and waits for that executor to terminate before calling
 * scanCompleteCallback. recursionFile0 walks folders breadth-first, skips the ignored prefixes and
 * passes every file to addApkFile. addApkFile filters by extension, size and package name, and it
 * records each match in unInstallApkList. stopScanApk shuts the executor down, and the resulting
 * interrupt ends the walk and stops further posts.
 */
package com.zx.box.vm.util

import android.Manifest
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.hjq.permissions.XXPermissions
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.PackageInfoVo
import java.io.File
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object ApkScanUtil {

    /**
     * Minimum size in bytes, 5 * 1024 * 1024 = 5,242,880, so any .apk under 5 MB is skipped before
     * it is parsed.
     */
    private const val filterSize = 5 * 1024 * 1024

    private val packageManager: PackageManager by lazy { AppCore.appContext.packageManager }

    /**
     * Set by getAndSet(true) when a scan starts, and cleared by scanCompleteCallback and
     * stopScanApk, so a second startScanApk during a scan returns at once.
     */
    private val flag = AtomicBoolean(false)

    var apkLiveData = MutableLiveData<PackageInfoVo?>()


    private val unInstallApkList = arrayListOf<PackageInfoVo>()

    /**
     * Plain prefix matches against the full path, so "/storage/emulated/0/." drops every hidden
     * top-level entry, "/storage/emulated/0/com." drops any top-level name starting with "com.",
     * and "/storage/emulated/0/DCIM" also drops a sibling named "DCIMbackup".
     */
    private val ignoreArrays =
        arrayListOf(
            "/storage/emulated/0/Android",
            "/storage/emulated/0/.",
            "/storage/emulated/0/DCIM",
            "/storage/emulated/0/Documents",
            "/storage/emulated/0/com.",
            "/storage/emulated/0/Pictures/",
            "/storage/emulated/0/system"
        )

    /**
     * Parses the archive without installing it, and returns null if parsing throws.
     */
    private fun getUnInstallApkInfo(file: File): PackageInfo? {
        return try {
            packageManager.getPackageArchiveInfo(
                file.absolutePath,
                PackageManager.GET_ACTIVITIES
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun addApkFile(file: File) {
        val path = file.absolutePath
        // The extension test runs outside the lock, so files that are not APKs never wait on it.
        if (!(path.endsWith(".apk", true))) {
            return
        }
        // Holds the object lock over the size check, the parse and the list add.
        synchronized(this) {
            if (file.length() < filterSize) {
                return
            }
            getUnInstallApkInfo(file)?.let { info ->
                val packageInfoVo = PackageInfoVo.newInstance(info, file.absolutePath)
                if (packageInfoVo.packageName == AppCore.appContext.packageName) {
                    return
                }
                // Besides this app's own package, this drops any package name that contains
                // "com.zx.box", ignoring case.
                if (packageInfoVo.packageName.contains("com.zx.box", true)) {
                    return
                }

                unInstallApkList.add(packageInfoVo)

                // Once shutdownNow has interrupted the worker, matches are still added to the list
                // but are no longer posted to apkLiveData.
                if (!Thread.currentThread().isInterrupted) {
                    scope {
                        apkLiveData.value = packageInfoVo
                    }
                }
                BLog.d(packageInfoVo.toString())

            }
        }
    }

    internal var executorService: ExecutorService? = null

    @Deprecated("")
    private fun recursionFile(dir: File) {
        try {
            if (Thread.currentThread().isInterrupted) {
                BLog.d("扫描终止：" + Thread.currentThread().name)
                return
            }
            val files = dir.listFiles() ?: return
            files.forEach { file ->
                if (file.isDirectory) {
                    recursionFile(file)
                } else {
                    addApkFile(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Uses a FIFO queue, so a folder's children are read only after every folder queued before it.
     * Interruption is checked once per folder, a folder whose listFiles returns null is skipped,
     * and any exception ends the whole walk.
     */
    internal fun recursionFile0(dir: File) {
        try {

            val fileList = LinkedList<File>()
            fileList.add(dir)
            while (!fileList.isEmpty()) {
                if (Thread.currentThread().isInterrupted) {
                    BLog.d("扫描终止：" + Thread.currentThread().name)
                    return
                }
                val fileTmp: File = fileList.poll()
                val files = fileTmp.listFiles() ?: continue
                for (file in files) {
                    var interrupt = false
                    for (ignoreArray in ignoreArrays) {
                        if (file.path.startsWith(ignoreArray)) {
                            interrupt = true
                            break
                        }
                    }
                    if (!interrupt) {
                        if (file.isDirectory) {
                            fileList.add(file)
                        } else {
                            addApkFile(file)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var scanComplete = MutableLiveData(false)

    /**
     * 扫描完成回调
     */
    internal fun scanCompleteCallback() {

        // Resets flag, clears apkLiveData to null and sets scanComplete to true, all inside scope.
        scope {
            flag.set(false)
            apkLiveData.value = null
            scanComplete.value = true
            BLog.d("扫描完成")
        }
    }

    fun startScanApk() {
        try {
            // On API 30 and above the check uses MANAGE_EXTERNAL_STORAGE, and below that it uses
            // READ_EXTERNAL_STORAGE. Without the permission the scan ends at once through
            // scanCompleteCallback.
            if (!XXPermissions.isGranted(
                    AppCore.appContext,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                //无读取文件权限
                scanCompleteCallback()
                return
            }
            scopeIo {

                if (flag.getAndSet(true)) {
                    return@scopeIo
                }
                scanComplete.postValue(false)
                BLog.d("开始扫描")
                // Results from the previous scan are dropped only after this scan has claimed
                // flag.
                unInstallApkList.clear()
                val file = File(Environment.getExternalStorageDirectory().toString())
                val runnable = Runnable {
                    recursionFile0(file)
                }
                executorService = Executors.newFixedThreadPool(1)
                executorService?.execute(runnable)
                // shutdown lets the one queued walk finish, and isTerminated becomes true only
                // after that walk returns.
                executorService?.shutdown()
                // Busy-wait until the scan thread has terminated
                var terminated = false
                while (!terminated) {
                    if (executorService != null) {
                        terminated = executorService!!.isTerminated
                    }
                }
                scanCompleteCallback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopScanApk() {
        apkLiveData.value = null
        flag.set(false)
        // Interrupts the worker thread, which makes recursionFile0 return. The wait loop in
        // startScanApk then calls scanCompleteCallback.
        executorService?.shutdownNow()
    }
}
