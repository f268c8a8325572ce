/*
 * Builds the init payload from ServerConfig's session key and client id plus version 1.0,
 * RSA-encrypts its JSON, and sends it through APIRemoteSource. On success it marks ServerConfig as
 * initialized and stores the returned InitVo. Either way it returns the Result, typed as Any.
 */
package com.zx.box.network.api

import com.google.gson.Gson
import com.zx.box.network.Result
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.net.init.model.InitVo as RespInitApi

class APiRepository {
    var apiRemoteSource:APIRemoteSource = APIRemoteSource()

    fun apiInit():Any{
        val map= hashMapOf<String,Any?>()
        map["encryaes"]=ServerConfig.sessionKey
        map["clid"]=ServerConfig.clientId
        map["ves"]="1.0"
        var json = Gson().toJson(map)
        var encryptData = ""

        try {
            encryptData = SecurityUtil.rsaEncrypt(json)
        } catch (e: Exception) {
            // Encryption failures are rethrown as RuntimeException carrying only the message, so
            // the request is never sent.
            throw RuntimeException(e.message)
        }

        val response: Result<RespInitApi> = apiRemoteSource.apiInit(encryptData)

        if (response is Result.Success) {
            ServerConfig.setInit(true);
            ServerConfig.initVo =
                (response as Result.Success<RespInitApi>).data
        }

        return response
    }
}
