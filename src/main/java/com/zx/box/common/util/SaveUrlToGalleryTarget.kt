package com.zx.box.common.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

/**
 * Stop, destroy and clear report false unless the file was already delivered, and failure
 * reports false, so block can be invoked more than once for one load.
 */
class SaveUrlToGalleryTarget(
    private val block: (Boolean) -> Unit,
) : SimpleTarget<File>() {

    private var resourceReady = false

    override fun onDestroy() {
        super.onDestroy()
        if (!resourceReady) block.invoke(false)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        if (!resourceReady) block.invoke(false)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        block.invoke(false)
    }

    override fun onStop() {
        super.onStop()
        if (!resourceReady) block.invoke(false)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // On success, saveFileToGallery reports through the same block.
        resourceReady = true
        BitmapUtil.saveFileToGallery(resource, block)
    }
}
