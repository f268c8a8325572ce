package com.zx.box.common.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

/**
 * Stop, destroy, clear and failure each report false, so block can be invoked more than once for
 * one load.
 */
class SaveUrlToGalleryTarget(
    private val block: (Boolean) -> Unit,
) : SimpleTarget<File>() {

    override fun onDestroy() {
        super.onDestroy()
        block.invoke(false)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        block.invoke(false)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        block.invoke(false)
    }

    override fun onStop() {
        super.onStop()
        block.invoke(false)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // On success, saveFileToGallery reports through the same block.
        BitmapUtil.saveFileToGallery(resource, block)
    }
}
