/*
 * Immutable value carrying a single integer integral amount.
 */
package com.zx.box.mine.model

data class IntegralInfoVo(
    val integral: Int
)
