package com.zx.imageselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.zx.imageselector.core.MediaSelectConfig
import java.io.File

/**
 * 图片选择：打开系统相册（ACTION_GET_CONTENT，类型 image），在 onActivityResult 里用
 * getSelectResults 取回本地文件路径。
 * The picked images are copied into the app's cache, so the caller always gets plain file paths;
 * the images given as origin data come first in the result, which holds at most maxCount paths.
 */
object ImageSelector {

    private const val CACHE_DIR = "image_selector"

    private var appContext: Context? = null
    private var config: MediaSelectConfig? = null

    @JvmStatic
    fun startImageAction(activity: Activity, requestCode: Int, config: MediaSelectConfig) {
        prepare(activity, config)
        activity.startActivityForResult(buildIntent(config), requestCode)
    }

    @JvmStatic
    fun startImageAction(fragment: Fragment, requestCode: Int, config: MediaSelectConfig) {
        prepare(fragment.requireContext(), config)
        fragment.startActivityForResult(buildIntent(config), requestCode)
    }

    /**
     * Null when the pick was cancelled or nothing could be read.
     */
    @JvmStatic
    fun getSelectResults(data: Intent?): ArrayList<String>? {
        val context = appContext ?: return null
        data ?: return null
        val uris = ArrayList<Uri>()
        val clipData = data.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { uris.add(it) }
            }
        } else {
            data.data?.let { uris.add(it) }
        }
        if (uris.isEmpty()) {
            return null
        }
        val maxCount = config?.maxCount ?: Int.MAX_VALUE
        val result = ArrayList<String>()
        config?.originData?.let { result.addAll(it) }
        for ((index, uri) in uris.withIndex()) {
            if (result.size >= maxCount) {
                break
            }
            val path = copyToCache(context, uri, index) ?: continue
            if (!result.contains(path)) {
                result.add(path)
            }
        }
        return result
    }

    private fun prepare(context: Context, config: MediaSelectConfig) {
        appContext = context.applicationContext
        this.config = config
    }

    private fun buildIntent(config: MediaSelectConfig): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount - config.originData.size > 1)
        }
    }

    /**
     * A file uri is used where it lies; a content uri is copied into the cache.
     */
    private fun copyToCache(context: Context, uri: Uri, index: Int): String? {
        if (uri.scheme == "file") {
            return uri.path
        }
        return try {
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
            val dir = File(context.cacheDir, CACHE_DIR).apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}_$index.$extension")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { inp -> file.outputStream().use { out -> inp.copyTo(out) } }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
