/*
 * Implements the preview library's IZoomMediaLoader to load images for its full-screen viewer.
 * Still images and GIFs go through BitmapUtil.setImageUrl with a custom Glide target that reports
 * success or failure to the library's MySimpleTarget and fills the ImageView itself. Large images
 * are first downloaded to a file by Glide and given to a SubsamplingScaleImageView; the small
 * ImageView is then loaded from the same path. onStop and clearMemory do no work.
 */
package com.zx.box.common.util

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget
import com.zx.box.common.R
import java.io.File

/**
 * Keeps the class under this name when the code is shrunk.
 */
@Keep
class ImagePreviewLoader : IZoomMediaLoader {

    /**
     * @param path        图片地址
     */
    override fun displayImage(
        context: Fragment,
        path: String,
        imageView: ImageView?,
        simpleTarget: MySimpleTarget
    ) {
        // With a null imageView nothing is loaded and simpleTarget is never notified.
        imageView?.let {
            val target = object : SimpleTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    simpleTarget.onLoadFailed(errorDrawable)
                    // The library is told of the failure first, then Glide's default failure
                    // handling runs.
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    simpleTarget.onResourceReady()
                    // A custom target replaces Glide's own view binding, so the drawable must be
                    // set by hand.
                    imageView.setImageDrawable(resource)
                }
            }
            // The null arguments leave BitmapUtil's defaults in place; the target is cast to
            // Target<Any> to fit that parameter.
            BitmapUtil.setImageUrl(
                imageView,
                path,
                R.drawable.common_ic_default,
                null, null, null, null, null,
                null, null, null, null, null, @Suppress("UNCHECKED_CAST") (target as Target<Any>)
            )
        }
    }

    /**
     * Gif
     */
    override fun displayGifImage(
        context: Fragment,
        path: String,
        imageView: ImageView?,
        simpleTarget: MySimpleTarget
    ) {
        imageView?.let {
            val target = object : SimpleTarget<GifDrawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    simpleTarget.onLoadFailed(errorDrawable)
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    simpleTarget.onResourceReady()
                    imageView.setImageDrawable(resource)
                    // A GifDrawable does not animate until start is called.
                    resource.start()
                }
            }
            BitmapUtil.setImageUrl(
                imageView,
                path,
                R.drawable.common_ic_default_4,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                null,
                @Suppress("UNCHECKED_CAST") (target as Target<Any>)
            )
        }

    }

    /**
     * 大图加载
     *
     * @param imageViewBig 加载大图
     * @param imageView    加载小图
     */
    override fun displayImageBig(
        context: Fragment,
        path: String,
        imageViewBig: SubsamplingScaleImageView?,
        imageView: ImageView?,
        simpleTarget: MySimpleTarget
    ) {
        //在加载显示大图前调用
        if (imageView != null) {
            // Cancels or clears any earlier Glide request on the small view before the big load
            // begins.
            Glide.with(context).clear(imageView)
        }
        // downloadOnly fetches the image to a file in Glide's disk cache instead of decoding it,
        // and DiskCacheStrategy.ALL keeps it there.
        Glide.with(context)
            .load(path)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
            .downloadOnly(object : SimpleTarget<File>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The library gets the default placeholder rather than Glide's error drawable.
                    simpleTarget.onLoadFailed(
                        ResourceUtils.getDrawable(
                            R.drawable.common_ic_default
                        )
                    )
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    if (imageViewBig != null) {
                        // Width and height come from BitmapUtil.getBitmapFactory; a null result
                        // makes both 0.
                        val bitmapFactory = BitmapUtil.getBitmapFactory(resource.absolutePath)
                        val sourceWidth = bitmapFactory?.outWidth ?: 0
                        val sourceHeight = bitmapFactory?.outHeight ?: 0
                        DensityUtil.getScreenWidth()
                        // Integer division decides what counts as a long image: on a 2400px-tall
                        // screen, 1080x3500 passes (3500/1080 = 3), but 1080x3200 does not
                        // (3200/1080 = 2).
                        if (sourceHeight >= DensityUtil.getScreenHeight().toInt() && sourceHeight / sourceWidth >= 3) {
                            //图片分辨率比例超过3倍，认为是长图
                            imageViewBig.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            // Scale 0.5 centred on (0,0) with orientation 0 opens the long image
                            // at its top edge.
                            imageViewBig.setImage(
                                ImageSource.uri(Uri.fromFile(resource)),
                                ImageViewState(0.5f, PointF(0f, 0f), 0)
                            )
                        } else {
                            // Other images use the custom minimum scale, and a double tap zooms
                            // straight to the tapped point.
                            imageViewBig.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                            imageViewBig.setImage(ImageSource.uri(Uri.fromFile(resource)))
                            imageViewBig.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                        }
                    }

                    if (imageView != null) {
                        // The small view is loaded from the same path after the file is ready.
                        Glide.with(context).load(path).into(imageView)
                    }
                    // The library is notified only after both views have been given their image.
                    simpleTarget.onResourceReady()
                }
            })
    }

    override fun onStop(context: Fragment) {

    }

    override fun clearMemory(c: Context) {

    }
}
