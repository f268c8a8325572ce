/*
 * Data binding adapters that let layout XML load images, size image views and show bitmaps. Most
 * URL and resource loading is handed to BitmapUtil or the load and loadCircle extensions, after
 * nullable binding values are turned into plain defaults. setAlbumUrl also resizes the view from
 * the loaded drawable's aspect ratio in a callback. setImageDrawableId keeps the last id in a view
 * tag to skip repeat loads. The bitmap-with-corner adapter rounds the bitmap inside scopeIo and
 * then sets the result inside scope.
 */
package com.zx.box.common.util.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.ext.load
import com.zx.box.common.ext.loadCircle
import com.zx.box.common.imageloader.core.AbsImageCallback
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.RoundImageView

object ImageBindingAdapter {

    /**
     * 加载相册图片，加载成功后按图片宽高比例调整 View 尺寸
     */
    @BindingAdapter(
        value = [
            "albumUrl", "placeholder", "error", "fallback", "loadWidth",
            "loadHeight", "cacheEnable", "isCircle", "round",  "cornerType", "isGif"
        ],
        requireAll = false
    )
    @JvmStatic
    fun setAlbumUrl(
        view: RoundImageView,
        source: Any? = null,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null,
        @DrawableRes fallback: Int? = null,
        width: Float? = -1f,
        height: Float? = -1f,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Float? = 0f,
        cornerType: CornerType? = null,
        isGif: Boolean? = false
    ) {
        // Float sizes are truncated to Int, and a null isCircle or round becomes false or 0 before
        // the call is handed on.
        BitmapUtil.setAlbumUrl(view, source, placeholder, error, fallback, width?.toInt(),
            height?.toInt(), cacheEnable, isCircle?:false, round?.toInt()?:0,cornerType,
            isGif, callback = object :
                AbsImageCallback<Drawable>() {
                override fun onLoadSuccess(resource: Drawable) {
                    // Portrait drawables get a fixed 186dp width and a height scaled by the aspect
                    // ratio, capped at 332dp. Square or landscape drawables get a fixed 186dp
                    // height and a scaled, capped width. Example at 3x density: a 1000x2000
                    // drawable gives 558*2000/1000 = 1116px of height, capped to 996px, with a
                    // width of 558px.
                    if (resource.intrinsicWidth < resource.intrinsicHeight) {
                        view.layoutParams.height = (DensityUtil.dp2pxInt(dp = 186F) * resource.intrinsicHeight / resource.intrinsicWidth).coerceAtMost(DensityUtil.dp2pxInt(view.context, 332F))
                        view.layoutParams.width = DensityUtil.dp2pxInt(dp = 186F)
                    } else {
                        view.layoutParams.height = DensityUtil.dp2pxInt(dp = 186F)
                        view.layoutParams.width = (DensityUtil.dp2pxInt(dp = 186F) * resource.intrinsicWidth / resource.intrinsicHeight).coerceAtMost(DensityUtil.dp2pxInt(view.context, 332F))
                    }
                }
            })
    }

    /**
     * ImageView 加载Url或者圆形图片
     * @param imageView AppCompatImageView
     * @param url Any
     * @param isCircle Boolean
     * @return Unit
     */
    @BindingAdapter(value = ["url", "isCycle"], requireAll = false)
    @JvmStatic
    fun setImage(
        imageView: AppCompatImageView, url: Any?, isCircle: Boolean = false
    ) {
        // In circle mode only String sources load, with the default avatar as placeholder and
        // error image, so an Int or any other source leaves the view unchanged. Non-circle mode
        // also accepts Int resource ids.
        if (isCircle) {
            if (url is String) {
                imageView.loadCircle(ImageUrl.buildUrl(url), placeholderId = R.drawable.common_ic_default_avatar,
                    error = R.drawable.common_ic_default_avatar)
            }

        } else {
            if (url  is String) {
                imageView.load(ImageUrl.buildUrl(url))
            } else if (url is Int) {
                imageView.load(ImageUrl.buildResourceId(url))
            }
        }
    }

    /**
     * 加载带id的图片，相同id不重复加载
     */
    @BindingAdapter(value = ["drawableId"], requireAll = false)
    @JvmStatic
    fun setImageDrawableId(view: ImageView, drawableId: Int) {
        // The tag under imageview_drawable_id holds the last id loaded into this view. An equal id
        // returns early, and a missing or non-Int tag falls through to a fresh load.
        view.getTag(R.id.imageview_drawable_id)?.apply {
            if (this as? Int == drawableId) {
                return
            }
        }
        // The tag is stored before loading, so the next binding with the same id is skipped.
        view.setTag(R.id.imageview_drawable_id, drawableId)
        BitmapUtil.setImageUrl(view, drawableId)
    }

    @BindingAdapter(
        value = [
            "imageUrl", "placeholder", "error", "fallback", "loadWidth",
            "loadHeight", "cacheEnable", "isCircle", "round", "cornerType", "isGif"
        ],
        requireAll = false
    )
    @JvmStatic
    fun setImageUrl(
        view: ImageView,
        source: Any? = null,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null,
        @DrawableRes fallback: Int? = null,
        width: Float? = -1f,
        height: Float? = -1f,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Float? = 0f,
        cornerType: CornerType? = null,
        isGif: Boolean? = false
    ) {

         // Same normalization as setAlbumUrl, but with no callback, so this code never resizes the
         // view.
         BitmapUtil.setImageUrl(
            view,
            source,
            placeholder,
            error,
            fallback,
            width?.toInt(),
            height?.toInt(),
            cacheEnable,
            isCircle ?: false,
            round?.toInt() ?: 0,
            cornerType,
            isGif,
        )
    }

    @BindingAdapter(
        value = [
            "layoutWidth", "layoutHeight"
        ],
        requireAll = false
    )
    @JvmStatic
    fun setLayout(imageView: ImageView, layoutWidth: Int? = null, layoutHeight: Int? = null) {
        // Each dimension changes only when it is bound, and requestLayout runs either way so that
        // any new params take effect.
        layoutWidth?.let {
            imageView.layoutParams.width = it
        }
        layoutHeight?.let {
            imageView.layoutParams.height = it
        }
        imageView.requestLayout()
    }


    @BindingAdapter(value = ["rank"])
    @JvmStatic
    fun setRank(view: ImageView, rank: Int) {
        var res = 0
        // Ranks 1 to 3 map to their badges. Any other rank leaves res at 0, and the current image
        // stays in place.
        when (rank) {
            1 -> res = R.mipmap.ic_no1
            2 -> res = R.mipmap.ic_no2
            3 -> res = R.mipmap.ic_no3
        }
        if (res != 0) {
            view.setImageResource(res)
        }
    }

    @BindingAdapter(value = ["srcRes"])
    @JvmStatic
    fun setSrcRes(imageView: ImageView, @DrawableRes resId: Int) {
        imageView.setImageResource(resId)

    }

    @BindingAdapter(value = ["imgBitmap", "corner"], requireAll = true)
    @JvmStatic
    fun setImageUrl(view: ImageView, imgBitmap: Bitmap? = null, corner: Float) {
        scopeIo {
            // A null input bitmap skips the rounding and resizing, so null is set and the image is
            // cleared. The corner is given in dp and converted to px, except for one specific
            // application package, where it is forced to 0.
            val roundedCorners = imgBitmap?.let {
                val round = if(AppCore.context().packageName == "com.dorvator") {
                  0
                }else {
                    DensityUtil.dp2pxInt(dp = corner)

                }
                BitmapUtil.getRoundedCorners(it, round, 0, BitmapUtil.CornerType.ALL)
            }
            val bitmap: Bitmap? = roundedCorners?.let {
                BitmapUtil.adjustBoundWithRatio(it)
            }
            // The view is touched only inside scope, after the bitmap work in scopeIo has
            // finished.
            scope {
                view.setImageBitmap(bitmap)
            }
        }
    }

    @BindingAdapter("bitmap")
    @JvmStatic
    fun setImage(imageView: AppCompatImageView,  bitmap: Bitmap?) {
            // A null bitmap clears the image.
            imageView.setImageBitmap(bitmap)
    }

}
