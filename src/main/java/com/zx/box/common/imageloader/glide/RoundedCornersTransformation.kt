package com.zx.box.common.imageloader.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.util.BitmapUtil
import java.security.MessageDigest

/**
 * Glide transformation that rounds the [cornerType] corners by [radius] px, leaving [margin] px
 * transparent at the edges (drawn by BitmapUtil.getRoundedCorners).
 */
class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        BitmapUtil.getRoundedCorners(toTransform, radius, margin, BitmapUtil.CornerType.valueOf(cornerType.name))

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin &&
            other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal * 10

    companion object {
        private const val ID = "com.zx.box.common.imageloader.glide.RoundedCornersTransformation."
    }
}
