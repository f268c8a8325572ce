/*
 * Wraps a server response's code, message, payload and flag; isSuccess holds only when code is
 * exactly 200.
 */
package com.zx.net

import com.zx.box.base.annotation.NotProguard

@NotProguard
data class ResultVo<T>(
    val code: Int?,
    val msg: String?,
    val data: T? = null,
    val flag: Int? = 0
) {

    val isSuccess: Boolean
        get() = code != null && 200 == code

    override fun toString(): String {
        return "ResultVo(code=$code, msg=$msg, data=$data)"
    }

}
