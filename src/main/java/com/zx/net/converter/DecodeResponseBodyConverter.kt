/*
 * Retrofit converter that reads the body as JSON. On code 200 with flag 1 it decrypts data before
 * parsing, and it posts bus events for re-login or rate-limit codes. All other responses are
 * parsed from the raw text.
 */
package com.zx.net.converter

import android.text.TextUtils
import com.box.module_event.BoxBusBaseEventISubject
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.net.init.util.SecurityUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 * #### DESC： 响应body，可在此对数据进行解密，如加密规则
 */
class DecodeResponseBodyConverter<T>(private val adapter: TypeAdapter<T>, var gson: Gson)
    : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // string() consumes the body, so it is read once here and reused below.
        val jsonStr = value.string()
        if (!TextUtils.isEmpty(jsonStr)){
            val jsonObject = JSONObject(jsonStr)
            // A missing code defaults to 500, which sends the response down the failure path.
            val code = jsonObject.optInt("code", 500)
            if (code == 200){
                val flag = jsonObject.optInt("flag", 0)
                val data = jsonObject.optString("data", "")
                // Any flag other than 1 skips decryption, and the original text is parsed at the
                // end.
                if (flag == 1){
                    val plainText = SecurityUtil.aesDecrypt(data)
                    // The decrypted text must be a JSON object, or the JSONObject constructor
                    // throws.
                    jsonObject.put("data", JSONObject(plainText))
                    return adapter.fromJson(jsonObject.toString())
                }
            }else{
                // 请求失败
                if (AppCore.isNeedReLogin(code)){
                    // token 过期
                    BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().post(code.toString())
                }else if (isRequestLimited(code)){
                    BoxBus.get().of(BoxBusBaseEventISubject::class.java).REQUEST_LIMIT_EVENT().post(code)
                }
            }
        }
        return  adapter.fromJson(jsonStr)
    }

    private fun isRequestLimited(code: Int): Boolean {
        return code == -1001
    }


}
