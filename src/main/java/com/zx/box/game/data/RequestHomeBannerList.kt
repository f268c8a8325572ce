/*
 * Fetches the home page banner list from gameDataSource inside runInIO and converts the result
 * into a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.HomeBannerListVo
import com.zx.net.RequestLoadState

/**
 *@describe 首页-banner列表
 */
 suspend fun GameRepository.getHomeBannerList(): RequestLoadState<HomeBannerListVo> {
    return runInIO {
        val resultVo = gameDataSource.getHomeBannerList()
        convertResultVo2RequestState(resultVo)
    }
}
