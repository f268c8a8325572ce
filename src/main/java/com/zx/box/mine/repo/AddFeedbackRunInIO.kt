package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * The files list may hold nulls; they are passed on unchanged, with no filtering here.
 */
suspend fun MineRepository.addFeedbackRunInIO(
    content: String,
    files: List<String?>,
    qq: String,
    wx: String
): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.addFeedback(content, files, qq, wx).convertResultVo2RequestState()
    }
}
