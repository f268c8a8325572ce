/*
 * Builds and sends the init request. The init parameters are serialized to JSON, RSA-encrypted and
 * sent as a header value, while device identifiers travel in the JSON body. parseResponse turns
 * the Retrofit response, or any exception the call throws, into a ResultVo.
 */
package com.zx.net.init.module

import android.os.Build
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.model.InitVo
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import retrofit2.Response

class ApiRemoteSource() {

    private val initService: ApiService by lazy {
        NetEngine.getInstance().create(ApiService::class.java)
    }

    fun init(): ResultVo<InitVo> {
        var params = ServerConfig.InitParams()
        var jsonStr = Gson().toJson(params)
        BLog.d("jsonStr=$jsonStr")
        // An encryption failure is rethrown as a RuntimeException that keeps only the message, so
        // it escapes init instead of becoming a ResultVo.
        var encryptData: String = try {
            SecurityUtil.rsaEncrypt(jsonStr)
        }catch (e:Exception){
            throw RuntimeException(e.message)
        }
        var jsonObj = JsonObject().apply {
            addProperty("imei", DevicePropertiesManager.getIMEI(AppCore.context()))
            addProperty("oaid", DevicePropertiesManager.getOAID(AppCore.context()))
            addProperty("androidId", DevicePropertiesManager.getAndroidId(AppCore.context()))
            addProperty("idfa", "")
            addProperty("optSystem", "Android " + Build.VERSION.RELEASE)
            addProperty("model", Build.BRAND + "-" + Build.MODEL)
        }
        // Line breaks are stripped because the encrypted text is sent as an HTTP header value;
        // execute() blocks the calling thread.
        return parseResponse { initService.init(encryptData.replace("\n", ""), json = jsonObj).execute() }
    }


}

/**
 * A successful status with a body returns that body; otherwise, for example, a 500 gives
 * ResultVo(500, message), and any exception gives code -1.
 */
fun <T> parseResponse(block: () -> Response<ResultVo<T>>): ResultVo<T> {
    try {
        val response = block()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        return ResultVo(response.code(), response.message())
    } catch (e: Exception) {
        e.printStackTrace()
        return ResultVo(-1, e.message)
    }
}
