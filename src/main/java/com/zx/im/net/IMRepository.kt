/*
 * Runs the remote token request on the IO dispatcher and converts the returned ResultVo into a
 * RequestLoadState with the helper inherited from BaseRepository.
 */
package com.zx.im.net

import com.zx.im.model.IMTokenVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMRepository : BaseRepository() {

    private val imRemoteSource = IMRemoteSource()

    suspend fun getRongCloudToken(): RequestLoadState<IMTokenVo?> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(imRemoteSource.getRongCloudToken())
        }
    }

}
