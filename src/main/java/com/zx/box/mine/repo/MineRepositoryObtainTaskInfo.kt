/*
 * Suspending MineRepository extension that passes type and channelType unchanged to
 * mineRemoteSource.obtainTaskInfo inside runInIO.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.VipTaskInfoVo
import com.zx.net.RequestLoadState

/**
 * 描述：获取成长任务列表配置
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.obtainTaskInfo(
    type: Int,
    channelType: Int
): RequestLoadState<VipTaskInfoVo?> =
    runInIO {
        // The declared result allows a null VipTaskInfoVo, so callers must handle a missing
        // payload.
        convertResultVo2RequestState(mineRemoteSource.obtainTaskInfo(type, channelType))
    }
