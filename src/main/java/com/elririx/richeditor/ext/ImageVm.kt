/*
 * Image model holding a file path and an id; on construction it reads the image's pixel size
 * through BitmapUtil, and width and height stay 0 when no options come back.
 */
package com.elririx.richeditor.ext

import com.elririx.richeditor.model.IBlockImageSpanObtainObject
import com.elririx.richeditor.utils.BitmapUtil

/**
 * 图片数据类
 */
data class ImageVm(val path: String, val id: String) : IBlockImageSpanObtainObject {

    override fun getType(): String {
        return BlockImageSpanType.IMAGE
    }

    var width = 0

    var height = 0

    init {
        val options = BitmapUtil.getBitmapFactory(path)
        options?.let {
            width = it.outWidth
            height = it.outHeight
        }
    }
}
