/*
 * Suspending MineRepository extension that calls mineRemoteSource.obtainVipTopInfo inside runInIO
 * and returns a RequestLoadState whose VipLevelTopInfoVo may be null.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.VipLevelTopInfoVo
import com.zx.net.RequestLoadState

/**
 * 描述：获取用户VIP等级信息和等级配置列表
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.obtainVipTopInfo(): RequestLoadState<VipLevelTopInfoVo?> =
    runInIO {
        convertResultVo2RequestState(mineRemoteSource.obtainVipTopInfo())
    }
