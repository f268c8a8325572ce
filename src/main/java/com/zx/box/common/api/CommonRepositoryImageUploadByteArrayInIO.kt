/*
 * Sends the raw image bytes to the remote source and returns its String result as a
 * RequestLoadState.
 */
package com.zx.box.common.api

import com.zx.net.RequestLoadState

/**
 * 上传图片字节数据（在IO线程执行）
 */
suspend fun CommonRepository.imageUpload(
    byteArray: ByteArray
): RequestLoadState<String> = runInIO {
    val result = commonRemoteSource.imageUpload(byteArray)
    convertResultVo2RequestState(result)
}
