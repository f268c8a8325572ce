/*
 * Holds every option for one image request, set through the chained Builder and turned into an
 * ImageConfig by build(). The ImageConfig constructor copies each builder field once, so later
 * builder changes do not reach configs that were already built. The source, target view, size,
 * cache-skip and placeholder fields are read-only after build. The transform, cache-strategy,
 * priority and callback fields stay mutable. Disk cache strategy and priority are plain Ints,
 * limited by the IntDef annotations and the constants in the companion object.
 */
package com.zx.box.common.imageloader.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import com.zx.box.common.imageloader.core.model.SquareRoundVo

/**
 * Description: 图片加载配置
 *
 */
class ImageConfig(builder: Builder) {
    /**
     * Never null, because the builder replaces a null host with the default base URL.
     */
    val imageHostUrl: String
    /**
     * If imageUrl() was never called, this is an ImageUrl with every source null and resourceId 0.
     */
    val imageUrl: ImageUrl
    /**
     * Null unless the builder's imageView() was called.
     */
    val imageView: ImageView?
    val height: Int
    val width: Int
    val skipMemoryCache: Boolean
    @DrawableRes
    val placeholderId: Int
    val errorPlaceholderId: Int

    /**
     * The fields from here down are var, so code holding a built config can still change them.
     */
    var scareType: ScaleType
    var isCircle: Boolean
    var isRound: Boolean
    var isBlur: Boolean
    var roundingRadius: Int
    var isSquareRound: Boolean
    var squareRoundVo: SquareRoundVo

    var blurRadius: Int
    @DiskCacheStrategy
    var diskCacheStrategy: Int
    @Priority
    var priority: Int
    /**
     * The in variance lets a callback typed for a supertype, such as ImageCallback<Any>, be stored
     * here as a Bitmap callback.
     */
    var bitmapImageCallback: ImageCallback<in Bitmap>?
    var drawableImageCallback: ImageCallback<in Drawable>?

    init {
        imageHostUrl = builder.imageHostUrl
        imageUrl = builder.imageUrl
        imageView = builder.imageView
        height = builder.height
        width = builder.width
        skipMemoryCache = builder.skipMemoryCache
        placeholderId = builder.placeholderId
        errorPlaceholderId = builder.errorPlaceholderId
        scareType = builder.scareType
        isCircle = builder.isCircle
        isRound = builder.isRound
        isBlur = builder.isBlur
        roundingRadius = builder.roundingRadius
        isSquareRound = builder.isSquareRound
        squareRoundVo = builder.squareRoundVo
        blurRadius = builder.blurRadius
        diskCacheStrategy = builder.diskCacheStrategy
        priority = builder.priority
        bitmapImageCallback = builder.bitmapImageCallback
        drawableImageCallback = builder.drawableImageCallback
    }

    /**
     * Each setter stores its value and returns this same builder, so calls chain until build().
     */
    class Builder {
        /**
         * The fields are internal, so the ImageConfig constructor can read them while callers go
         * through the setters.
         */
        internal var imageHostUrl = DEFAULT_IMAGE_BASE_URL
        internal var imageUrl = ImageUrl()
        internal var imageView: ImageView? = null
        /**
         * Height and width both default to 0, and nothing here checks for negative values.
         */
        internal var height: Int = 0//  The target height in pixels
        internal var width: Int = 0//  The target width in pixels
        internal var skipMemoryCache: Boolean = false
        /**
         * Both placeholder ids stay 0 unless placeholder() or error() is called.
         */
        @DrawableRes
        internal var placeholderId: Int = 0
        @DrawableRes
        internal var errorPlaceholderId: Int = 0

        /**
         * Stays FIT_CENTER unless scareType() is called.
         */
        internal var scareType: ScaleType =
            ScaleType.FIT_CENTER//          scale type
        internal var isCircle: Boolean = false//       是否是圆形
        internal var isRound: Boolean = false//        是否为圆角，默认不做圆角处理
        internal var isBlur: Boolean = false//         是否做了高斯模糊的变换
        internal var roundingRadius: Int = 0//            圆角尺寸
        internal var isSquareRound: Boolean =
            false//   是否为切除不规则圆角，默认不做不规则切除处理
        internal var squareRoundVo: SquareRoundVo =
            SquareRoundVo()//      不规则切除的数据
        internal var blurRadius: Int = 0//             高斯模糊尺寸

        /**
         * Both the strategy and the priority default to 0, which matches none of the companion
         * constants.
         */
        @DiskCacheStrategy
        internal var diskCacheStrategy: Int = 0//   设置磁盘缓存
        @Priority
        internal var priority: Int = 0//    设置优先级
        internal var bitmapImageCallback: ImageCallback<in Bitmap>? = null// 加载bitmap监听
        internal var drawableImageCallback: ImageCallback<in Drawable>? =
            null// 加载drawable监听

        /**
         * A null host resets the field to the default base URL instead of storing null, so
         * imageHostUrl("x") followed by imageHostUrl(null) ends at the default.
         */
        fun imageHostUrl(hostUrl: String?): Builder {
            this.imageHostUrl = hostUrl ?: DEFAULT_IMAGE_BASE_URL
            return this
        }

        fun imageUrl(imageUrl: ImageUrl): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun imageView(imageView: ImageView): Builder {
            this.imageView = imageView
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun skipMemoryCache(skipMemoryCache: Boolean): Builder {
            this.skipMemoryCache = skipMemoryCache
            return this
        }

        fun placeholder(@DrawableRes placeholderId: Int): Builder {
            this.placeholderId = placeholderId
            return this
        }

        fun error(@DrawableRes errorPlaceholderId: Int): Builder {
            this.errorPlaceholderId = errorPlaceholderId
            return this
        }

        fun scareType(scareType: ScaleType): Builder {
            this.scareType = scareType
            return this
        }

        fun circle(isCircle: Boolean): Builder {
            this.isCircle = isCircle
            return this
        }

        /**
         * The radius is stored even when isRound is false, so roundedCorner(false, 12) leaves
         * roundingRadius at 12 with rounding off.
         */
        fun roundedCorner(isRound: Boolean, roundingRadius: Int): Builder {
            this.isRound = isRound
            this.roundingRadius = roundingRadius
            return this
        }

        /**
         * Always sets isSquareRound to true, and no builder call clears it once it is set.
         */
        fun roundSquareCorner(squareRoundVo: SquareRoundVo): Builder {
            this.isSquareRound = true
            this.squareRoundVo = squareRoundVo
            return this
        }

        /**
         * The radius argument goes into blurRadius and leaves roundingRadius alone, so blur(true,
         * 20) after roundedCorner(true, 8) keeps a rounding radius of 8 and sets a blur radius of
         * 20.
         */
        fun blur(isBlur: Boolean, roundingRadius: Int): Builder {
            this.isBlur = isBlur
            this.blurRadius = roundingRadius
            return this
        }

        /**
         * 内部缓存策略
         * [DISK_CACHE_STRATEGY_NONE]               不进行磁盘缓存
         * [DISK_CACHE_STRATEGY_DATA]               只缓存原始图片
         * [DISK_CACHE_STRATEGY_RESOURCE]           只缓存转换过后的图片
         * [DISK_CACHE_STRATEGY_ALL]                缓存所有版本的图片
         * [DISK_CACHE_STRATEGY_AUTOMATIC]          根据原始图片来智能的选择磁盘缓存策略
         */
        fun setDiskCacheStrategy(@DiskCacheStrategy diskCacheStrategy: Int): Builder {
            this.diskCacheStrategy = diskCacheStrategy
            return this
        }

        /**
         * 设置执行优先级
         *
         * @param priority
         * Constants of [Priority]
         */
        fun setPriority(@Priority priority: Int): Builder {
            this.priority = priority
            return this
        }

        /**
         * 加载bitmap监听
         */
        fun bitmapImageCallback(imageCallback: ImageCallback<in Bitmap>): Builder {
            // This setter takes only a non-null callback, so the bitmap callback cannot be cleared
            // through the builder.
            this.bitmapImageCallback = imageCallback
            return this
        }

        /**
         * 加载drawable监听
         */
        fun drawableImageCallback(imageCallback: ImageCallback<in Drawable>?): Builder {
            // Unlike the bitmap setter, this one accepts null, so passing null clears the drawable
            // callback.
            this.drawableImageCallback = imageCallback
            return this
        }

        /**
         * Each call builds a new ImageConfig from the current values, so one builder can produce
         * several configs.
         */
        fun build(): ImageConfig {
            return ImageConfig(this)
        }
    }

    @IntDef(
        PRIORITY_IMMEDIATE,
        PRIORITY_HIGH,
        PRIORITY_NORMAL,
        PRIORITY_LOW
    )
    /**
     * Runtime retention keeps the annotation readable by reflection at run time, and the IntDef
     * lists the priority constants that are accepted.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Priority

    /**
     * Lists the five disk cache strategy constants that parameters marked with this annotation
     * accept.
     */
    @IntDef(
        DISK_CACHE_STRATEGY_ALL,
        DISK_CACHE_STRATEGY_NONE,
        DISK_CACHE_STRATEGY_DATA,
        DISK_CACHE_STRATEGY_RESOURCE,
        DISK_CACHE_STRATEGY_AUTOMATIC
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DiskCacheStrategy

    /**
     * The disk strategy constants run from 1 to 5 and the priorities from 1 to 4. A smaller
     * priority number ranks higher, so PRIORITY_IMMEDIATE (1) comes before PRIORITY_LOW (4).
     */
    companion object {
        /**
         * 默认图片基本url
         */
        private const val DEFAULT_IMAGE_BASE_URL = "https://image-host.example/"


        /**
         * 缓存所有版本的图片
         */
        const val DISK_CACHE_STRATEGY_ALL = 1
        /**
         * 不进行磁盘缓存
         */
        const val DISK_CACHE_STRATEGY_NONE = 2
        /**
         * 只缓存原始图片
         */
        const val DISK_CACHE_STRATEGY_DATA = 3
        /**
         * 只缓存转换过后的图片
         */
        const val DISK_CACHE_STRATEGY_RESOURCE = 4
        /**
         * 根据原始图片来智能的选择磁盘缓存策略
         *
         */
        const val DISK_CACHE_STRATEGY_AUTOMATIC = 5

        /**
         * 图片执行优先级:IMMEDIATE > HIGH > NORMAL > LOW
         *
         */
        const val PRIORITY_IMMEDIATE = 1
        /**
         * 图片执行优先级:IMMEDIATE > HIGH > NORMAL > LOW
         *
         */
        const val PRIORITY_HIGH = 2
        /**
         * 图片执行优先级:IMMEDIATE > HIGH > NORMAL > LOW
         *
         */
        const val PRIORITY_NORMAL = 3
        /**
         * 图片执行优先级:IMMEDIATE > HIGH > NORMAL > LOW
         *
         */
        const val PRIORITY_LOW = 4
    }
}
