package com.zx.box.mine.repo

import com.zx.box.mine.model.FansAndFollowCount
import com.zx.net.RequestLoadState

/**
 * 当前用户的粉丝关注新增信息
 */
suspend fun MineRepository.myFansAndFollowCount(): RequestLoadState<FansAndFollowCount> =
    runInIO { convertResultVo2RequestState(mineRemoteSource.myFansAndFollowCount()) }
