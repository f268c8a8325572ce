/*
 * Loads images through Glide for the image engine interface. Each public load overload turns its
 * Context, Activity, Fragment or View into a RequestManager and passes it to the private load.
 * That method gets the source from getFullUrl, picks placeholders from the request config or the
 * global ImageLoader config, and applies size, cross-fade and scale/shape transforms. It then
 * hands the request to into, which binds it to the ImageView or to the drawable callback.
 * loadAsBitmap follows the same path for a Bitmap request, while download fetches a Bitmap with no
 * view and reports only success. clearMemory and trimMemory forward straight to Glide's caches.
 */
package com.zx.box.common.imageloader.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.core.IEngine
import com.zx.box.common.imageloader.core.ImageConfig

class GlideEngine : IEngine {

    /**
     * Tag for the log line that getFullUrl writes when URL printing is enabled.
     */
    private val TAG = GlideEngine::class.java.simpleName

    /**
     * 获取图片地址
     */
    private fun getFullUrl(config: ImageConfig): Any? {
        // Sources are checked in a fixed order: url, then file, uri, a nonzero resourceId, then
        // localPath; if none is set the result stays null.
        var fullUrl: Any? = null
        var globalImageConfig: ImageConfig?
        val imageUrl = config.imageUrl
        val url = imageUrl.url

        if (url != null) {
            // Absolute http/https addresses are used unchanged. Any other url is treated as
            // relative and gets a host prefix.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                fullUrl = url
            } else {
                globalImageConfig = ImageLoader.getGlobalImageConfig()
                if (null != globalImageConfig) {
                    fullUrl = globalImageConfig.imageHostUrl
                }
                // A missing global config or an empty global host falls back to the request's own
                // imageHostUrl as the prefix.
                if (!TextUtils.isEmpty(fullUrl as String?)) {
                    fullUrl = fullUrl.toString() + url
                } else {
                    fullUrl = config.imageHostUrl + url
                }
            }
        } else if (imageUrl.file != null) {
            fullUrl = imageUrl.file
        } else if (imageUrl.uri != null) {
            fullUrl = imageUrl.uri
        } else if (imageUrl.resourceId != 0) {
            fullUrl = imageUrl.resourceId
        } else if (imageUrl.localPath != null) {
            fullUrl = imageUrl.localPath
        }

        // The resolved source is logged only when ImageLoader has printing switched on; a null
        // source logs as the text "null".
        if (ImageLoader.isPrintUrl()) {
            Log.i(TAG, fullUrl.toString())
        }
        return fullUrl
    }

    /**
     * Maps the caller's scope object to a Glide RequestManager so the request follows that scope's
     * lifecycle. Any other type, including null, throws a RuntimeException that names the target.
     */
    private fun getRequestManager(target: Any?): RequestManager {
        return if (target is Context) {
            Glide.with(target)
        } else if (target is Activity) {
            Glide.with(target)
        } else if (target is FragmentActivity) {
            Glide.with(target)
        } else if (target is Fragment) {
            Glide.with(target)
        } else if (target is View) {
            Glide.with(target)
        } else {
            throw RuntimeException("$target can not support, please check !")
        }
    }

    /**
     * Applies the scale transformation first, then at most one shape effect, in this order of
     * precedence: isRound (plus blur if isBlur), isSquareRound, isBlur, isCircle. Example: isRound
     * and isCircle both true give rounded corners and no circle. The builder returned by transform
     * is discarded, so the effect depends on the call changing the builder it was made on.
     */
    @SuppressLint("CheckResult")
    private fun <T> transform(
        requestBuilder: RequestBuilder<T>,
        transform: BitmapTransformation,
        config: ImageConfig
    ) {
        if (config.isRound) {
            if (config.isBlur) {
                requestBuilder.transform(
                    transform,
                    RoundedCorners(config.roundingRadius),
                    BlurTransformation(config.blurRadius)
                )
            } else {
                requestBuilder.transform(
                    transform,
                    RoundedCorners(config.roundingRadius)
                )
            }
        } else if (config.isSquareRound) {
            // The radius, margin and cornerType of squareRoundVo go unchanged into
            // RoundedCornersTransformation.
            val squareRoundVo = config.squareRoundVo
            requestBuilder.transform(
                transform,
                RoundedCornersTransformation(
                    squareRoundVo.radius, squareRoundVo.margin, squareRoundVo.cornerType
                )
            )
        } else if (config.isBlur) {
            requestBuilder.transform(
                transform,
                BlurTransformation(config.blurRadius)
            )
        } else if (config.isCircle) {
            requestBuilder.transform(
                transform,
                CircleCrop()
            )
        } else {
            requestBuilder.transform(transform)
        }
    }

    /**
     * Glide requires its memory cache to be cleared on the main thread.
     */
    override fun clearMemory(context: Context) {
        Glide.get(context).clearMemory()
    }

    /**
     * The request manager comes from the given Context, so Glide ties the request to that scope.
     */
    override fun load(context: Context, config: ImageConfig) {
        val requestManager = Glide.with(context)
        load(requestManager, config)
    }

    override fun load(activity: Activity, config: ImageConfig) {
        val requestManager: RequestManager = Glide.with(activity)
        load(requestManager, config)
    }

    override fun load(fragment: Fragment, config: ImageConfig) {
        val requestManager: RequestManager = Glide.with(fragment)
        load(requestManager, config)
    }

    override fun load(view: View, config: ImageConfig) {
        val requestManager = Glide.with(view)
        load(requestManager, config)
    }

    /**
     * With no imageView this returns and nothing is loaded.
     */
    private fun into(requestBuilder: RequestBuilder<Drawable>, config: ImageConfig) {
        if (null == config.imageView) {
            return
        }
        if (config.drawableImageCallback != null) {
            val imageView: ImageView = config.imageView!!
            // setResource below is left empty, so the target does not set the loaded drawable
            // itself. The callback receives it on success, after the base class has handled
            // placeholder and error drawables.
            requestBuilder.into(object :
                ImageViewTarget<Drawable>(imageView) {
                override fun setResource(resource: Drawable?) {
                    // ignore
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    // The callback is read again at each event because these run asynchronously,
                    // after into has returned.
                    if (config.drawableImageCallback != null) {
                        config.drawableImageCallback!!.onLoadStarted(placeholder)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (config.drawableImageCallback != null) {
                        config.drawableImageCallback!!.onLoadFailed(errorDrawable)
                    }
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    super.onResourceReady(resource, transition)
                    if (config.drawableImageCallback != null) {
                        config.drawableImageCallback!!.onLoadSuccess(resource)
                    }
                }
            })
        } else {
            // 当回调为空的时候执行当前逻辑
            requestBuilder.into(config.imageView!!)
        }
    }


    /**
     * Throws before building any request if no imageView is set.
     */
    private fun load(requestManager: RequestManager, config: ImageConfig) {
        val skipMemoryCache = config.skipMemoryCache
        val globalImageConfig: ImageConfig?
        if (config.imageView == null) {
            throw RuntimeException("ImageConfig must set imageView target !")
        }
        globalImageConfig = ImageLoader.getGlobalImageConfig()

        // For each placeholder, a nonzero id on the request wins, then the global config's id,
        // else 0. Only positive ids are applied. Example: request 0 and global 5 gives 5.
        var placeholderId = 0
        if (config.placeholderId != 0) {
            placeholderId = config.placeholderId
        } else if (null != globalImageConfig) {
            placeholderId = globalImageConfig.placeholderId
        }
        var errorPlaceholderId = 0
        if (config.errorPlaceholderId != 0) {
            errorPlaceholderId = config.errorPlaceholderId
        } else if (null != globalImageConfig) {
            errorPlaceholderId = globalImageConfig.errorPlaceholderId
        }
        // Glide treats a null model from getFullUrl as a failed load.
        var requestBuilder: RequestBuilder<Drawable> =
            requestManager.load(getFullUrl(config)).skipMemoryCache(skipMemoryCache)
        if (placeholderId > 0) {
            requestBuilder = requestBuilder.placeholder(placeholderId)
        }
        if (errorPlaceholderId > 0) {
            requestBuilder = requestBuilder.error(errorPlaceholderId)
        }
        // A size override needs both sides to be positive; for example, 200x0 leaves Glide to size
        // from the view.
        if (config.width > 0 && config.height > 0) {
            // 设置宽高
            requestBuilder = requestBuilder.override(config.width, config.height)
        }
        // Cross-fade of 300 ms. Its return value is discarded, like the one from transform.
        val transitionOptions = DrawableTransitionOptions.with(
            DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
        )
        // transition 设置过渡属性 即淡入淡出
        requestBuilder.transition(transitionOptions)
        // Only these three scale types get a transform. Any other type skips transform entirely,
        // so round, blur and circle settings are ignored.
        when (config.scareType) {
            ImageView.ScaleType.CENTER_CROP -> transform(
                requestBuilder,
                CenterCrop(), config // 会对图片进行缩放和裁剪来充满ImageView居中部分，等比例
            )
            ImageView.ScaleType.CENTER_INSIDE -> transform(
                requestBuilder,
                CenterInside(), config // 将图片的内容完整居中显示，通过按比例缩小或原来的size使得图片长/宽等于或小于View的长/宽
            )
            ImageView.ScaleType.FIT_CENTER -> transform(
                requestBuilder,
                FitCenter(), config  // 可以完整地将图片显示出来
            )
            else -> {}
        }
        into(requestBuilder, config)
    }

    /**
     * Fetches a Bitmap with no view attached. Placeholders, transforms and skipMemoryCache from
     * the config are not applied here. An unsupported target throws inside getRequestManager.
     */
    override fun download(target: Any?, imageConfig: ImageConfig) {
        val requestManager: RequestManager = this.getRequestManager(target) ?: return

        // Decodes at full size unless both width and height are positive.
        var width = Target.SIZE_ORIGINAL
        var height = Target.SIZE_ORIGINAL
        if (imageConfig.width > 0 && imageConfig.height > 0) {
            width = imageConfig.width
            height = imageConfig.height
        }
        // asBitmap 直接把load的资源直接变为位图 可以直接拿来使用
        requestManager.asBitmap().load(getFullUrl(imageConfig)).into(
            object : SimpleTarget<Bitmap>(width, height) {
                // Only success reaches bitmapImageCallback; a start or failure of the load is not
                // reported to it.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (imageConfig.bitmapImageCallback != null) {
                        imageConfig.bitmapImageCallback!!.onLoadSuccess(resource)
                    }
                }
            })
    }

    /**
     * 以位图形式加载图片
     */
    override fun loadAsBitmap(target: Any?, config: ImageConfig) {
        // Builds the request the same way as the private load, but for a Bitmap and with no
        // cross-fade transition. The request manager comes from target, yet config.imageView is
        // still required and is checked first.
        var errorPlaceholderId = 0
        var placeholderId = 0
        val skipMemoryCache = config.skipMemoryCache
        val globalImageConfig: ImageConfig?
        if (null == config.imageView) {
            throw RuntimeException("ImageConfig must set imageView target !")
        }

        // Unsupported or null targets throw inside getRequestManager.
        val requestManager: RequestManager = getRequestManager(target) ?: return

        globalImageConfig = ImageLoader.getGlobalImageConfig()
        placeholderId = if (config.placeholderId != 0) {
            config.placeholderId
        } else if (null != globalImageConfig) {
            globalImageConfig.placeholderId
        } else {
            0
        }
        errorPlaceholderId = if (config.errorPlaceholderId != 0) {
            config.errorPlaceholderId
        } else if (null != globalImageConfig) {
            globalImageConfig.errorPlaceholderId
        } else {
            0
        }

        var bitmapRequestBuilder =
            requestManager.asBitmap().load(getFullUrl(config)).skipMemoryCache(
                skipMemoryCache
            )
        if (placeholderId > 0) {
            bitmapRequestBuilder = bitmapRequestBuilder.placeholder(placeholderId)
        }
        if (errorPlaceholderId > 0) {
            bitmapRequestBuilder = bitmapRequestBuilder.error(errorPlaceholderId)
        }
        if (config.width > 0 && config.height > 0) {
            bitmapRequestBuilder = bitmapRequestBuilder.override(config.width, config.height)
        }
        when (config.scareType) {
            ImageView.ScaleType.CENTER_CROP -> transform(
                bitmapRequestBuilder,
                CenterCrop(), config
            ) // 会对图片进行缩放和裁剪来充满ImageView居中部分，等比例
            ImageView.ScaleType.CENTER_INSIDE -> transform(
                bitmapRequestBuilder,
                CenterInside(), config
            ) // 将图片的内容完整居中显示，通过按比例缩小或原来的size使得图片长/宽等于或小于View的长/宽
            ImageView.ScaleType.FIT_CENTER -> transform(
                bitmapRequestBuilder,
                FitCenter(), config
            ) // 可以完整地将图片显示出来
            else -> {}
        }
        // As in into, the callback path leaves setResource empty and reports each event to the
        // callback.
        if (config.bitmapImageCallback != null) {
            val imageView: ImageView = config.imageView!!
            // The callback is read again at each event, since these fire after into has returned.
            bitmapRequestBuilder.into(
                object : ImageViewTarget<Bitmap>(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        //nothing
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        super.onResourceReady(resource, transition)
                        if (config.bitmapImageCallback != null) {
                            config.bitmapImageCallback!!.onLoadSuccess(resource)
                        }
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                        if (config.bitmapImageCallback != null) {
                            config.bitmapImageCallback!!.onLoadStarted(placeholder)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (config.bitmapImageCallback != null) {
                            config.bitmapImageCallback!!.onLoadFailed(errorDrawable)
                        }
                    }
                })
        } else {
            // With no callback, Glide sets the Bitmap directly on the view.
            bitmapRequestBuilder.into(config.imageView!!)
        }

    }



    /**
     * Passes the system trim level to Glide, which shrinks its caches to match; Glide requires the
     * main thread.
     */
    override fun trimMemory(context: Context, level: Int) {
        Glide.get(context).trimMemory(level)
    }
}
