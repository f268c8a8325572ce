package com.zx.box.mine.repo

import com.zx.net.RequestLoadState
import java.io.File

/**
 * The files list holds paths and may hold nulls; the nulls are left out and the rest sent as files.
 */
suspend fun MineRepository.addFeedbackRunInIO(
    content: String,
    files: List<String?>,
    qq: String,
    wx: String
): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.addFeedback(content, files.filterNotNull().map { File(it) }, qq, wx).convertResultVo2RequestState()
    }
}
