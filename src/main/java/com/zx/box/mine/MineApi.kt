/*
 * Declares the Retrofit service for user-side endpoints: profile, feedback, fans and likes,
 * messages, levels, points tasks, avatar frames, VIP info, posts and account security. Every
 * method is a suspend POST. Each returns a ResultVo, PagedResultListVo or
 * PagedResultListWithExtVo, and ResultVo<*> is used where only the envelope matters. Request
 * bodies are Gson JsonObject instances built by callers, except the raw RequestBody for feedback
 * and the multipart part for log upload. Most paths are relative, while getUserInfo and the
 * account-security calls take their URL from the caller through @Url.
 */
package com.zx.box.mine

import com.google.gson.JsonObject
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.MessageVo
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.LoginDeviceInfoVo
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MyCloudExchangeLinkVo
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.model.PersonalDataVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.model.VipLevelTopInfoVo
import com.zx.box.mine.model.VipTaskInfoVo
import com.zx.box.mine.model.VipTaskRecordVo
import com.zx.box.mine.model.VipWelfareVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface MineApi {
    //获取用户信息
    @POST
    suspend fun getUserInfo(@Url url: String = ServerConfig.initVo.userCenterDomain+"/api/gbox/user/getUserInfo"): ResultVo<PersonalDataVo>

    //编辑用户信息
    @POST("/api/gbox/user/editUserInfo")
    suspend fun editUserInfo(@Body data: JsonObject): ResultVo<*>

    /**
     * Takes a prebuilt RequestBody instead of a JsonObject, so the body skips the converter and
     * the caller sets its media type and encoding.
     */
    @POST("/api/feedbackDetail/addFeedback")
    suspend fun addFeedback(@Body body: RequestBody): ResultVo<*>

    //获取QQ (新)
    @POST("/api/appVersion/getQq")
    suspend fun getQQ(): ResultVo<List<GetQQVo>>

    //账号注销
    @POST("/api/gbox/logoutUser/addLogoutUser")
    suspend fun addLogoutUser(@Body body: JsonObject): ResultVo<*>


    //注销原因列表
    @POST("/api/gbox/logoutUser/getLogoutReasonList")
    suspend fun getLogoutReasonList(): ResultVo<List<LogoutReasonVo>?>

    //获取反馈列表
    @POST("/api/feedbackDetail/myFeedbackList")
    suspend fun myFeedbackList(): ResultVo<List<FeedBackVo>>

    //获取反馈列表
    @POST("/api/feedbackDetail/myFeedbackListNew")
    suspend fun myFeedbackListNew(@Body body: JsonObject): PagedResultListWithExtVo<FeedBackVo, FeedBackExtVo>

    //一键读取
    @POST("/api/feedbackDetail/removeAllUserRedDot")
    suspend fun myFeedbackReadAll(): ResultVo<*>

    //获取粉丝和关注数
    @POST("/api/follow/myFansFolloCount")
    suspend fun myFansAndFollowCount(): ResultVo<FansAndFollowCount?>

    //获取粉丝or关注列表
    @POST("/api/follow/myFans")
    suspend fun myFansOrFollow(
        @Body body: JsonObject
    ): PagedResultListVo<FansOrFollowVo>

    //收到的赞
    @POST("/api/userLiked/likedMeList")
    suspend fun myLike(
        @Body body: JsonObject
    ): PagedResultListVo<MyLikeVo>

    //收到的赞一键已读
    @POST("/api/userLiked/clearAllLikedRedDot")
    suspend fun myLikeAllRead(): ResultVo<*>

    //收到的赞——单个已读
    @POST("/api/userLiked/clearOneLikedRedDot")
    suspend fun myLikeRead(@Body body: JsonObject): ResultVo<*>

    //上传日志
    @Multipart
    @POST("/api/clientReport/errorReport")
    suspend fun uploadLog(
        @Part body: MultipartBody.Part
    ): ResultVo<String>

    //收到的粉丝——单个已读
    @POST("/api/follow/cancelFansOneRedDot")
    suspend fun fansRead(@Body body: JsonObject): ResultVo<*>

    //收到的粉丝——全部已读
    @POST("/api/follow/cancelFansAllRedDot")
    suspend fun fansAllRead(): ResultVo<*>

    //获取banner
    @POST("/api/gbox/userLevel/userLevelInfo")
    suspend fun userLevelBanner(): ResultVo<UserLevelBannerVo>

    //消息推送列表
    @POST("/api/newsPush/newsPushList")
    suspend fun getMessageList(
        @Body body: JsonObject
    ): PagedResultListVo<MessageVo>

    //消息已读
    @POST("/api/newsPush/removeNewsRedDot")
    suspend fun messageRead(
        @Body body: JsonObject
    ): ResultVo<*>

    //消息全部已读
    @POST("/api/newsPush/removeAllNewsRedDot")
    suspend fun messageReadAll(): ResultVo<*>

    //成长值记录
    @POST("/api/gbox/userLevel/userExGrowthRecord")
    suspend fun userLevelRecord(@Body body: JsonObject): PagedResultListVo<UserLevelRecordVo>

    //获取会员等级列表
    @POST("/api/gbox/userLevel/userLevelShow")
    suspend fun getAllLevels(): ResultVo<ArrayList<LevelVo>>

    //实名认证
    @POST("/api/gbox/user/realNameAuth")
    suspend fun nameVerify(@Body data: JsonObject): ResultVo<*>

    //获取banner(new)
    @POST("/api/gbox/personalCenter/getTop")
    suspend fun mineBanner(): ResultVo<MineBannerVo>

    //获取qq kf
    @POST("/api/gbox/personalCenter/getQQKf")
    suspend fun getQQKf(): ResultVo<QQKfVo>

    /****************新积分相关*******************/

    //获取任务列表
    @POST("/api/gbox/integral/growthTaskBottom")
    suspend fun getTaskList(@Body body: JsonObject): ResultVo<ArrayList<TaskVo>>

    /**
     * The payload type is nullable, so a successful ResultVo may still carry no TaskDetail and
     * callers must handle null. It sends no body, whereas getTaskList takes one.
     */
    @POST("/api/gbox/integral/growthTaskTop")
    suspend fun getTaskDetail(): ResultVo<TaskDetail?>

    //领取积分
    @POST("/api/gbox/integral/receive")
    suspend fun takeIntegral(@Body body: JsonObject): ResultVo<TaskVo>

    /**
     * Takes no arguments and returns GetUserFrameVo, a different shape from the FrameVo that
     * receiveFrameIcon returns.
     */
    @POST("/api/gbox/frameIcon/getUserFrameIcon")
    suspend fun getUserFrameIcon():ResultVo<GetUserFrameVo>

    /**
     * Wrapped in a plain ResultVo rather than PagedResultListVo, so the list and any paging data
     * come inside GetAcquiredFrameListVo itself.
     */
    @POST("/api/gbox/frameIcon/acquiredFrameIconList")
    suspend fun getAcquiredFrameList(@Body body: JsonObject):ResultVo<GetAcquiredFrameListVo>

    /**
     * Same wrapping as getAcquiredFrameList, with GetNotGainFrameListVo as the payload; both take
     * a caller-built JsonObject.
     */
    @POST("/api/gbox/frameIcon/notGainFrameIconList")
    suspend fun getNotGainFrameList(@Body body: JsonObject):ResultVo<GetNotGainFrameListVo>

    /**
     * Returns only the envelope, so the updated frame has to be read back through
     * getUserFrameIcon.
     */
    @POST("/api/gbox/frameIcon/editFrameIcon")
    suspend fun editFrameIcon(@Body body: JsonObject):ResultVo<*>

    /**
     * Sends no body and discards the payload, so success is judged from the ResultVo envelope
     * alone.
     */
    @POST("/api/gbox/frameIcon/cancelWearFrameIcon")
    suspend fun cancelWearFrameIcon():ResultVo<*>

    /**
     * Bodiless and untyped like cancelWearFrameIcon, so the caller learns only whether the call
     * succeeded.
     */
    @POST("/api/gbox/frameIcon/cancelHeadFrameRedDot")
    suspend fun cancelHeadFrameRedDot():ResultVo<*>

    /**
     * One response carries a page of IntegralListVo records plus an extra IntegralInfoVo. This is
     * the same pairing myFeedbackListNew uses with FeedBackExtVo.
     */
    @POST("/api/gbox/integral/myIntegralRegcord")
    suspend fun getMyIntegral(@Body body: JsonObject):
            PagedResultListWithExtVo<IntegralListVo, IntegralInfoVo>

    /**
     * Unlike the other frame calls, its payload type FrameVo comes from the common model package
     * rather than the mine model package.
     */
    @POST("/api/gbox/frameIcon/receiveFrameIcon")
    suspend fun receiveFrameIcon(@Body body: JsonObject):ResultVo<FrameVo>

    /****************vip等级*******************/

    @POST("/api/gbox/vipLevel/vipLevelInfo")
    suspend fun obtainVipTopInfo(): ResultVo<VipLevelTopInfoVo>

    /**
     * Takes no body and returns VipWelfareVo; as with obtainVipTopInfo, nothing in the request
     * varies per call.
     */
    @POST("/api/gbox/vipLevel/getWelfare")
    suspend fun obtainVipWelfare(): ResultVo<VipWelfareVo>

    /**
     * The only call in this VIP group that sends a body, a caller-built JsonObject.
     */
    @POST("/api/gbox/vipLevel/getTaskInfo")
    suspend fun obtainTaskInfo(@Body body: JsonObject): ResultVo<VipTaskInfoVo>

    /**
     * Not paged: the whole record arrives as one VipTaskRecordVo, with no request body.
     */
    @POST("/api/gbox/vipLevel/taskExList")
    suspend fun obtainTaskRecord(): ResultVo<VipTaskRecordVo>

    /**
     * Served from the redemptionCode path although grouped with the VIP calls; the link comes back
     * inside MyCloudExchangeLinkVo.
     */
    @POST("/api/gbox/redemptionCode/getUseUrl")
    suspend fun obtainCloudExchangeLink(): ResultVo<MyCloudExchangeLinkVo>

    /**
     * Returns nothing typed and takes no body, so only success or failure reaches the caller.
     */
    @POST("/api/gbox/vipLevel/statHistoryTask")
    suspend fun statHistoryTask(): ResultVo<*>

    /*********************我的动态****************/
    @POST("/api/post/myDynamic")
    suspend fun myDynamic(@Body body: JsonObject): PagedResultListVo<MyDynamicVo>


    /**
     * Companion to myDynamic: it posts a caller-built JsonObject and returns only the envelope, so
     * it does not refresh the paged list from myDynamic.
     */
    @POST("/api/post/viewMyDynamicInfo")
    suspend fun myDynamicRead(@Body body: JsonObject): ResultVo<*>

    /*********************账号安全****************/

    //修改密码
    @POST
    suspend fun updatePassword(@Url url: String, @Body body: JsonObject): ResultVo<*>

    //设备登陆列表
    @POST
    suspend fun getDeviceLoginList(@Url url: String): ResultVo<List<LoginDeviceInfoVo>>

    //退出登录
    @POST
    suspend fun exitLogin(@Url url: String, @Body body: JsonObject): ResultVo<*>

    //注销账号验证码发送
    @POST
    suspend fun logoutSendCode(@Url url: String): ResultVo<*>

    //注销账号验证码验证
    @POST
    suspend fun logoutCheckCode(@Url url: String, @Body body: JsonObject): ResultVo<*>

    //绑定手机号
    @POST
    suspend fun bindPhone(@Url url: String, @Body data: JsonObject): ResultVo<*>

    //绑定手机号验证码
    @POST
    suspend fun bindPhoneSendCode(@Url url: String, @Body data: JsonObject): ResultVo<*>

    //换绑第一步旧手机发送验证码
    @POST
    suspend fun exchangePhoneBindGetCode(@Url url: String, @Body data: JsonObject): ResultVo<*>

    //换绑第一步旧手机验证码验证
    @POST
    suspend fun exchangePhoneBindVerifyCode(@Url url: String, @Body data: JsonObject): ResultVo<*>

    //换绑第二步 发送新手机验证码
    @POST
    suspend fun exchangePhoneBindNewPhoneCode(@Url url: String, @Body data: JsonObject): ResultVo<*>

    //换绑第二步进行换绑（绑定新手机）
    @POST
    suspend fun phoneReBind(@Url url: String, @Body data: JsonObject): ResultVo<*>

    //开启或者关闭新消息提醒
    @POST("/api/news/set")
    suspend fun newsSet(@Body body: JsonObject):ResultVo<*>
}
