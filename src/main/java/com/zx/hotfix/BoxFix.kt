/*
 * Loads a downloaded dex patch into the app's class loader and keeps local patch records in step
 * with the server. fix() stores the application, then on an IO coroutine loads the recorded patch
 * for the current app version and asks the server for the patch state. When enabled, a verified
 * local file is reused; otherwise a record is stored and the file downloaded. The download
 * callbacks mark that record enabled or bad. Records are looked up by sha1 together with app
 * version, so each app version keeps its own patches.
 */
package com.zx.hotfix

import android.os.Build
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.UUIDUtil
import com.zx.box.common.base.BaseApplication
import com.zx.box.db.AppDatabase
import com.zx.box.db.dao.PatchDao
import com.zx.box.db.entity.TPatch
import com.zx.box.log.BLog
import dalvik.system.BaseDexClassLoader
import dalvik.system.DexClassLoader
import java.io.File
import java.lang.reflect.Array
import kotlinx.coroutines.async

object BoxFix {
    /**
     * Set only by fix(); the lazy DAO and every other member read it, so nothing here may run
     * before fix().
     */
    private lateinit var app: BaseApplication

    private val patchDao: PatchDao by lazy {
        AppDatabase.getInstance(app).patchDao()
    }

    /**
     * Null when package info is unavailable, and passed on as null to every DAO call.
     */
    private val appVersion: Long? by lazy {
        val pi = PackageUtil.getCurrAppPackageInfo()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi?.longVersionCode else pi?.versionCode?.toLong()
    }

    private val patchDownloadHandler by lazy {
        PatchDownloadHandler()
    }

    private fun checkPatch() {
        scopeIo {
            // The result is awaited at once; a null response leaves records untouched, and any
            // status other than enable or disable is ignored.
            val asyncPatchVo = async {
                patchDownloadHandler.checkPatchVersion()
            }
            val patchVo = asyncPatchVo.await()
            patchVo?.let {
                when (patchVo.enable) {
                    PatchVo.STATUS_PATCH_ENABLE -> {
                        updateCurrentEnablePatch(it)
                    }
                    PatchVo.STATUS_PATCH_DISABLE -> {
                        disablePatch()
                    }
                }
            }
        }
    }

    private fun disablePatch() {
        patchDao.disablePatch(appVersion)
    }

    private fun downloadPatch(patchVo: PatchVo) {
        // Success flips the record to enabled and failure to bad, so a record inserted as bad only
        // becomes loadable once its download completes.
        patchDownloadHandler.download(app, patchVo, {
            patchDao.updateEnableState(patchVo.sha1, appVersion, PatchVo.STATUS_PATCH_ENABLE)
        }, {
            patchDao.updateEnableState(patchVo.sha1, appVersion, PatchVo.STATUS_PATCH_BAD)
        })
    }

    private fun executeFix(patchPath: String, sha1: String) {
        try {
            val source = File(patchPath)
            // The copy lives under codeCacheDir/patch with the source's name; deleting first means
            // a missing source leaves no stale copy to pass the sha1 check.
            val file = File(app.codeCacheDir, "patch/${source.name}")
            file.delete()
            if (source.exists()) {
                file.parentFile?.mkdirs()
                source.copyTo(file, overwrite = true)
            }
            if (!CheckSumUtil.isSha1Match(file.path, sha1)) {
                BLog.e("$patchPath sha1 not match!!")
                file.delete()
                return
            }
            // Recent Android releases refuse to load dynamically loaded dex files that are still
            // writable.
            file.setReadOnly()

            BLog.d("dex:${file.absolutePath} exists=${file.exists()}")

            // 1. 找到BaseDexClassLoader的pathList属性
            val dexPathListField = BaseDexClassLoader::class.java.getDeclaredField("pathList")
            dexPathListField.isAccessible = true
            // The app's own loader is reached through the hidden pathList field of
            // BaseDexClassLoader.
            val dexPathList = dexPathListField[app.classLoader]
            // 2. 找到dexElements属性
            val dexElementsField = dexPathList::class.java.getDeclaredField("dexElements")
            dexElementsField.isAccessible = true
            val dexElements = dexElementsField[dexPathList]

            // 3. 加载patch.dex的DexClassLoader
            val customDexClassLoader = DexClassLoader(
                file.path, app.cacheDir.absolutePath, null,
                app.classLoader
            )
            // 4. 找到patch.dex的dexElements,pathList属性
            val customDexPathListField =
                dexPathListField[customDexClassLoader] //通过DexClassLoader ==> pathList
            val customDexElements =
                dexElementsField[customDexPathListField] //pathList ==> dexElements

            // 5. 创建一个新的数组，并且把patch.dex的dexElements和原来的dexElements数组合并
            val dexElementsLength = Array.getLength(dexElements)
            val customDexElementsLength = Array.getLength(customDexElements)
            val newDexElements = Array.newInstance(
                dexElements.javaClass.componentType,
                dexElementsLength + customDexElementsLength
            )
            // 6.1 先把patch.dex的插入数组的前面
            for (i in 0 until customDexElementsLength) {
                Array.set(newDexElements, i, Array.get(customDexElements, i))
            }
            // 6.2 再把原来的dexElements数组插入进去，合并成一个新的数组
            for (j in 0 until dexElementsLength) {
                Array.set(newDexElements, customDexElementsLength + j, Array.get(dexElements, j))
            }
            // 7. 把新的数组，通过反射赋值给原来的应用程序的pathList
            // 到这里 app的classLoader就完成了替换
            dexElementsField[dexPathList] = newDexElements
        } catch (e: Exception) {
            // Any reflection, IO or loading failure is swallowed, leaving the original class
            // loader unchanged.
            e.printStackTrace()
        }
    }

    private fun loadCurrentPatch() {
        val currentPatch = patchDao.getCurrentPatch(appVersion)
        currentPatch?.let {
            executeFix(currentPatch.localPath ?: "", currentPatch.sha1 ?: "")
        }
        // Runs after the stored patch is installed, so a patch enabled or downloaded now is only
        // loaded on the next fix().
        checkPatch()
    }

    private fun updateCurrentEnablePatch(patchVo: PatchVo) {
        val patchBySha1 = patchDao.getPatchBySha1(patchVo.sha1, appVersion)
        patchBySha1?.let {
            if (!CheckSumUtil.isSha1Match(it.localPath ?: "", it.sha1 ?: "")) {
                // 本地补丁文件缺失或不完整，重新下载
                downloadPatch(patchVo)
                return
            }
            // The record is enabled first, then the two-argument disablePatch runs with this
            // record's id and the app version.
            patchDao.enablePatch(it.patchId)
            patchDao.disablePatch(it.patchId, appVersion)
        } ?: let {
            // A new record starts in the bad state at externalCacheDir/patch/<sha1>.dex until the
            // download callback updates it.
            patchDao.insert(
                TPatch(
                    UUIDUtil.generateId(),
                    appVersion,
                    patchVo.sha1,
                    patchVo.url,
                    PatchVo.STATUS_PATCH_BAD,
                    "${app.externalCacheDir}/patch/${patchVo.sha1}.dex"
                )
            )
            // 下载新的补丁
            downloadPatch(patchVo)
        }
    }

    fun fix(application: BaseApplication) {
        this.app = application
        // The work runs on an IO coroutine, so fix() returns before the patch is installed.
        scopeIo {
            loadCurrentPatch()
        }
    }
}
