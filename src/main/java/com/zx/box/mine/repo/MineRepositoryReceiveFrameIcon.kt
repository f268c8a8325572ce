/*
 * Suspending MineRepository extension that sends frameIconId to mineRemoteSource.receiveFrameIcon
 * and returns a RequestLoadState of a nullable FrameVo.
 */
package com.zx.box.mine.repo

import com.zx.box.common.model.FrameVo
import com.zx.net.RequestLoadState

/**
 * 描述：领取头像框
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.receiveFrameIcon(frameIconId: Long): RequestLoadState<FrameVo?> =
    runInIO {
        convertResultVo2RequestState(mineRemoteSource.receiveFrameIcon(frameIconId))
    }
