/*
 * Each suspend call here runs one remote push-related request and hands the caller a
 * RequestLoadState instead of the raw response. Every method moves onto Dispatchers.IO, delegates
 * to the shared PushRemoteSource, and passes that result to convertResultVo2RequestState inherited
 * from BaseRepository. Callers must be in a coroutine. The methods hold no state between calls and
 * can be called in any order.
 */
package com.zx.jpush.impl

import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.bean.JNewMsgPushState
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushRepository : BaseRepository() {

    /**
     * Created once with the repository and shared by every method, so all requests go through the
     * same remote source instance.
     */
    private val pushRemoteSource = PushRemoteSource()

    /**
     * 账号绑定设备
     */
    suspend fun accountBindJPush(registrationId: String): RequestLoadState<out Any> =
        withContext(Dispatchers.IO) {
            val resultVo = pushRemoteSource.accountBindJPush(registrationId)
            // As the last expression of the withContext block, the converted state becomes the
            // function's return value after the block resumes on the caller's context.
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 解除绑定设备
     */
    suspend fun accountUnBindJPush(registrationId: String): RequestLoadState<out Any> =
        withContext(Dispatchers.IO) {
            val resultVo = pushRemoteSource.accountUnBindJPush(registrationId)
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 获取云手机详情
     */
    suspend fun getCloudDeviceDetails(
        phoneId: String,
        phoneSupplier: Int
    ): RequestLoadState<CloudDeviceVo> =
        withContext(Dispatchers.IO) {
            val resultVo = pushRemoteSource.getCloudDeviceDetails(phoneId, phoneSupplier)
            // The declared return type RequestLoadState<CloudDeviceVo> means the conversion must
            // yield that exact type, unlike the out-projected Any results elsewhere.
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 获取极光推送设置列表接口
     */
    suspend fun getSetupJPushList(): RequestLoadState<out List<JPushSettingData>> =
        withContext(Dispatchers.IO) {
            val resultVo = pushRemoteSource.getSetupJPushList()
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 我的动态消息已读
     */
    suspend fun myDynamicRead(id: Long, createUserId: Long): RequestLoadState<out Any> =
        withContext(Dispatchers.IO) {
            val resultVo = pushRemoteSource.myDynamicRead(id, createUserId)
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 我的喜欢消息已读
     */
    suspend fun myLikeRread(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long
    ): RequestLoadState<out Any> =
        withContext(Dispatchers.IO) {
            // All four ids are Long and are passed by position, so swapping two of them still
            // compiles but sends the wrong ids.
            val resultVo =
                pushRemoteSource.myLikeRead(postId, likedPostId, likedType, commentId, commentReplyId)
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 消息推送设置
     */
    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): RequestLoadState<out Any> =
        withContext(Dispatchers.IO) {
            // Both enum values are forwarded unchanged; mapping them to request values is left to
            // the remote source.
            val resultVo = pushRemoteSource.setupJPush(jpushType, switchType)
            convertResultVo2RequestState(resultVo)
        }

    /**
     * 检测系统消息是否有推送过来的标记状态
     */
    suspend fun triggerNewMsgPushState(): RequestLoadState<JNewMsgPushState> =
        withContext(Dispatchers.IO) {
            val resultVo = pushRemoteSource.triggerNewMsgPushState()
            convertResultVo2RequestState(resultVo)
        }

}
