/*
 * Gives ImageCallback empty bodies for all three events, so a subclass overrides only the events
 * it needs.
 */
package com.zx.box.common.imageloader.core

import android.graphics.drawable.Drawable

open class AbsImageCallback<T> : ImageCallback<T> {
    override fun onLoadStarted(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorResource: Drawable?) {

    }

    override fun onLoadSuccess(resource: T) {

    }
}
