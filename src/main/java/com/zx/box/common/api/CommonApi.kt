/*
 * Declares the Retrofit endpoints for shared app features: configuration, notices, banners and
 * ads, image and log uploads, sharing, chat rooms and cloud phone reports. Most calls are suspend
 * functions returning a ResultVo wrapper; imageUploadSync instead returns a Call that the caller
 * must execute or enqueue itself. Methods taking a @Url parameter get their whole address from the
 * caller. Fixed paths start with a slash, so Retrofit resolves them against the host of the base
 * URL and drops any path the base URL has.
 */
package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.base.vo.AppFilterVo
import com.zx.box.base.vo.AppGameVo
import com.zx.box.common.bean.ChatRoomInfoVo
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CommonConfigVo
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.model.LogcatConfigVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SectionAdVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.SymbolKeyVo
import com.zx.box.common.model.UserVmfaqNumVo
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.ResultVo
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface CommonApi {
    /**
     * The only GET here; it sends no body, and the wrapped config may be null, so callers must
     * check it.
     */
    @GET("/api/commonConfig/conf")
    suspend fun getCommonConfig(): ResultVo<CommonConfigVo?>

    /**
     * 获取公告
     */
    @POST("/api/commonConfig/getNotice")
    suspend fun getNotice(@Body data: JsonObject): ResultVo<NoticeVo?>

    /**
     * 获取SymbolKey
     */
    @POST("/protocol/getSymbolKey")
    suspend fun getSymbolKey(): ResultVo<SymbolKeyVo?>

    /**
     * vmfaq手机数量
     */
    @POST("/api/vmfaq/getUserVmfaqNum")
    suspend fun getUserVmfaqNum(): ResultVo<UserVmfaqNumVo>

    /***
     * 获取vmfaq权限信息
     */
    @POST("/api/vmfaq/getVmfaqPrivilege")
    suspend fun getVmfaqPrivilege(): ResultVo<VmfaqPrivilegeVo>

    /**
     * 图片上传
     * 文件上传
     * 1、文件或文件流上传
     * 2、返回Url
     */
    @Multipart
    @POST
    suspend fun imageUpload(@Url url: String, @Part body: MultipartBody.Part): ResultVo<String?>

    /**
     * 图片上传
     * 文件上传
     * 1、文件或文件流上传
     * 2、返回Url
     */
    @Multipart
    @POST
    fun imageUploadSync(
        @Url url: String,
        @Part body: MultipartBody.Part
    ): Call<ResultVo<String?>>

    /**
     * 日志上传
     * 日志文件配置
     */
    @POST("/api/logger/config")
    suspend fun getLogcatConfig(): ResultVo<List<LogcatConfigVo>?>


    /**
     * 日志上传
     * 日志文件上传
     */
    @Multipart
    @POST("/api/file/post/batchUploadFile")
    suspend fun imageUpload(@Part parts: List<MultipartBody.Part>): ResultVo<List<String>?>

    /**
     * 获取动态广告banner信息
     */
    @POST("/api/gbox/advert/getAdvertBannerList")
    suspend fun getAdvertBannerList(@Body data: JsonObject): ResultVo<MutableList<AdvertBannerVo>?>

    /**
     * 获取头条新闻数据
     */
    @POST("/api/news/top")
    suspend fun newsTop(): ResultVo<NewsTopVo?>

    @POST("/api/appCustomer/customerUrl")
    /**
     * 获取专属客服链接
     */
    suspend fun customerUrl(@Body body: JsonObject): ResultVo<CustomerUrlVo?>

    @POST
    /**
     * 获取分享信息
     */
    suspend fun getShareData(@Url url: String, @Body data: JsonObject): ResultVo<ShareDataVo?>

    /**
     * The result payload is typed Any? because callers only need to know whether the report
     * succeeded.
     */
    @POST
    /**
     * 分享上报
     */
    suspend fun shareReport(@Url url: String, @Body data: JsonObject): ResultVo<Any?>

    /**
     * Same shape as shareReport: the caller supplies the address and a JSON body, and the payload
     * is untyped.
     */
    @POST
    /**
     * 分享本地上报
     */
    suspend fun shareLocalReport(@Url url: String, @Body data: JsonObject): ResultVo<Any?>

    /**
     * Sends no body and returns the community top entries, which may be null inside the result.
     */
    @POST("/api/gbox/communityTop/getCommunityTopList")
    /**
     * 获取社区头部banner
     */
    suspend fun getCommunityTopList(): ResultVo<List<CommunityTopVo>?>

    /**
     * 添加虚拟机任务数量
     */
    @POST
    suspend fun addUserTaskOneVmfaqNum(@Url url: String): ResultVo<Any?>

    /**
     * The caller builds the request keys; only the path and result type are fixed here.
     */
    @POST("/api/forum/getChatroom")
    suspend fun getChatroomInfo(@Body body: JsonObject): ResultVo<ChatRoomInfoVo?>

    /**
     * Returns a mutable list so callers can modify the section adverts they receive.
     */
    @POST("/api/forum/getSectionAdvers")
    suspend fun getSectionAdvers(@Body data: JsonObject): ResultVo<MutableList<SectionAdVo>?>

    /**
     * Same pattern as getSectionAdvers: the caller's JsonObject is the body and the list may be
     * null.
     */
    @POST("/api/forum/getVajraPositionList")
    suspend fun getVajraPositionList(@Body data: JsonObject): ResultVo<MutableList<KingKongVo>?>

    /**
     * 云机内部应用内容收集
     */
    @POST("/api/cloudMobile/appFilterReport")
    suspend fun appFilterReport(): ResultVo<List<AppFilterVo>?>

    /**
     * The list itself is the body, so the converter serializes all entries as one array.
     */
    @POST("/api/cloudMobile/userRealPhoneAppReport")
    suspend fun userRealPhoneAppReport(@Body appList: List<AppGameVo>): ResultVo<Any?>

    /**
     * The ad config list may be null inside the result even when the call succeeds.
     */
    @POST("/api/commonConfig/getAdConfigList")
    suspend fun getAdConfigList(@Body data: JsonObject): ResultVo<MutableList<GetAdConfigVo>?>

}
