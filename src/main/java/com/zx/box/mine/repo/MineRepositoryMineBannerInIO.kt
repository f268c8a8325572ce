package com.zx.box.mine.repo

import com.zx.box.mine.model.MineBannerVo
import com.zx.net.RequestLoadState

/**
 * 我的页运营位
 */
suspend fun MineRepository.mineBanner(): RequestLoadState<MineBannerVo> =
    runInIO { convertResultVo2RequestState(mineRemoteSource.mineBanner()) }
