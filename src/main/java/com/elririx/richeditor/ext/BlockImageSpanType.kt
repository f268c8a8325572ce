/*
 * Defines the block type strings; the converters and HTML builders compare blockType against
 * IMAGE.
 */
package com.elririx.richeditor.ext

/**
 * 区块图片、视频类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BlockImageSpanType {

    companion object {

        // 图片类型
        var IMAGE = "image"

        // 视频类型
        var VIDEO = "video"
    }
}
