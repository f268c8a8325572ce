/*
 * Builds JSON request bodies for login, registration, verification-code, phone-binding and
 * password calls. It sends them through a LoginApi service created from NetEngine on first use.
 * Every method except nameVerify builds its URL at call time by appending a fixed path to
 * ServerConfig.initVo.userCenterDomain. getVerifyCode, the login methods and register send the
 * JSON as an AES-encrypted string, and these all add os 0. The other calls pass the JsonObject
 * itself. Passwords are MD5-hashed with CryptUtil before sending; if hashing throws, the error is
 * logged and the field goes out as JSON null.
 */
package com.zx.box.login.module

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.JsonObject
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.log.BLog
import com.zx.box.login.LoginApi
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.CryptUtil
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig

internal class LoginRemoteSource {
    /**
     * Lazy, so NetEngine is asked for the service only on the first request, and that one instance
     * is reused for all later calls.
     */
    private val loginApiService: LoginApi by lazy {
        NetEngine.getInstance().create(LoginApi::class.java)
    }

    /**
     * Wraps the phone in a one-key JSON object and sends it encrypted. No format check is done on
     * the phone here.
     */
    suspend fun getVerifyCode(phone: String): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("phone", phone)
        return loginApiService.getVerifyCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/code",
            SecurityUtil.aesEncrypt(params.toString())
        )
    }

    /**
     * Identifies the requester by the device clientId from DevicePropertiesManager instead of a
     * phone number. The body is sent unencrypted.
     */
    suspend fun exchangePhoneBindGetCode(): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("deviceId", DevicePropertiesManager.clientId)
        return loginApiService.exchangePhoneBindGetCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/loginSendCode",
            params
        )
    }

    /**
     * Posts userName, the hashed passWord and loginType to the shared login endpoint. With no
     * arguments it still sends an empty userName, the hash of an empty string and loginType 2.
     */
    suspend fun accountLogin(
        userName: String = "",
        passWord: String = "",
        loginType: Int = 2
    ): ResultVo<UserInfoVo> {
        // Stays null if MD5Encode throws. The request is then still sent, with a null passWord
        // instead of an exception reaching the caller.
        var passwordValue: String? = null
        try {
            passwordValue = CryptUtil.MD5Encode(passWord)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        val params = JsonObject()
        params.addProperty("userName", userName)
        params.addProperty("passWord", passwordValue)
        params.addProperty("loginType", loginType)
        params.addProperty("os", 0)
        return loginApiService.login(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
            SecurityUtil.aesEncrypt(params.toString())
        )
    }

    /**
     * Uses the same endpoint and encryption as the other logins and differs only by loginType 9
     * and no credentials.
     */
    suspend fun visitorLogin(): ResultVo<UserInfoVo> {
        val params = JsonObject()
        params.addProperty("loginType", 9)
        params.addProperty("os", 0)
        return loginApiService.login(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
            SecurityUtil.aesEncrypt(params.toString())
        )
    }

    /**
     * Mirrors accountLogin but sends registerType instead of loginType to the register endpoint.
     * registerType also defaults to 2.
     */
    suspend fun register(
        userName: String = "",
        passWord: String = "",
        registerType: Int = 2
    ): ResultVo<UserInfoVo> {
        var passwordValue: String? = null
        try {
            passwordValue = CryptUtil.MD5Encode(passWord)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        val params = JsonObject()
        params.addProperty("userName", userName)
        params.addProperty("passWord", passwordValue)
        params.addProperty("registerType", registerType)
        params.addProperty("os", 0)
        return loginApiService.register(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/register",
            SecurityUtil.aesEncrypt(params.toString())
        )
    }

    /**
     * Always sends both verifyCode and the operator token, as empty strings when not given, and
     * loginType defaults to 1. The token goes out under the key operatorsToken.
     */
    suspend fun phoneLogin(
        phone: String = "",
        verifyCode: String = "",
        operatorToken: String = "",
        loginType: Int = 1
    ): ResultVo<UserInfoVo> {
        val params = JsonObject()
        params.addProperty("phone", phone)
        params.addProperty("verifyCode", verifyCode)
        params.addProperty("loginType", loginType)
        params.addProperty("operatorsToken", operatorToken)
        params.addProperty("os", 0)
        return loginApiService.login(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
            SecurityUtil.aesEncrypt(params.toString())
        )
    }

    /**
     * The unionid argument is sent under the key uuId. loginType has no default, so each caller
     * must pick it.
     */
    suspend fun tripartiteLogin(
        openId: String,
        unionid: String,
        loginType: Int
    ): ResultVo<UserInfoVo> {
        val params = JsonObject()
        params.addProperty("openId", openId)
        params.addProperty("uuId", unionid)
        params.addProperty("loginType", loginType)
        params.addProperty("os", 0)
        return loginApiService.login(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
            SecurityUtil.aesEncrypt(params.toString())
        )
    }

    /**
     * Builds no URL, so the endpoint comes from LoginApi.nameVerify itself. The body is sent
     * unencrypted.
     */
    suspend fun nameVerify(
        realName: String, idNumber: String
    ): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("realName", realName)
        params.addProperty("idNumber", idNumber)
        return loginApiService.nameVerify(params)
    }

    /**
     * Sends the new phone and its verification code unencrypted to the bindPhone endpoint.
     */
    suspend fun phoneBind(
        newPhone: String,
        verifyCode: String
    ): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("newPhone", newPhone)
        params.addProperty("verifyCode", verifyCode)
        return loginApiService.phoneBind(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhone",
            params
        )
    }

    /**
     * projectType is fixed at 1, as in updatePassword and findPassword. The response is parsed
     * into ForgetPasswordVo.
     */
    suspend fun forgetPassword(userName: String, type: Int): ResultVo<ForgetPasswordVo> {
        val params = JsonObject()
        params.addProperty("userName", userName)
        params.addProperty("projectType", 1)
        params.addProperty("type", type)
        return loginApiService.forgetPassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/forgetPassword",
            params
        )
    }

    /**
     * Shares the checkCode endpoint with checkCodeByUserName. The two differ only in sending
     * oldPhone instead of userName.
     */
    suspend fun checkCode(
        oldPhone: String = "",
        verifyCode: String = ""
    ): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("oldPhone", oldPhone)
        params.addProperty("verifyCode", verifyCode)
        return loginApiService.checkCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode",
            params
        )
    }

    /**
     * Same endpoint and verifyCode as checkCode, but keyed by userName. An empty userName is sent
     * when none is given.
     */
    suspend fun checkCodeByUserName(
        userName: String = "",
        verifyCode: String = ""
    ): ResultVo<Any?> {
        val params = JsonObject()
        params.addProperty("userName", userName)
        params.addProperty("verifyCode", verifyCode)
        return loginApiService.checkCode(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode",
            params
        )
    }

    /**
     * The body holds only the hashed new password and projectType, with no old password or
     * verification code.
     */
    suspend fun updatePassword(newPassword: String? = null): ResultVo<Any?> {
        var newPasswordValue: String? = null
        try {
            newPasswordValue = CryptUtil.MD5Encode(newPassword)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        val params = JsonObject()
        params.addProperty("password", newPasswordValue)
        params.addProperty("projectType", 1)
        return loginApiService.updatePassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/updatePassword",
            params
        )
    }

    /**
     * Resets by userName plus verifyCode. The hash goes under newPassword, whereas updatePassword
     * uses the key password.
     */
    suspend fun findPassword(
        userName: String = "",
        newPassword: String = "",
        verifyCode: String = ""
    ): ResultVo<Any?> {
        var newPasswordValue: String? = null
        try {
            newPasswordValue = CryptUtil.MD5Encode(newPassword)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        val params = JsonObject()
        params.addProperty("userName", userName)
        params.addProperty("newPassword", newPasswordValue)
        params.addProperty("verifyCode", verifyCode)
        params.addProperty("projectType", 1)
        return loginApiService.findPassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/findPassword",
            params
        )
    }

    /**
     * The JsonObject is created before hashing, but the hash is only added afterwards, so a failed
     * hash still yields a null password field.
     */
    suspend fun checkPassword(password: String): ResultVo<Any?> {
        val params = JsonObject()
        var newPasswordValue: String? = null
        try {
            newPasswordValue = CryptUtil.MD5Encode(password)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        params.addProperty("password", newPasswordValue)
        return loginApiService.checkPassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkPassword",
            params
        )
    }

    /**
     * Asks for a code to be sent to newPhone, unencrypted, unlike the encrypted getVerifyCode.
     */
    suspend fun bindPhoneSendCode(newPhone: String):ResultVo<Any?>{
        val params = JsonObject()
        params.addProperty("newPhone",newPhone)
        return loginApiService.bindPhoneSendCode(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhoneSendCode",params)
    }

    /**
     * Builds the same body as checkPassword but posts it to the installPassword endpoint.
     */
    suspend fun setNewPassword(password: String): ResultVo<Any?> {
        val params = JsonObject()
        var newPasswordValue: String? = null
        try {
            newPasswordValue = CryptUtil.MD5Encode(password)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        params.addProperty("password", newPasswordValue)
        return loginApiService.setNewPassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/installPassword",
            params
        )
    }

    /**
     * The string parameters default to empty, but a null passed explicitly is added as JSON null.
     * Returns a UserInfoVo like the logins, though this body is not encrypted.
     */
    suspend fun verifyAccount(
        userName: String? = "",
        twUserId: String? = "",
        token: String? = "",
        loginType:Int
    ): ResultVo<UserInfoVo> {
        val params = JsonObject()
        params.addProperty("userName", userName)
        params.addProperty("twUserId", twUserId)
        params.addProperty("token", token)
        params.addProperty("loginType", loginType)
        params.addProperty("os", 0)
        return loginApiService.verifyAccount(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/verifyAccount",
            params
        )
    }
}
