/*
 * Builds a request body with type set to 1 and sends it through a lazily created IMApi proxy to
 * fetch the RongCloud token.
 */
package com.zx.im.net

import com.google.gson.JsonObject
import com.zx.im.model.IMTokenVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class IMRemoteSource {

    private val imApi: IMApi by lazy {
        NetEngine.getInstance().create(IMApi::class.java)
    }

    suspend fun getRongCloudToken(): ResultVo<IMTokenVo> {
        val json = JsonObject()
        json.addProperty("type", 1)
        return imApi.getRongCloudToken(json)
    }

}
