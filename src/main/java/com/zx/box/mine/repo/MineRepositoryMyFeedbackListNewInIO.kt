/*
 * Fetches one page of feedback inside runInIO and turns the paged reply into a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState

/**
 * 新版我的反馈 分页
 */
suspend fun MineRepository.myFeedbackListNew(
    pageNum: Int,
    pageSize: Int
): RequestLoadState<PageResponseListWithExtVo<FeedBackVo, FeedBackExtVo>> =
    runInIO {
        // The WithExt converter keeps FeedBackExtVo alongside the page list.
        coverPageListWithExtResultVo2RequestState(mineRemoteSource.myFeedbackListNew(pageNum, pageSize))
    }
