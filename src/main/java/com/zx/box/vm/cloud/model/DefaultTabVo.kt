/*
 * Carries a default tab value, which is 0 when not supplied.
 */
package com.zx.box.vm.cloud.model

data class DefaultTabVo(
    val defaultTab: Int = 0
)
