package com.zx.net.init.repo

import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.utils.TimeConfig
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import com.zx.net.init.model.InitVo
import com.zx.net.init.module.ApiRemoteSource
import com.zx.net.init.util.ServerConfig

/**
 * Runs /init: on success the answer becomes ServerConfig.initVo, the server time is taken over,
 * ServerConfig.isInit is set and INIT_API_EVENT is posted.
 */
class APiRepository : BaseRepository() {

    private val apiRemoteSource by lazy { ApiRemoteSource() }

    fun init(): RequestLoadState<InitVo> {
        val resultVo = apiRemoteSource.init()
        val state = convertResultVo2RequestState(resultVo)
        val data = resultVo.data
        if (state is RequestLoadState.Success && data != null) {
            ServerConfig.applyInitVo(data)
            if (data.serverTime > 0) {
                TimeConfig.serverBaseTime = data.serverTime
            }
            ServerConfig.setInit(true)
            BLog.d("init ok: $data")
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().post(true)
        } else {
            BLog.e("init failed: $state")
        }
        return state
    }
}
