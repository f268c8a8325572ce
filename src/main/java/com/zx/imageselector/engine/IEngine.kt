package com.zx.imageselector.engine

import android.widget.ImageView
import com.velrovo.library.core.vo.MediaUiConfigVo

/**
 * 图片加载引擎：选择器用它显示缩略图和大图
 */
interface IEngine {
    /**
     * 加载大图
     */
    fun loadDetailImage(imageView: ImageView, uiConfig: MediaUiConfigVo)

    /**
     * 加载九宫格缩略图
     */
    fun loadImage(imageView: ImageView, uiConfig: MediaUiConfigVo)
}
