/*
 * Declares Retrofit suspend endpoints for reading check-in info and for checking in, both posting
 * to ServerConfig's phone domain.
 */
package com.zx.box.vm.sign

import com.google.gson.JsonObject
import com.zx.box.vm.sign.model.SignInVo
import com.zx.box.vm.sign.model.SignInVoItem
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Each url default is evaluated on every call, so a changed phoneDomain applies to later requests.
 */
interface SignInApi {

    /**
     * 签到数据查询
     */
    @POST
    suspend fun signRecord(@Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getCheckInInfo"): ResultVo<SignInVoItem>

    /**
     * 签到接口
     */
    @POST
    suspend fun signIn(@Body data: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/checkIn"): ResultVo<SignInVo>
}
