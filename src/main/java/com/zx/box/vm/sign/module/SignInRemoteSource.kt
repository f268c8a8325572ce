/*
 * Wraps the SignInApi calls for signing in and for reading the sign-in record, and hands each
 * ResultVo back to the caller unchanged.
 */
package com.zx.box.vm.sign.module

import com.google.gson.JsonObject
import com.zx.box.vm.sign.SignInApi
import com.zx.box.vm.sign.model.SignInVo
import com.zx.box.vm.sign.model.SignInVoItem
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class SignInRemoteSource {

    /**
     * This is built on first use, so NetEngine only creates the API when the first request is
     * made.
     */
    private val signInApi by lazy {
        NetEngine.getInstance().create(SignInApi::class.java)
    }

    suspend fun signIn(checkWay: Int, checkDate: String): ResultVo<SignInVo> {

        val params = JsonObject().apply {
            addProperty("checkWay", checkWay)
            addProperty("checkDate", checkDate)
        }
        return signInApi.signIn(params)
    }

    /**
     * 签到的记录
     */
    suspend fun signRecord(): ResultVo<SignInVoItem> {
        return signInApi.signRecord()
    }
}
