/*
 * Immutable label attached to a game card, with non-null fields throughout.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class GameCardLabel(
    val id: Long,
    val labelId: Long,
    val type: Int, //标签类型
    val name: String //标签名称
)
