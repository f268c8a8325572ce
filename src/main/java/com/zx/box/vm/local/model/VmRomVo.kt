/*
 * Carries a ROM download's URL, SHA-1 digest and size, all mutable.
 */
package com.zx.box.vm.local.model

data class VmRomVo(
    var url: String,
    var sha1: String,
    var size: Long,
)
