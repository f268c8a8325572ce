// Stand-in for the image selector library under com.velrovo (not served): MediaUiConfigVo, the value an image
// engine gets to show one selected medium.
package com.velrovo.library.core.vo

/**
 * What an image engine needs to show one selected medium: where it is (a file path String, a Uri
 * or a File) and the size to draw it at, in pixels (0 when not fixed).
 */
class MediaUiConfigVo(
    private val path: Any?,
    private val width: Int = 0,
    private val height: Int = 0,
) {
    fun getPath(): Any? = path

    fun getWidth(): Int = width

    fun getHeight(): Int = height
}
