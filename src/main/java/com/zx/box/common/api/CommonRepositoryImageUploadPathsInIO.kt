/*
 * Maps each path to a File in input order, uploads them all in one remote call, and returns a
 * String list.
 */
package com.zx.box.common.api

import com.zx.net.RequestLoadState

import java.io.File

/**
 * 按文件路径批量上传图片（在IO线程执行）
 */
suspend fun CommonRepository.imageUpload(
    paths: List<String>
): RequestLoadState<List<String>> = runInIO {
    // An empty paths list still reaches the remote call, as an empty file list.
    val filePaths: MutableList<File> = ArrayList()
    for (path in paths) {
        filePaths.add(File(path))
    }
    val result = commonRemoteSource.imageUpload(filePaths)
    convertResultVo2RequestState(result)
}
