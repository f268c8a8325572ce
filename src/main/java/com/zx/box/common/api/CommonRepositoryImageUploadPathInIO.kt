/*
 * Wraps the path string in a File, uploads it through the remote source, and returns the converted
 * String result.
 */
package com.zx.box.common.api

import com.zx.net.RequestLoadState

import java.io.File

/**
 * 按文件路径上传单张图片（在IO线程执行）
 */
suspend fun CommonRepository.imageUpload(
    path: String
): RequestLoadState<String> = runInIO {
    val result = commonRemoteSource.imageUpload(File(path))
    convertResultVo2RequestState(result)
}
