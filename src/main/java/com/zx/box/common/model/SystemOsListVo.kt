/*
 * Wraps a mutable SystemOsVo list; each instance gets its own empty list by default.
 */
package com.zx.box.common.model

data class SystemOsListVo(
    val osList: MutableList<SystemOsVo> = mutableListOf()
)
