/*
 * Declares Retrofit POST endpoints for account verification, login, registration, verification
 * codes, passwords, phone binding and real-name authentication. Every method but nameVerify takes
 * its endpoint as a @Url argument, so the caller supplies the path at each call, while nameVerify
 * posts to a fixed path resolved against the Retrofit base URL. Bodies are either a Gson
 * JsonObject or a String the caller has already serialized. All methods are suspend functions, so
 * they must be called from a coroutine.
 */
package com.zx.box.login

import com.google.gson.JsonObject
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApi {
    /**
     * Each response is a ResultVo; its data may be null, so callers check it.
     */
    @POST
    suspend fun verifyAccount(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<UserInfoVo>

    @POST
    suspend fun updatePassword(
        @Url url: String,
        @Body body: JsonObject
    ): ResultVo<Any?>

    @POST
    suspend fun checkPassword(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any?>

    /**
     * The body here is a ready-made String rather than a JsonObject; getVerifyCode and register
     * follow the same pattern.
     */
    @POST
    suspend fun login(
        @Url url: String,
        @Body data: String
    ): ResultVo<UserInfoVo>

    @POST
    suspend fun getVerifyCode(
        @Url url: String,
        @Body data: String
    ): ResultVo<Any?>

    @POST
    suspend fun register(
        @Url url: String,
        @Body data: String
    ): ResultVo<UserInfoVo>

    @POST
    suspend fun findPassword(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any?>

    //校验验证码
    @POST
    suspend fun checkCode(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any?>

    //忘记密码
    @POST
    suspend fun forgetPassword(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<ForgetPasswordVo>

    //设置新密码
    @POST
    suspend fun setNewPassword(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any?>


    //换绑手机号
    @POST
    suspend fun exchangePhoneBindGetCode(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any?>

    //绑定手机号
    @POST
    suspend fun phoneBind(
        @Url url: String,
        @Body data: JsonObject
    ):ResultVo<Any?>

    @POST
    suspend fun bindPhoneSendCode(
        @Url url: String,
        @Body data: JsonObject
    ):ResultVo<Any?>

    //实名认证
    @POST("/api/gbox/user/realNameAuth")
    suspend fun nameVerify(
        @Body data: JsonObject
    ):ResultVo<Any?>


}
