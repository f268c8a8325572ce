package com.zx.jpush.api

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.bean.JNewMsgPushState
import com.zx.jpush.bean.JPushSettingData
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Push (JPush) account binding and push switches; request bodies are built in PushRemoteSource.
 */
interface PushApi {

    @POST("/api/push/accountBindJPush")
    suspend fun accountBindJPush(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/push/accountUnBindJPush")
    suspend fun accountUnBindJPush(@Body body: JsonObject): ResultVo<Any>

    /**
     * The same cloud phone detail request the cloud-phone list makes (body phoneId, phoneSupplier).
     */
    @POST("/api/userTelriBex/getCloudPhoneDetails")
    suspend fun getCloudDeviceDetails(@Body body: JsonObject): ResultVo<CloudDeviceVo>

    @POST("/api/push/getSetupJPushList")
    suspend fun getSetupJPushList(@Body body: JsonObject): ResultVo<MutableList<JPushSettingData>>

    @POST("/api/push/setupJPush")
    suspend fun setupJPush(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/push/triggerNewMsgPushState")
    suspend fun triggerNewMsgPushState(): ResultVo<JNewMsgPushState>

    @POST("/api/push/myDynamicRead")
    suspend fun myDynamicRead(@Body body: JsonObject): ResultVo<Any>

    @POST("/api/push/myLikeRead")
    suspend fun myLikeRead(@Body body: JsonObject): ResultVo<Any>
}
