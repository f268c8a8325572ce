/*
 * Immutable identity record whose data-class equality compares all four fields.
 */
package com.zx.box.common.bean

data class MyIdentityVo(
    val id: Long,
    val name: String,
    val icon: String,
    val position: String,
)
