/*
 * Wraps the push-related remote endpoints in suspend functions. Each method puts its arguments
 * into a Gson JsonObject under fixed key names, passes it to the matching PushApi call and returns
 * that call's ResultVo unchanged. NetEngine builds the PushApi instance once, on first use, and
 * every method shares it. No method catches errors, so any exception thrown by the network call
 * reaches the coroutine that called it.
 */
package com.zx.jpush.impl

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.api.PushApi
import com.zx.jpush.bean.JNewMsgPushState
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class PushRemoteSource {

    // 远端接口API
    private val pushApiService: PushApi by lazy {
        NetEngine.getInstance().create(PushApi::class.java)
    }

    suspend fun accountBindJPush(registrationId: String): ResultVo<out Any> {
        val body = JsonObject()
        body.addProperty("registrationId", registrationId)
        return pushApiService.accountBindJPush(body)
    }
    suspend fun accountUnBindJPush(registrationId: String): ResultVo<out Any> {
        val body = JsonObject()
        body.addProperty("registrationId", registrationId)
        return pushApiService.accountUnBindJPush(body)
    }

    suspend fun getCloudDeviceDetails(
        phoneId: String,
        phoneSupplier: Int
    ): ResultVo<CloudDeviceVo> {
        val body = JsonObject()
        body.addProperty("phoneId", phoneId)
        body.addProperty("phoneSupplier", phoneSupplier)
        return pushApiService.getCloudDeviceDetails(body)
    }

    suspend fun getSetupJPushList(
    ):ResultVo<MutableList<JPushSettingData>>{
        // The endpoint still receives a JSON body, but it is an empty object with no keys.
        val body = JsonObject()
        return pushApiService.getSetupJPushList(body)
    }
    suspend fun myDynamicRead(
        id: Long,
        createUserId: Long
    ):ResultVo<out Any>{
        val body = JsonObject()
        body.addProperty("id", id)
        body.addProperty("createUserId", createUserId)
        return pushApiService.myDynamicRead(body)
    }

    suspend fun myLikeRead(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long
    ):ResultVo<out Any>{
        val body = JsonObject()
        body.addProperty("postId", postId)
        body.addProperty("likedPostId", likedPostId)
        body.addProperty("likedType", likedType)
        body.addProperty("commentId", commentId)
        body.addProperty("commentReplyId", commentReplyId)
        return pushApiService.myLikeRead(body)
    }

    suspend fun setupJPush(
        jpushType: PushType,
        switchType: SwitchType
    ):ResultVo<out Any>{
        val body = JsonObject()
        // Only the enums' value fields are sent, not the enum constant names.
        body.addProperty("jpushType", jpushType.value)
        body.addProperty("switchType", switchType.value)
        return pushApiService.setupJPush(body)
    }

    suspend fun triggerNewMsgPushState(
    ):ResultVo<JNewMsgPushState>{
        // Unlike the other calls, this one builds no body and sends no arguments.
        return pushApiService.triggerNewMsgPushState()
    }
}
