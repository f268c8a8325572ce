/*
 * Paged list response envelope; isSuccess holds only when code equals 200, so a null code counts
 * as failure.
 */
package com.zx.net

import com.zx.box.base.annotation.NotProguard

@NotProguard
data class PagedResultListVo<T>(
    val code: Int?,
    val msg: String?,
    val data: PageResponseListVo<T>? = null,
    val flag: Int? = 0,
) {
    val isSuccess get() = code != null && 200 == code
    override fun toString(): String {
        return "ResultVo(code=$code, msg=$msg, data=$data)"
    }
}
