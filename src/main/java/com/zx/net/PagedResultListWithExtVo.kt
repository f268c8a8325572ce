/*
 * Paged response envelope whose payload type takes a second parameter K; isSuccess requires code
 * exactly 200.
 */
package com.zx.net

import com.zx.box.base.annotation.NotProguard

@NotProguard
data class PagedResultListWithExtVo<T, K>(
    val code: Int?,
    val msg: String?,
    val data: PageResponseListWithExtVo<T, K>? = null,
    val flag: Int? = 0,
) {
    val isSuccess get() = code != null && 200 == code
    override fun toString(): String {
        return "ResultVo(code=$code, msg=$msg, data=$data)"
    }
}
