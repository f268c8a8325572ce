package com.zx.box.common.util

import android.os.Environment
import com.zx.box.base.utils.AppCore
import java.io.File

/**
 * 本地路径: the app's file locations. Directory getters end with "/".
 */
object LocalPathUtil {

    /** Game apk (type 0, by package name). */
    const val TYPE_GAME = 0

    /** App upgrade apk. */
    const val TYPE_UPGRADE = 1

    /** Local VM rom image. */
    const val TYPE_ROM = 2

    /** Cloud phone screenshot (by phone id, for the current user). */
    const val TYPE_CP_SCREENSHOT = 3

    private fun rootDir(): String {
        val context = AppCore.context()
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return dir.absolutePath + "/"
    }

    private fun dir(path: String): String {
        val file = File(path)
        if (!file.exists()) file.mkdirs()
        return if (path.endsWith("/")) path else "$path/"
    }

    /**
     * The local file path for a download or cache of [type]; [name] is the package name (games) or
     * the phone id (screenshots).
     */
    fun generateLocalPath(type: Int, name: String = ""): String = when (type) {
        TYPE_GAME -> dir(rootDir() + "download/game/") + "$name.apk"
        TYPE_UPGRADE -> dir(rootDir() + "download/upgrade/") + "box_upgrade.apk"
        TYPE_ROM -> dir(rootDir() + "rom/") + "vm_rom.img"
        TYPE_CP_SCREENSHOT -> getCpScreenShotDir() + "." + name + "_" + UserInfoUtils.getUserId()
        else -> dir(rootDir() + "download/other/") + name
    }

    fun getCacheDir(): String {
        val context = AppCore.context()
        return dir((context.externalCacheDir ?: context.cacheDir).absolutePath)
    }

    fun getCpScreenShotDir(): String = dir(rootDir() + "cp_screenshot/")

    fun getTempDir(): String = dir(getCacheDir() + "temp/")

    fun getTempShareDir(): String = dir(getCacheDir() + "share/")

    fun getConfigDir(): String = dir(rootDir() + "config/")

    /** The cropped avatar image. */
    fun getCropPath(): String = getTempDir() + "crop.jpg"

    /** The image file the QQ share sends. */
    val sharePath: String
        get() = getTempShareDir() + "qq_share.png"

    fun getTempShareFile(): File = File(getTempShareDir(), "share_${System.currentTimeMillis()}.png")

    @get:JvmName("tempShareFile")
    val tempShareFile: File
        get() = getTempShareFile()

    /**
     * A new file in the public pictures folder for an image saved to the gallery; null when the
     * folder cannot be made.
     */
    fun getSaveGalleryFile(): File? {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val folder = File(pictures, "box")
        if (!folder.exists() && !folder.mkdirs()) return null
        return File(folder, "box_${System.currentTimeMillis()}.jpg")
    }
}
