/*
 * Wraps a lazily created CommonApi service so that callers get suspend functions that either pass
 * straight through or first pack their arguments into a JsonObject body or a multipart part. Each
 * method returns the service's ResultVo unchanged, except the app report, which can short-circuit
 * locally, and the synchronous upload, which parses a raw response. Several calls build absolute
 * URLs from ServerConfig.initVo domains at call time, so ServerConfig.initVo must be populated
 * before those methods run. The only state held is the lazily created service, which all methods
 * share.
 */
package com.zx.box.common.api

import com.google.gson.JsonObject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.AppGameVo
import com.zx.box.common.bean.ChatRoomInfoVo
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SectionAdVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.SymbolKeyVo
import com.zx.box.common.model.UserVmfaqNumVo
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.module.parseResponse
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.ServerConfig
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 公共网络数据源
 */

class CommonRemoteSource() {

    /**
     * Created on first use by whichever method runs first. Kotlin's default lazy is synchronized,
     * so concurrent first calls still share one instance.
     */
    private val commonApiService: CommonApi by lazy {
        NetEngine.getInstance().create(CommonApi::class.java)
    }

    /**
     * 检测用户是否有安心签体验权限
     */
    suspend fun getVmfaqPrivilege(): ResultVo<VmfaqPrivilegeVo> {
        return commonApiService.getVmfaqPrivilege()
    }

    /**
     * 查询用户今天还可以办理多少笔安心签
     */
    suspend fun getUserVmfaqNum(): ResultVo<UserVmfaqNumVo> {
        return commonApiService.getUserVmfaqNum()
    }

    suspend fun addUserTaskOneVmfaqNum(): ResultVo<*> {
        // The URL is read from activityDomain on every call, so whatever domain is configured at
        // that moment is used rather than a value cached at construction.
        return commonApiService.addUserTaskOneVmfaqNum(ServerConfig.initVo.activityDomain + "/api/vmfaq/addUserTaskOneVmfaqNum")
    }

    /**
     * 查询客服链接
     */
    suspend fun customerUrl(appName: String): ResultVo<CustomerUrlVo?> {
        // The body is a JSON object with the single property appName, for example {"appName":"x"}
        // for appName "x".
        val params = JsonObject().apply {
            addProperty("appName", appName)
        }
        return commonApiService.customerUrl(params)
    }

    suspend fun getVajraPositionList(forumId: Long): ResultVo<MutableList<KingKongVo>?> {
        val params = JsonObject().apply {
            addProperty("forumId", forumId)
        }
        return commonApiService.getVajraPositionList(params)
    }

    suspend fun newsTop(): ResultVo<NewsTopVo?> {
        return commonApiService.newsTop()
    }

    suspend fun getSectionAdvers(forumId: Long): ResultVo<MutableList<SectionAdVo>?> {
        val params = JsonObject().apply {
            addProperty("forumId", forumId)
        }
        return commonApiService.getSectionAdvers(params)
    }

    suspend fun getCommunityTopList() = commonApiService.getCommunityTopList()

    suspend fun getNotice(noticePosition: Int): ResultVo<NoticeVo?> {
        val params = JsonObject().apply {
            addProperty("noticePosition", noticePosition)
        }
        return commonApiService.getNotice(params)
    }

    suspend fun getAdvertBannerList(type: Int): ResultVo<MutableList<AdvertBannerVo>?> {
        val params = JsonObject().apply {
            addProperty("type", type)
            // The package name comes from the AppCore context, so this call needs that context to
            // be initialized.
            addProperty("packageName", AppCore.context().packageName)
        }
        return commonApiService.getAdvertBannerList(params)
    }

    suspend fun getCommonConfig() = commonApiService.getCommonConfig()

    suspend fun getAdConfigList(position: Int): ResultVo<MutableList<GetAdConfigVo>?> {
        val params = JsonObject().apply {
            // Int concatenation yields decimal text, so position 12 signs the fixed key followed
            // by "12".
            addProperty("position", position)
            // 签名：md5(密钥 + position)
            addProperty("sign", MD5Util.md5("YOUR_SIGN_KEY" + position))
            addProperty("packageName", AppCore.context().packageName)
        }
        return commonApiService.getAdConfigList(params)
    }

    suspend fun userRealPhoneAppReport(appList: List<AppGameVo>?): ResultVo<*> {
        // A null or empty list sends no request and returns a locally built ResultVo with code 0
        // and an empty message.
        if (appList.isNullOrEmpty()) {
            return ResultVo<Any>(code = 0, "")
        }
        return commonApiService.userRealPhoneAppReport(appList)
    }

    suspend fun appFilterReport() = commonApiService.appFilterReport()

    suspend fun getLogcatConfig() = commonApiService.getLogcatConfig()

    suspend fun getChatroomInfo(forumId: Long, needLatestMessage: Int): ResultVo<ChatRoomInfoVo?> {
        val params = JsonObject().apply {
            addProperty("forumId", forumId)
            addProperty("needLatestMessage", needLatestMessage)
        }
        return commonApiService.getChatroomInfo(params)
    }

    suspend fun shareReport(
        activityId: Long, shareCode: String? = null, gameId: Long? = null
    ): ResultVo<*> {
        val params = JsonObject().apply {
            addProperty("activityId", activityId)
            // Optional fields are added only when present. An empty shareCode counts as absent, so
            // activityId 5 with no extras sends {"activityId":5}.
            if (!shareCode.isNullOrEmpty()) {
                addProperty("shareCode", shareCode)
            }
            if (gameId != null) {
                addProperty("gameId", gameId)
            }
        }
        return commonApiService.shareReport(
            ServerConfig.initVo.activityDomain + "/api/activityCommon/shareReport", params
        )
    }

    /**
     * Builds the same body as shareReport but posts it to a different path under activityDomain.
     */
    suspend fun shareLocalReport(
        activityId: Long, shareCode: String? = null, gameId: Long? = null
    ): ResultVo<*> {
        val params = JsonObject().apply {
            addProperty("activityId", activityId)
            if (!shareCode.isNullOrEmpty()) {
                addProperty("shareCode", shareCode)
            }
            if (gameId != null) {
                addProperty("gameId", gameId)
            }
        }
        return commonApiService.shareLocalReport(
            ServerConfig.initVo.activityDomain + "/api/vmfaq/addVmfaqActivityShare", params
        )
    }

    suspend fun getShareData(activityId: Long): ResultVo<ShareDataVo?> {
        val params = JsonObject().apply {
            addProperty("activityId", activityId)
        }
        // Uses the same activityDomain prefix as shareReport, so it also depends on
        // ServerConfig.initVo being set.
        return commonApiService.getShareData(
            ServerConfig.initVo.activityDomain + "/api/activityCommon/getShareData", params
        )
    }

    suspend fun getSymbolKey(): ResultVo<SymbolKeyVo?> {
        return commonApiService.getSymbolKey()
    }


    /**
     * 图片上传
     */
    suspend fun imageUpload(files: List<File>): ResultVo<List<String>?> {
        // OkHttp's build() requires at least one part, so an empty files list throws here instead
        // of sending a request. Only the resulting parts are handed to the service, not the
        // assembled body.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach {
            val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every file uses the same form field name "files" and keeps its own file name.
            builder.addFormDataPart("files", it.name, requestBody)
        }
        return commonApiService.imageUpload(builder.build().parts)
    }

    suspend fun imageUpload(file: File): ResultVo<String?> {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // A single file goes under the field name "file", unlike the list variant's "files", and
        // is posted to an absolute userCenterDomain URL.
        val resource = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return commonApiService.imageUpload(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/image/imageUpload", resource
        )
    }

    suspend fun imageUpload(byteArray: ByteArray): ResultVo<String?> {
        val requestBodyFile =
            byteArray.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Raw bytes carry no name, so one is made from System.nanoTime() with a .png suffix
        // whatever the bytes contain, for example "123456789.png".
        val imageName = "${System.nanoTime()}.png"
        val filePart = MultipartBody.Part.createFormData("file", imageName, requestBodyFile)
        return commonApiService.imageUpload(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/image/imageUpload", filePart
        )
    }

    /**
     * This is a blocking counterpart of the byte-array upload. The call executes on the caller's
     * thread, so it must not run on Android's main thread. Network failures surface as
     * IOException.
     */
    @Throws(IOException::class)
    fun imageUploadSync(byteArray: ByteArray): ResultVo<String?> {
        val requestBodyFile =
            byteArray.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imageName = "${System.nanoTime()}.png"
        val filePart = MultipartBody.Part.createFormData("file", imageName, requestBodyFile)
        // execute() performs the request synchronously and returns the raw response rather than
        // suspending.
        val result = commonApiService.imageUploadSync(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/image/imageUpload", filePart
        ).execute()
        // The raw response is handed to parseResponse, which turns it into the same ResultVo shape
        // that the suspend variants return.
        return parseResponse { result }
    }

}
