/*
 * Uploads a log file through the remote source on the IO dispatcher, yielding a String-typed
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun MineRepository.uploadLogInIO(file: File): RequestLoadState<String> = withContext(Dispatchers.IO) {
    convertResultVo2RequestState(mineRemoteSource.uploadLog(file))
}
