/*
 * Supplies image loading for the image selector. Both methods turn the media config's path into an
 * ImageUrl and pass it to the project's load extensions: full images are shown fit-centred, and
 * thumbnails get rounded corners at the config's width and height.
 */
package com.zx.box.common.other

import android.net.Uri
import android.widget.ImageView
import com.velrovo.library.core.vo.MediaUiConfigVo
import com.zx.box.common.ext.load
import com.zx.box.common.ext.loadRound
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.util.DensityUtil
import com.zx.imageselector.engine.IEngine
import java.io.File

/**
 *  作用: <p>
 *  默认使用glide framework 加载图片
 */
class ImageGlideEngine : IEngine {

    private val roundRadius: Int = DensityUtil.dp2pxInt(dpValue = 6f)

    /**
     * Strings are read as local paths, and Uri and File values get their own builders. Null or any
     * other type falls back to an empty ImageUrl.
     */
    private fun getImageUrl(path: Any?): ImageUrl {
        return when (path) {
            is String -> ImageUrl.buildLocalPath(path)
            is Uri -> ImageUrl.buildUri(path)
            is File -> ImageUrl.buildFile(path)
            else -> ImageUrl()
        }
    }

    /**
     * 加载大图
     */
    override fun loadDetailImage(imageView: ImageView, uiConfig: MediaUiConfigVo) {
        imageView.load(getImageUrl(uiConfig.getPath()),
                target = imageView, scareType = ImageView.ScaleType.FIT_CENTER)
    }

    /**
     * 加载九宫格缩略图
     */
    override fun loadImage(imageView: ImageView, uiConfig: MediaUiConfigVo) {
        imageView.loadRound(getImageUrl(uiConfig.getPath()),
                target = imageView, radius = roundRadius, width = uiConfig.getWidth(), height = uiConfig.getHeight())
    }

}
