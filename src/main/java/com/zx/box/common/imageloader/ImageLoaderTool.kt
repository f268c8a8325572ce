package com.zx.box.common.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Loads an image url (relative urls get ImageLoader's image host) into an ImageView with Glide.
 */
class ImageLoaderTool private constructor() {

    fun load(
        context: Context,
        url: String?,
        imageView: ImageView,
        requestOptions: RequestOptions? = null,
        requestListener: RequestListener<Drawable>? = null
    ) {
        var request = Glide.with(context).load(ImageLoader.getFullUrl(url))
        requestOptions?.let { request = request.apply(it) }
        requestListener?.let { request = request.listener(it) }
        request.into(imageView)
    }

    companion object {
        private val lazyInstance by lazy { ImageLoaderTool() }

        @JvmStatic
        fun getInstance(): ImageLoaderTool = lazyInstance
    }
}
