/*
 * Immutable record of a name, an index and four integer values x, y, w and h.
 */
package com.zx.box.vm.cloud.model

data class ViewBounds(
    val name: String,
    val index: Int,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
)
