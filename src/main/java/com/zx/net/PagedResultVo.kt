/*
 * Paged response envelope around a PageResponseVo payload; a null or non-200 code makes isSuccess
 * false.
 */
package com.zx.net

import com.zx.box.base.annotation.NotProguard

@NotProguard
data class PagedResultVo<T>(
    val code: Int?,
    val msg: String?,
    val data: PageResponseVo<T>? = null,
    val flag: Int? = 0,
) {
    val isSuccess get() = code != null && 200 == code
    override fun toString(): String {
        return "ResultVo(code=$code, msg=$msg, data=$data)"
    }
}
