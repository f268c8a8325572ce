/*
 * Requests the user frame icon data from mineRemoteSource in runInIO and converts the response
 * into a RequestLoadState of GetUserFrameVo.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetUserFrameVo
import com.zx.net.RequestLoadState

/**
 * <p>文件描述：获取个人头像框<p>
 */
internal suspend fun MineRepository.getUserFrameIcon(): RequestLoadState<GetUserFrameVo> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getUserFrameIcon())
    }
}
