/*
 * Fetches the user level banner from the remote source on the IO dispatcher and wraps it as a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MineRepository.userLevelBannerInIO(): RequestLoadState<UserLevelBannerVo> = withContext(Dispatchers.IO) {
    convertResultVo2RequestState(mineRemoteSource.userLevelBanner())
}
