/*
 * Builds JSON request bodies from plain arguments and sends them through a CpEngineApi service,
 * returning the server's ResultVo unchanged. Both methods rely on the interface's default URLs and
 * pass only the body.
 */
package com.zx.engine.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.engine.bean.CPScreenshotVo
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.YCTokenVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class CpEngineRemoteSource {

    /**
     * Created by NetEngine on first use, then reused by both methods.
     */
    private val cpEngineApiService: CpEngineApi by lazy {
        NetEngine.instance.create(CpEngineApi::class.java)
    }

    /**
     * 获取云机截图列表
     * @param phoneIds 多端云机手机ID合集 [PhoneDetail]
     * @param width 多端的预览画面宽度
     * @param height 多端的预览画面高度
     * @param quality 多端的预览画面质量(0 ~ 100)
     */
    suspend fun getCPScreenshot(
        phoneIds: List<PhoneDetail>, width: Int, height: Int, quality: Int
    ): ResultVo<List<CPScreenshotVo>> {
        // The 0–100 quality feeds two fields: scale = quality/100 and quality = quality+20 capped
        // at 100; for example, 70 gives scale 0.7 and quality 90, while 85 gives 0.85 and 100.
        val paramsMap = JsonObject()
        // 手机ID合集
        paramsMap.add("phoneList", Gson().toJsonTree(phoneIds))
        // 画质 0~1.0
        paramsMap.addProperty("scale", quality / 100.0f)
        // 画面宽度
        paramsMap.addProperty("width", width)
        // 画面高度
        paramsMap.addProperty("height", height)
        // 采样质量
        paramsMap.addProperty("quality", if (quality + 20 > 100) 100 else quality + 20)
        return cpEngineApiService.getCPScreenshot(paramsMap)
    }

    /**
     * 获取远程 token
     */
    suspend fun getYCConnectToken(phoneId: String, forceKick: Boolean): ResultVo<YCTokenVo> {
        val paramsMap = JsonObject()
        paramsMap.addProperty("phoneId", phoneId)
        paramsMap.addProperty("clientType", "android")
        paramsMap.addProperty("forceKick", forceKick)
        return cpEngineApiService.getYCConnectToken(paramsMap)
    }

}
