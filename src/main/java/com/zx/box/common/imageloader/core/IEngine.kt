/*
 * Declares what an image-loading backend must provide. It loads an image scoped to a Context,
 * Fragment, Activity or View, loads as a bitmap or downloads into an untyped target, and clears or
 * trims the in-memory cache. Every load and download call takes an ImageConfig that carries the
 * source, size, transforms and callbacks.
 */
package com.zx.box.common.imageloader.core

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

interface IEngine {
    /**
     * 加载图片
     */
    fun load(context: Context, config: ImageConfig)

    /**
     * 加载图片
     */
    fun load(fragment: Fragment, config: ImageConfig)

    /**
     * 加载图片
     */
    fun load(activity: Activity, config: ImageConfig)

    /**
     * 加载图片
     */
    fun load(view: View, config: ImageConfig)

    /**
     * 加载图片（asBitmap使用）
     */
    fun loadAsBitmap(target: Any?,config: ImageConfig)

    /**
     * 下载图片
     */
    fun download(target: Any?, imageConfig: ImageConfig)

    /**
     * 清除图片内存缓存
     */
    fun clearMemory(context: Context)

    /**
     * 按级别裁剪内存缓存
     */
    fun trimMemory(context: Context, level: Int)
}
