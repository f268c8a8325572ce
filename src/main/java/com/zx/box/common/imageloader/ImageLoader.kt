/*
 * A process-wide singleton that hands load, download and bitmap requests to a pluggable IEngine,
 * creating a GlideEngine on first use if init was never called. It also holds a global
 * ImageConfig, whose imageHostUrl both decides isInit and is put in front of relative paths by
 * getFullUrl. Clearing a view and the two bitmap loaders skip the engine and call Glide directly.
 * The setters return the object, so setup calls can be chained.
 */
package com.zx.box.common.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zx.box.common.imageloader.core.IEngine
import com.zx.box.common.imageloader.core.ImageConfig
import com.zx.box.common.imageloader.glide.GlideEngine

import java.util.concurrent.ExecutionException

object ImageLoader {
    private var mIsPrintUrl = false
    private var mGlobalImageConfig: ImageConfig? = null
    private var mIEngine: IEngine? = null

    /**
     * 初始化
     */
    fun init(iEngine: IEngine): ImageLoader {
        mIEngine = iEngine
        return this
    }

    /**
     * This checks the global config's host URL, not the engine, so it is true only after
     * setGlobalImageConfig has been given a non-empty imageHostUrl.
     */
    fun isInit(): Boolean = mGlobalImageConfig?.imageHostUrl.isNullOrEmpty().not()

    fun setIsPrintUrl(isPrintUrl: Boolean): ImageLoader {
        mIsPrintUrl = isPrintUrl
        return this
    }

    fun isPrintUrl(): Boolean {
        return mIsPrintUrl
    }

    /**
     * 加载图片
     *
     */
    fun load(context: Context, config: ImageConfig) {
        // This installs a default GlideEngine when none is set, so the safe call below never
        // silently does nothing.
        checkEngineNull()

        mIEngine?.load(context, config)
    }

    /**
     * 加载图片
     *
     */
    fun load(activity: Activity, config: ImageConfig) {
        checkEngineNull()

        mIEngine?.load(activity, config)
    }

    /**
     * 加载图片
     *
     */
    fun load(fragment: Fragment, config: ImageConfig) {
        checkEngineNull()

        mIEngine?.load(fragment, config)
    }

    /**
     * 加载图片
     *
     */
    fun load(view: View, config: ImageConfig) {
        checkEngineNull()

        mIEngine?.load(view, config)
    }

    fun download(target: Any?, imageConfig: ImageConfig) {
        checkEngineNull()

        mIEngine?.download(target, imageConfig)
    }

    /**
     * 加载bitmap
     */
    fun loadAsBitmap(target: Any?, config: ImageConfig) {
        checkEngineNull()
        mIEngine?.loadAsBitmap(target, config)
    }

    fun clear(view: ImageView) {
        // Glide.with needs a context, so a detached view with no context is ignored.
        if (view.context == null)
            return
        Glide.with(view.context).clear(view)
    }

    /**
     * 设置全局配置
     *
     * @param config
     */
    fun setGlobalImageConfig(config: ImageConfig): ImageLoader {
        mGlobalImageConfig = config
        return this
    }

    fun getGlobalImageConfig(): ImageConfig? {

        return mGlobalImageConfig
    }

    fun getFullUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        var fullUrl: String = url
        // Only URLs without an http or https scheme get the host prepended, with no separator:
        // host "H" and url "a.png" give "Ha.png". With an empty or missing host, the url comes
        // back unchanged.
        if ((fullUrl.startsWith("http://") || fullUrl.startsWith("https://")).not()) {
            val imageHostUrl: String = getGlobalImageConfig()?.imageHostUrl ?: ""
            if (imageHostUrl.isNotEmpty()) {
                fullUrl = imageHostUrl + url
            }
        }
        return fullUrl
    }

    /**
     * 加载bitmap  使用 Glide
     *
     * @param context         ApplicationContext
     * @param targetImageSize bitmap 大小
     * @param imageUrl        图片地址
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadBitmap(
        context: Context,
        imageUrl: Any?,
        targetImageSize: Int,
        defaultResId: Int
    ): Bitmap? {
        // This blocks the calling thread until Glide finishes and requests a square of
        // targetImageSize on both sides. A failed load shows defaultResId as the error image, and
        // exceptions from get propagate to the caller.
        if (imageUrl == null) return null
        return Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .error(defaultResId)
            )
            .submit(targetImageSize, targetImageSize).get()
    }

    /**
     * 加载bitmap  使用 Glide
     *
     * @param context   context
     * @param width     宽
     * @param height    高
     * @param imageUrl  图片地址
     */
    fun loadBitmap(context: Context, width: Int, height: Int, imageUrl: Any?): Bitmap? {
        try {
            // Any exception, including interruption, is swallowed here and the method returns
            // null.
            return Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .dontTransform()
                .override(width, height)
                .load(imageUrl)
                .submit()
                .get()

        } catch (e: Exception) {

        }
        return null
    }

    private fun checkEngineNull() {
        if (mIEngine == null) {
            mIEngine = GlideEngine()
        }
    }


}
