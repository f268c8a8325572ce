/*
 * Three integers for quality, height and width, compared and copied by value.
 */
package com.zx.engine.bean

data class YCShotConfig(
    val quality: Int,
    val height: Int,
    val width: Int
)
