/*
 * Loads the user information from mineRemoteSource in runInIO and converts the response into a
 * RequestLoadState of PersonalDataVo.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.PersonalDataVo
import com.zx.net.RequestLoadState

/**
 *<p>文件描述：获取用户信息<p>
 */
internal suspend fun MineRepository.getUserInfo(): RequestLoadState<PersonalDataVo> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getUserInfo())
    }
}
