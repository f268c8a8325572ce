/*
 * Extension functions that let an ImageView request images through ImageLoader and
 * ImageLoaderTool. Most variants copy their parameters into an ImageConfig made with
 * ImageConfig.Builder and pass it to loadWithTarget, which picks the load scope from the optional
 * target. loadByBitmap works differently: it downloads a Bitmap, resizes the view's layout params
 * itself and then shows the bitmap. The Context-and-String load connects plain Glide
 * RequestListener callbacks to ImageLoaderTool.
 */
package com.zx.box.common.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zx.box.common.R
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.ImageLoaderTool
import com.zx.box.common.imageloader.core.AbsImageCallback
import com.zx.box.common.imageloader.core.ImageCallback
import com.zx.box.common.imageloader.core.ImageConfig
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo

/**
 * 清除
 */
fun ImageView.glideClear() {
    ImageLoader.clear(this)
}

/**
 * 加载图片
 */
fun ImageView.load(
    url: ImageUrl, target: Any? = null,
    width: Int = 0, height: Int = 0,
    scareType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    callback: ImageCallback<in Drawable>? = null,
    @DrawableRes placeholderId: Int = 0,
    @DrawableRes error: Int = 0,
    @ImageConfig.Priority priority: Int = 3,
    isBlur: Boolean = false,
    blurRadius: Int = 25,
) {
    // Every parameter is copied onto the builder as given, so zero sizes and zero resource ids
    // reach ImageConfig as zero, and the callback receives Drawable results.
    this.loadWithTarget(
        target, ImageConfig.Builder()
            .imageView(this)
            .imageUrl(url)
            .width(width)
            .height(height)
            .scareType(scareType)
            .placeholder(placeholderId)
            .blur(isBlur, blurRadius)
            .error(error)
            .drawableImageCallback(callback)
            .setPriority(priority)
            .build()
    )
}

/**
 * 加载图片
 */
fun ImageView.loadByBitmap(url: ImageUrl, target: Any? = null, height: Int = 0, width: Int = 0) {
    // No imageView is set on this config, so the view changes only through the callback below. The
    // request is scoped to target when one is given and to this ImageView otherwise. The parameter
    // order here is height before width, unlike load.
    ImageLoader.download(
        target ?: this,
        ImageConfig.Builder()
            .imageUrl(url)
            .bitmapImageCallback(object : AbsImageCallback<Bitmap>() {
            override fun onLoadSuccess(resource: Bitmap) {
                val bitmapWidth = resource.width
                val bitmapHeight = resource.height
                // The view's current layout params may be null, so each size branch below changes
                // them with safe calls and then reapplies them through setLayoutParams.
                val layoutParams = layoutParams

                //根据布局宽度设置
                if (width > 0 && bitmapWidth > 0 && bitmapHeight > 0) {
                    // A positive width takes precedence over height and keeps the bitmap's aspect
                    // ratio using integer division: a 200x100 bitmap with width 300 gives height
                    // 100*300/200 = 150.
                    val finalLayoutHeight = bitmapHeight * width / bitmapWidth
                    layoutParams?.width = width
                    layoutParams?.height = finalLayoutHeight
                    setLayoutParams(layoutParams)
                }

                //根据布局高度设置
                else if (height > 0 && bitmapWidth > 0 && bitmapHeight > 0) {
                    // Reached only when width is not positive: a 200x100 bitmap with height 50
                    // gives width 200*50/100 = 100.
                    val finalLayoutWidth = bitmapWidth * height / bitmapHeight
                    layoutParams?.height = height
                    layoutParams?.width = finalLayoutWidth
                    setLayoutParams(layoutParams)
                }

                //根据原始宽度设置
                else if (bitmapWidth > 0 && bitmapHeight > 0) {
                    // When neither size is positive, the view takes the bitmap's own pixel size.
                    layoutParams?.height = bitmapHeight
                    layoutParams?.width = bitmapWidth
                    setLayoutParams(layoutParams)
                }
                // Runs even when the bitmap reports a zero dimension; in that case the layout
                // params stay as they were.
                setImageBitmap(resource)
            }
        }).build()
    )
}


/**
 * 加载圆图片
 */
fun ImageView.loadCircle(
    url: ImageUrl, target: Any? = null,
    width: Int = 0, height: Int = 0,
    @DrawableRes placeholderId: Int = R.drawable.common_ic_default_avatar,
    @DrawableRes error: Int = R.drawable.common_ic_default_avatar,
) {
    // Circle loading defaults both placeholder and error to the default avatar drawable, and no
    // scale type, priority or blur is set here.
    this.loadWithTarget(
        target, ImageConfig.Builder()
            .imageView(this)
            .circle(true)
            .placeholder(placeholderId)
            .error(error)
            .imageUrl(url)
            .width(width)
            .height(height)
            .build()
    )
}

/**
 * Works like load but adds rounded corners of the required radius and uses the default app icon as
 * placeholder and error; no callback or priority is passed.
 */
fun ImageView.loadRound(
    url: ImageUrl, target: Any? = null,
    radius: Int,
    width: Int = 0, height: Int = 0,
    @DrawableRes placeholderId: Int = R.drawable.common_ic_default_app,
    @DrawableRes error: Int = R.drawable.common_ic_default_app,
    scareType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    isBlur: Boolean = false,
    blurRadius: Int = 25,
) {
    this.loadWithTarget(
        target, ImageConfig.Builder()
            .imageView(this)
            .imageUrl(url)
            .roundedCorner(true, radius)
            .placeholder(placeholderId)
            .blur(isBlur, blurRadius)
            .error(error)
            .width(width)
            .height(height)
            .scareType(scareType)
            .build()
    )
}

/**
 * 圆角图片
 */
fun ImageView.loadRoundSquare(
    url: ImageUrl, target: Any? = null,
    squareRoundVo: SquareRoundVo,
    width: Int = 0, height: Int = 0,
    @DrawableRes placeholderId: Int = 0,
    @DrawableRes error: Int = 0,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    callback: ImageCallback<in Drawable>? = null,
) {
    // Per-corner rounding comes from squareRoundVo; placeholder and error default to zero.
    this.loadWithTarget(
        target, ImageConfig.Builder()
            .imageView(this)
            .imageUrl(url)
            .roundSquareCorner(squareRoundVo)
            .error(error)
            .placeholder(placeholderId)
            .width(width)
            .height(height)
            .scareType(scaleType)
            .drawableImageCallback(callback)
            .build()
    )
}

private fun ImageView.loadWithTarget(target: Any?, imageConfig: ImageConfig) {
    // Activity is tested before Context because an Activity is also a Context, so swapping the
    // order would send activities to the Context overload. Fragment is not a Context and has its
    // own overload.
    if (target is Activity) {
        ImageLoader.load(target, imageConfig)
    } else if (target is Fragment) {
        ImageLoader.load(target, imageConfig)
    } else if (target is Context) {
        ImageLoader.load(target, imageConfig)
    } else {
        // A null target, or a target of any other type, scopes the request to this ImageView.
        ImageLoader.load(this, imageConfig)
    }
}

/**
 * 加载图片
 */
fun ImageView.load(
    context: Context,
    url: String,
    requestOptions: RequestOptions? = null,
    successCallback: ((drawable: Drawable) -> Unit)? = null,
    failCallback: ((e: GlideException?) -> Unit)? = null,
) {
    // Adapts Glide's listener to the two optional lambdas; a callback that is null is simply
    // skipped.
    val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            if (failCallback != null) {
                failCallback.invoke(e)
            }
            // Returning false tells Glide the failure was not consumed, so Glide still applies its
            // usual error handling to the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            if (successCallback != null) {
                successCallback.invoke(resource)
            }
            // Returning false lets Glide still set the drawable on the target after
            // successCallback runs.
            return false
        }
    }
    ImageLoaderTool.getInstance().load(
        context,
        url,
        this,
        requestOptions,
        requestListener
    )
}
