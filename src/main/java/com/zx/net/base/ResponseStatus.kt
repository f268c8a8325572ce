/*
 * Pairs a success callback with an error callback; both default to no-ops.
 */
package com.zx.net.base

class ResponseStatus<T>(
    // 方法转属性
    val success: (T) -> Unit = {},
    val error: (Int, String?) -> Unit = { _, _ -> }
)
