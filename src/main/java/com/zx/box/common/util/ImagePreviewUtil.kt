/*
 * Opens the preview library's image viewer for a list of ImagePreviewInfo, starting at position,
 * with single-finger fling and drag enabled and a numeric page indicator. A null activity does
 * nothing. className and id are passed to the builder unchanged and default to null.
 */
package com.zx.box.common.util

import android.app.Activity
import com.previewlibrary.GPreviewBuilder
import com.zx.box.common.model.ImagePreviewInfo

/**
 * 图片预览
 */
object ImagePreviewUtil {
    fun showImagePreview(
        activity: Activity?,
        imagePreviewList: List<ImagePreviewInfo>,
        position: Int,
        className: Class<*>? = null,
        id: Long? = null
    ) {
        activity?.let {
            GPreviewBuilder.from(it)
                .to(className)
                .setData(imagePreviewList)
                .setCurrentIndex(position)
                .setSingleFling(true)//是否响应单指滑动
                .setDrag(true)
                .setIsScale(false)
                .setType(GPreviewBuilder.IndicatorType.Number)//设置指示器显示方式
                .setSingleShowType(false)
                .setId(id)
                .start()//启动
        }
    }
}
