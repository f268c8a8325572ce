/*
 * An image entry with a url, width, height and gif flag, and toString prints all four.
 */
package com.zx.box.common.model

class BbsImgVo {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
    var isgif: Boolean = false

    override fun toString(): String {
        return "BbsImgVo(url='$url', width=$width, height=$height, isgif=$isgif)"
    }
}
