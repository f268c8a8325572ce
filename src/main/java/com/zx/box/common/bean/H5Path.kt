/*
 * Pairs each enum constant with a fixed path string.
 */
package com.zx.box.common.bean

enum class H5Path(val path:String) {
    Jubao_Pan("/Jubao_Pan"),

    without("/without")
}
