/*
 * Suspending MineRepository extension that takes no arguments, calls
 * mineRemoteSource.obtainTaskRecord inside runInIO and returns a RequestLoadState of a nullable
 * VipTaskRecordVo.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.VipTaskRecordVo
import com.zx.net.RequestLoadState

/**
 * 描述：获取用户任务进度
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.obtainTaskRecord(): RequestLoadState<VipTaskRecordVo?> =
    runInIO {
        convertResultVo2RequestState(mineRemoteSource.obtainTaskRecord())
    }
