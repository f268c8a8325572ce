/*
 * Listener for one image request: it reports the start with the placeholder, a failure with the
 * error drawable, and success with the result of type T.
 */
package com.zx.box.common.imageloader.core

import android.graphics.drawable.Drawable

interface ImageCallback<T> {
    /**
     * 开始加载
     */
    fun onLoadStarted(placeholder: Drawable?)

    /**
     * 加载出错
     */
    fun onLoadFailed(errorResource: Drawable?)

    /**
     *  资源准备就绪
     */
    fun onLoadSuccess(resource: T)
}
