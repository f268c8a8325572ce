/*
 * Glide image-view target that draws a loaded drawable into a RoundImageView and forwards each
 * load event to an ImageCallback. Each override first lets the ImageViewTarget base handle the
 * event, then reports the start, failure or success to the callback.
 */
package com.zx.box.common.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zx.box.common.imageloader.core.ImageCallback
import com.zx.box.common.widget.RoundImageView

class AlbumUrlTarget(
    private val view: RoundImageView,
    private val callback: ImageCallback<Drawable>,
) : ImageViewTarget<Drawable>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        callback.onLoadStarted(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        callback.onLoadSuccess(resource)
    }

    /**
     * The base class calls this to show placeholder, error and loaded drawables; a null argument
     * clears the view's image.
     */
    override fun setResource(resource: Drawable?) {
        view.setImageDrawable(resource)
    }
}
