/*
 * Acts as the remote data source for the "mine" screens by turning each call into one request on a
 * MineApi service. Every method builds its request body from its arguments and forwards it to the
 * matching service method. Most bodies are Gson JsonObjects, and addFeedback and uploadLog send
 * OkHttp multipart bodies instead. The only shared state is the lazily created service. Some
 * methods pass a full URL made from ServerConfig.initVo.userCenterDomain plus a path, while the
 * rest rely on the service's own routing.
 */
package com.zx.box.mine.module

import android.text.TextUtils
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.JsonObject
import com.zx.box.log.BLog
import com.zx.box.mine.MineApi
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.CryptUtil
import com.zx.net.init.util.ServerConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class MineRemoteSource {

    /**
     * The service is created from NetEngine's singleton on first access and then reused by every
     * method, so NetEngine must be ready before the first request is made.
     */
    private val mineApiService: MineApi by lazy {
        NetEngine.getInstance().create(MineApi::class.java)
    }

    /**
     * 检验验证码
     */
    suspend fun logoutCheckCode(verifyCode: String) = mineApiService.logoutCheckCode(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode", JsonObject().also {
        it.addProperty("verifyCode", verifyCode)
    })

    /**
     * 注销发送验证码
     */
    suspend fun logoutSendCode() = mineApiService.logoutSendCode(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/logoutSendCode")

    /**
     * 获取注销原因接口
     */
    suspend fun getLogoutReasonList() = mineApiService.getLogoutReasonList()

    /**
     * 获取任务数据
     */
    suspend fun getTaskList(type: Int,isMarket: Boolean,platform: Int = 1) = mineApiService.getTaskList(JsonObject().also {
        it.addProperty("type", type)
        // The Boolean is turned into the int the body carries: true sends channelType 1 and false
        // sends 0.
        it.addProperty("channelType", if (isMarket) 1 else 0)
        // platform defaults to 1 when the caller leaves it out.
        it.addProperty("platform", platform)
    })

    /**
     * 消费中心-获取用户已获取的头像框数据
     */
    suspend fun getAcquiredFrameList() = mineApiService.getAcquiredFrameList(JsonObject().also {
        // This method and getNotGainFrameList differ only in tagType: 2 here for acquired frames,
        // and 1 there.
        it.addProperty("tagType", 2)
    })

    /**
     * 消费中心-获取用户未获取的头像框数据
     */
    suspend fun getNotGainFrameList() = mineApiService.getNotGainFrameList(JsonObject().also {
        it.addProperty("tagType", 1)
    })

    /**
     * 用户获取头像框
     */
    suspend fun getUserFrameIcon() = mineApiService.getUserFrameIcon()

    /**
     * 领取头像框
     */
    suspend fun receiveFrameIcon(frameIconId: Long) = mineApiService.receiveFrameIcon(JsonObject().also {
        it.addProperty("frameIconId", frameIconId)
    })

    /**
     * 编辑头像框
     */
    suspend fun editFrameIcon(receiveId: Long,wearType: Int) = mineApiService.editFrameIcon(JsonObject().also {
        it.addProperty("receiveId", receiveId)
        it.addProperty("wearType", wearType)
    })

    /**
     * 接口描述: 任务统计接口
     */
    suspend fun statHistoryTask() = mineApiService.statHistoryTask()

    /**
     * 接口描述: 任务领取接口
     */
    suspend fun takeIntegral(type: Int,taskType: Int,platform: Int = 1) = mineApiService.takeIntegral(
        JsonObject().apply {
            // apply gives the same body as the also blocks used elsewhere, since both return the
            // built JsonObject.
            addProperty("type", type)
            addProperty("taskType", taskType)
            addProperty("platform", platform)
        }
    )

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo() = mineApiService.getUserInfo()

    /**
     * 编辑用户信息
     */
    suspend fun editUserInfo(
        nikeName: String?,
        icon: String?,
        sex: Int? = -1,
        birthday: String?,
        province: String?,
        city: String?) =
        mineApiService.editUserInfo(
            JsonObject().apply {
                // Each text field is added only when it is neither null nor empty, so only the
                // supplied fields reach the server. For example, editUserInfo("Tom", null, -1, "",
                // null, null) sends just nikeName.
                if(!TextUtils.isEmpty(nikeName))
                    addProperty("nikeName", nikeName)
                if(!TextUtils.isEmpty(icon))
                    addProperty("icon", icon)
                // -1 is the default that means "leave sex out". A null sex still passes this
                // check, and Gson stores it as a JSON null.
                if(sex != -1 ) {
                    addProperty("sex", sex)
                }
                if(!TextUtils.isEmpty(birthday))
                    addProperty("birthday", birthday)
                // Province and city are sent only as a pair. If either one is null or empty,
                // neither key is added.
                if(!TextUtils.isEmpty(province)&&!TextUtils.isEmpty(city)){
                    addProperty("province", province)
                    addProperty("city", city)
                }
            }        )


    /**
     * 批量阅读消息
     */

    suspend fun messageReadAll() = mineApiService.messageReadAll()

    /**
     * 消息设置通知，置顶
     */
    suspend fun newsSet(setType: Int, status: Int) = mineApiService.newsSet(JsonObject().also {
        it.addProperty("setType", setType)
        it.addProperty("status", status)
    })

    /**
     * 消息详情-已读
     */
    suspend fun messageRead(appNewsId: Long) = mineApiService.messageRead(JsonObject().also {
        it.addProperty("appNewsId", appNewsId)
    })

    /**
     * 消息列表
     */
    suspend fun getMessageList(pageNum: Int, pageSize: Int = 20) = mineApiService.getMessageList(JsonObject().also {
        // Paging methods default pageSize to 20, and pageNum is passed through unchanged.
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 我的动态
     */
    suspend fun myDynamic(pageNum: Int, pageSize: Int = 20) = mineApiService.myDynamic(JsonObject().also {
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 我的动态 消息已读
     */
    suspend fun myDynamicRead(id: Long,createUserId: Long) = mineApiService.myDynamicRead(JsonObject().also {
        it.addProperty("id", id)
        it.addProperty("createUserId", createUserId)
    })

    /**
     * 我的点赞
     */
    suspend fun myLike(pageNum: Int, pageSize: Int = 20) = mineApiService.myLike(JsonObject().also {
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 我的点赞 消息已读
     */
    suspend fun myLikeRead(postId: Long?,likedPostId: Long?,likedType: Int?,commentId: Long?,commentReplyId: Long?) = mineApiService.myLikeRead(JsonObject().also {
        // These arguments are nullable, and Gson's addProperty stores a null as JsonNull. Every
        // key is therefore present, though some may carry a null value.
        it.addProperty("postId", postId)
        it.addProperty("likedPostId", likedPostId)
        it.addProperty("likedType", likedType)
        it.addProperty("commentId", commentId)
        it.addProperty("commentReplyId", commentReplyId)
    })

    /**
     * 我的点赞 全部已读
     */
    suspend fun myLikeAllRead() = mineApiService.myLikeAllRead()


    /**
     * 我粉丝及关注的信息条数
     */
    suspend fun myFansAndFollowCount() = mineApiService.myFansAndFollowCount()

    /**
     * 我的粉丝或我关注的列表
     */
    suspend fun myFollowOrFans(myFansListType: Int, pageNum: Int, pageSize: Int = 20) = mineApiService.myFansOrFollow(JsonObject().also {
        // myFansListType is forwarded as given to choose which list the server returns, and it
        // shares the paging defaults of the other list calls.
        it.addProperty("myFansListType", myFansListType)
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 粉丝 全部已读
     */
    suspend fun fansStateAllRead() = mineApiService.fansAllRead()

    /**
     * 粉丝 已读
     */
    suspend fun fansStateRead(beFollowUserId: Long) = mineApiService.fansRead(JsonObject().also {
        it.addProperty("beFollowUserId", beFollowUserId)
    })

    /**
     * 获取会员等级的信息
     */
    suspend fun getAllLevels() = mineApiService.getAllLevels()

    /**
     *等级变更记录
     */
    suspend fun userLevelRecord(pageNum: Int, pageSize: Int = 20) = mineApiService.userLevelRecord(JsonObject().also {
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 等级数据记录中的banner数据
     */
    suspend fun userLevelBanner() = mineApiService.userLevelBanner()


    /**
     * 我的积分-积分列表
     */
    suspend fun getMyIntegral(pageNum: Int, pageSize: Int = 20) = mineApiService.getMyIntegral(JsonObject().also {
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 获取反馈列表
     */
    suspend fun myFeedbackListNew(pageNum: Int, pageSize: Int) = mineApiService.myFeedbackListNew(JsonObject().also {
        it.addProperty("pageNum", pageNum)
        it.addProperty("pageSize", pageSize)
    })

    /**
     * 获取反馈列表-多种状态
     */
    suspend fun myFeedbackList() = mineApiService.myFeedbackList()

    /**
     * 新增反馈内容
     */
    suspend fun addFeedback(content: String, files: List<File>?, qq: String?, wx: String?): ResultVo<*> {
        // The body is multipart form data, and the content part is always added first.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("content", content)
        if(!files.isNullOrEmpty()){
            // Each file becomes its own part, all under the same name "files", with the file's own
            // name and a multipart/form-data media type. A null or empty list adds no file parts.
            files.forEach { file ->
                val requestFile =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                builder.addFormDataPart("files", file.name, requestFile)
            }
        }
        if(!TextUtils.isEmpty(qq))
            // The non-null assertion holds here because TextUtils.isEmpty returns true for null,
            // so this line runs only with a non-empty value. The same applies to wx below.
            builder.addFormDataPart("qq", qq!!)
        if(!TextUtils.isEmpty(wx))
            builder.addFormDataPart("wx", wx!!)
        val body = builder.build()
        return mineApiService.addFeedback(body)
    }

    /**
     * 客服中心，已读
     */
    suspend fun myFeedbackReadAll() = mineApiService.myFeedbackReadAll()

    /**
     * 查询QQ群
     */
    suspend fun getQQ() = mineApiService.getQQ()

    suspend fun getTaskDetail() = mineApiService.getTaskDetail()

    /**
     * 获取客服QQ
     */
    suspend fun getQQKf() = mineApiService.getQQKf()

    /**
     * 绑定手机号码--
     */
    suspend fun bindPhone(newPhone: String, verifyCode: String) = mineApiService.phoneReBind(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/bindPhone", JsonObject().also {
        it.addProperty("newPhone", newPhone)
        it.addProperty("verifyCode", verifyCode)
    })

    /**
     * 绑定手机号码--发送验证码--
     */
    suspend fun bindPhoneSendCode(newPhone: String) = mineApiService.phoneReBind(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/bindPhoneSendCode", JsonObject().also {
        it.addProperty("newPhone", newPhone)
    })


    /**
     * 手机号重新绑定(更换新手机号码)
     */
    suspend fun phoneReBind(newPhone: String, verifyCode: String) = mineApiService.phoneReBind(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/phoneRebind", JsonObject().also {
        it.addProperty("newPhone", newPhone)
        it.addProperty("verifyCode", verifyCode)
    })

    /**
     * 手机号换绑(重新绑定)-发送验证码接口
     */
    suspend fun exchangePhoneBindGetCode() = mineApiService.exchangePhoneBindGetCode(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/loginSendCode", JsonObject().also {
        // The body carries no phone number, only the client id read from DevicePropertiesManager,
        // and the target is the loginSendCode path.
        it.addProperty("deviceId", DevicePropertiesManager.getClientId())
    })

    /**
     * 验证码校验
     */
    suspend fun exchangePhoneBindVerifyCode(verifyCode: String?) = mineApiService.exchangePhoneBindVerifyCode(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/checkCode", JsonObject().also {
        // A null verifyCode is sent as a JSON null rather than being left out.
        it.addProperty("verifyCode", verifyCode)
    })

    /**
     * 发送验证码(换绑)
     */
    suspend fun exchangePhoneBindNewPhoneCode(newPhone: String?) = mineApiService.exchangePhoneBindNewPhoneCode(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/reBindSendCode", JsonObject().also {
        it.addProperty("newPhone", newPhone)
    })

    /**
     * 我的设备登录记录
     */
    suspend fun getDeviceLoginList() = mineApiService.getDeviceLoginList(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/getDeviceLoginList")

    /**
     * 修改密码
     */
    suspend fun updatePassword(password:String?=null, newPassword:String?=null): ResultVo<*> {
        // Both passwords are replaced by their CryptUtil.MD5Encode results, and only those values
        // go into the body. If encoding throws, the message is logged and any value not yet
        // produced stays null.
        var pw:String? = null
        var npw:String? = null
        try {
            pw = CryptUtil.MD5Encode(password)
            npw = CryptUtil.MD5Encode(newPassword)
        }catch (e:Exception){
            BLog.e(e.message)
        }
        return mineApiService.updatePassword(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/updatePassword",
            JsonObject().also {
            it.addProperty("password", pw)
            it.addProperty("newPassword", npw)
            // projectType is fixed at 1 for every password change.
            it.addProperty("projectType", 1)
        })

    }

    /**
     * 登陆退出
     */
    suspend fun exitLogin(loginService: Int) = mineApiService.exitLogin(ServerConfig.initVo.userCenterDomain+"/api/gbox/user/exitLogin",
        JsonObject().also {
            // loginService is forwarded unchanged to the exitLogin path on the user-center domain.
            it.addProperty("loginService", loginService)
        })

    /**
     * 注销提交
     */
    suspend fun addLogoutUser(logoutReasonId:Long,logoutReasonDetails:String?=null) = mineApiService.addLogoutUser(
        JsonObject().also {
            it.addProperty("logoutReasonId", logoutReasonId)
            // The details key is left out entirely when the text is null or empty, so only the
            // reason id is sent.
            if(!logoutReasonDetails.isNullOrEmpty())
            it.addProperty("logoutReasonDetails", logoutReasonDetails)
        })

    /**
     * 实名认证
     */
    suspend fun nameVerify(realName: String, idNumber: String) = mineApiService.nameVerify(JsonObject().also {
        // Both values are sent exactly as given, with no trimming or checks at this layer.
        it.addProperty("realName", realName)
        it.addProperty("idNumber", idNumber)
    })

    /********************个人中心*****************/

    /**
     * 我的banner
     */
    suspend fun mineBanner() = mineApiService.mineBanner()

    /**
     * 上传日志文件
     */
    suspend fun uploadLog(file: File): ResultVo<String> {
        // The log file goes up as a single part named "file", using the file's own name. The part
        // is passed to the service directly rather than wrapped in a MultipartBody.
        val requestFileBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart =
            MultipartBody.Part.createFormData("file", file.name, requestFileBody)
        return mineApiService.uploadLog(filePart)
    }

    /**
     * 取消头像旁边的红点
     */
    suspend fun cancelHeadFrameRedDot() = mineApiService.cancelHeadFrameRedDot()
    /**
     * 取消佩戴头像框
     */
    suspend fun cancelWearFrameIcon() = mineApiService.cancelWearFrameIcon()

    /********************个人中心*****************/

    /********************VIP专区*****************/
    /**
     * 获取VIP顶部信息
     */
    suspend fun obtainVipTopInfo() = mineApiService.obtainVipTopInfo()

    /**
     * 获取VIP任务信息
     */
    suspend fun obtainTaskInfo(type: Int,channelType: Int) = mineApiService.obtainTaskInfo(JsonObject().apply {
        // Unlike getTaskList, channelType is taken as a raw Int and sent without conversion.
        addProperty("type", type)
        addProperty("channelType", channelType)
    })

    /**
     * 获取VIP任务记录
     */
    suspend fun obtainTaskRecord() = mineApiService.obtainTaskRecord()

    /**
     * 获取VIP福利
     */
    suspend fun obtainWelfare() = mineApiService.obtainVipWelfare()

    /**
     * 获取云转区链接数据
     */
    suspend fun obtainCloudExchangeLink() = mineApiService.obtainCloudExchangeLink()
    /********************VIP专区*****************/
}
