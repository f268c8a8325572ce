/*
 * Holds an image's width and height as immutable integers.
 */
package com.zx.im.msg

data class ImageOptions(
    val width: Int,
    val height: Int
)
