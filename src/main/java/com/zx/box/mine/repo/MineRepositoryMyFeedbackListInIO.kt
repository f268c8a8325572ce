package com.zx.box.mine.repo

import com.zx.box.mine.model.FeedBackVo
import com.zx.net.RequestLoadState

/**
 * 我的反馈
 */
suspend fun MineRepository.myFeedbackList(): RequestLoadState<List<FeedBackVo>> =
    runInIO { convertResultVo2RequestState(mineRemoteSource.myFeedbackList()) }
