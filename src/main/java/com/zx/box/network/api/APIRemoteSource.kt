/*
 * Sends the init request synchronously with the encrypted payload, blocking the calling thread,
 * and converts the response into a Result via parseResponse.
 */
package com.zx.box.network.api

import com.zx.box.network.Result
import com.zx.net.init.model.InitVo as RespInitApi

class APIRemoteSource : BaseRemoteSource() {
    fun apiInit(encryptData: String): Result<RespInitApi> {
        return parseResponse<RespInitApi>(
            ApiViewModel.provideLoginRetrofitService().init(encryptData).execute()
        )
    }
}
