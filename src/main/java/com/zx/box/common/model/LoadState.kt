package com.zx.box.common.model

/**
 * 统一加载状态管理
 */
class LoadState(
    var state: Int = 0,
    var code: Int? = null,
    var hint: String? = null
)
