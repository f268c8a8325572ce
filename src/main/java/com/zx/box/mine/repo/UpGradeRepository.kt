/*
 * Checks a channel code for a newer version, running the remote call on the IO dispatcher and
 * returning a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.common.model.UpGradeVo
import com.zx.box.mine.module.UpGradeRemoteSource
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpGradeRepository : BaseRepository() {
    /**
     * Created once per repository and reused by every checkVersion call.
     */
    private val upGradeRemoteSource = UpGradeRemoteSource()

    suspend fun checkVersion(channelCode: String): RequestLoadState<UpGradeVo> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(upGradeRemoteSource.checkVersion(channelCode))
    }
}
