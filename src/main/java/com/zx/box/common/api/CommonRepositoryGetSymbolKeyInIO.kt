/*
 * Fetches the symbol key from the remote source and returns it converted into a RequestLoadState.
 */
package com.zx.box.common.api

import com.zx.box.common.model.SymbolKeyVo
import com.zx.net.RequestLoadState

/**
 * 获取Key（在IO线程执行）
 */
suspend fun CommonRepository.getSymbolKey(): RequestLoadState<SymbolKeyVo> = runInIO {
    val result = commonRemoteSource.getSymbolKey()
    convertResultVo2RequestState(result)
}
