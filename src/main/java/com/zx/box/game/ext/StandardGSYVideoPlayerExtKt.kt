/*
 * Gives DetailVideoView and GameVideoView the same way to turn an image URL into their thumbnail
 * view. With round corners, the image is center-cropped with 8dp corners on the cornerType sides,
 * sized full width by 180dp, and wrapped in a LinearLayout before being set as the thumbnail;
 * otherwise a plainly loaded ImageView is set directly.
 */
@file:JvmName("StandardGSYVideoPlayerExtKt")

package com.zx.box.game.ext

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.zx.box.common.ext.load
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.DetailVideoView
import com.zx.box.common.widget.GameVideoView

fun DetailVideoView.setImageView(context: Context?,
                            url: String?,
                            isRoundCorner: Boolean = false,
                            cornerType: CornerType = CornerType.ALL) {
    val imageView = ImageView(context)
    if (isRoundCorner) {
        imageView.loadRoundSquare(ImageUrl(url), context,
            SquareRoundVo(DensityUtil.dp2pxInt(context, 8f), 0, cornerType),
            scaleType = ImageView.ScaleType.CENTER_CROP)
        hideTopContainerBg()
        // -1 is MATCH_PARENT, so the image spans the layout's width, while its height is 180dp
        // converted to pixels.
        imageView.layoutParams = LinearLayout.LayoutParams(-1, DensityUtil.dp2pxInt(dpValue = 180f))
        val layout = LinearLayout(context)
        layout.addView(imageView)
        // The wrapper layout, not the ImageView, becomes the thumbnail so the fixed layout params
        // above take effect.
        setThumbImageView(layout)
    } else {
        imageView.load(ImageUrl(url), context)
        setThumbImageView(imageView)
    }
}

/**
 * Same steps as the DetailVideoView version, applied to GameVideoView.
 */
fun GameVideoView.setImageView(context: Context?,
                               url: String?,
                               isRoundCorner: Boolean = false,
                               cornerType: CornerType = CornerType.ALL) {
    val imageView = ImageView(context)
    if (isRoundCorner) {
        imageView.loadRoundSquare(ImageUrl(url), context,
                SquareRoundVo(DensityUtil.dp2pxInt(context, 8f), 0, cornerType),
                scaleType = ImageView.ScaleType.CENTER_CROP)
        hideTopContainerBg()
        imageView.layoutParams = LinearLayout.LayoutParams(-1, DensityUtil.dp2pxInt(dpValue = 180f))
        val layout = LinearLayout(context)
        layout.addView(imageView)
        setThumbImageView(layout)
    } else {
        imageView.load(ImageUrl(url), context)
        setThumbImageView(imageView)
    }
}
