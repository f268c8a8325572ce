/*
 * Gives the app one shared entry point for common backend calls such as ads, notices, config,
 * sharing, chatroom info and image upload. Each suspend method switches to the IO dispatcher,
 * hands its arguments unchanged to a lazily created remote source, and converts the returned
 * result object into a request state. Nothing is cached between calls, so the remote source is the
 * only shared state. Image upload comes in list, path and byte-array suspend forms, plus a
 * blocking form that runs on the caller's thread.
 */
package com.zx.box.common.api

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
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A Kotlin object is a process-wide singleton, so every caller shares the same remote source.
 */
object CommonRepository : BaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses from different
     * coroutines still create exactly one remote source.
     */
    val commonRemoteSource by lazy { CommonRemoteSource() }

    suspend fun getSectionAdvers(
        forumId: Long
    ) = withContext(Dispatchers.IO) {
        // The remote call and the conversion both run on the IO pool, so callers may invoke this
        // from a main-thread coroutine.
        commonRemoteSource.getSectionAdvers(forumId).convertResultVo2RequestState()
    }

    suspend fun getNotice(
        noticePosition: Int
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource.getNotice(noticePosition).convertResultVo2RequestState()
    }

    suspend fun getCommonConfig(
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource.getCommonConfig().convertResultVo2RequestState()
    }

    suspend fun getVajraPositionList(
        forumId: Long
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource.getVajraPositionList(forumId).convertResultVo2RequestState()
    }

    suspend fun getLogcatConfig(
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource.getLogcatConfig().convertResultVo2RequestState()
    }

    suspend fun getAdConfigList(position: Int) = withContext(Dispatchers.IO) {
        commonRemoteSource.getAdConfigList(position).convertResultVo2RequestState()
    }

    suspend fun getAdvertBannerList(type: Int) = withContext(Dispatchers.IO) {
        commonRemoteSource.getAdvertBannerList(type).convertResultVo2RequestState()
    }

    suspend fun customerUrl(appName: String) =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .customerUrl(appName)
                .convertResultVo2RequestState()
        }


    suspend fun getVmfaqPrivilege() =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .getVmfaqPrivilege()
                .convertResultVo2RequestState()
        }

    suspend fun appFilterReport() =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .appFilterReport()
                .convertResultVo2RequestState()
        }

    /**
     * A null list is forwarded as-is, and this method does not decide what null means.
     */
    suspend fun userRealPhoneAppReport(appList: List<AppGameVo>?) =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .userRealPhoneAppReport(appList)
                .convertResultVo2RequestState()
        }

    suspend fun getSymbolKey() =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .getSymbolKey()
                .convertResultVo2RequestState()
        }

    suspend fun getUserVmfaqNum() =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .getUserVmfaqNum()
                .convertResultVo2RequestState()
        }

    suspend fun addUserTaskOneVmfaqNum() =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .addUserTaskOneVmfaqNum()
                .convertResultVo2RequestState()
        }

    /**
     * needLatestMessage is an Int flag that is passed through without validation.
     */
    suspend fun getChatroomInfo(
        forumId: Long,
        needLatestMessage: Int
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource
            .getChatroomInfo(forumId, needLatestMessage)
            .convertResultVo2RequestState()
    }

    /**
     * The shareCode and gameId parameters default to null. A call with only an activityId
     * therefore forwards two nulls.
     */
    suspend fun shareLocalReport(activityId: Long, shareCode: String? = null, gameId: Long? = null) =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .shareLocalReport(activityId, shareCode, gameId)
                .convertResultVo2RequestState()
        }

    /**
     * This takes the same arguments and defaults as shareLocalReport but sends them to a different
     * remote call.
     */
    suspend fun shareReport(activityId: Long, shareCode: String? = null, gameId: Long? = null) =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .shareReport(activityId, shareCode, gameId)
                .convertResultVo2RequestState()
        }

    suspend fun getShareData(activityId: Long) =
        withContext(Dispatchers.IO) {
            commonRemoteSource
                .getShareData(activityId)
                .convertResultVo2RequestState()
        }

    suspend fun getCommunityTopList(
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource.getCommunityTopList().convertResultVo2RequestState()
    }

    suspend fun newsTop(
    ) = withContext(Dispatchers.IO) {
        commonRemoteSource.newsTop().convertResultVo2RequestState()
    }

    suspend fun imageUpload(paths: List<String>) = withContext(Dispatchers.IO) {
        // Each path becomes a File in the same order, so ["a.jpg", "b.jpg"] yields two Files.
        // Creating a File does not touch the disk, so a missing file can only surface during the
        // upload itself. An empty list is forwarded as an empty list.
        commonRemoteSource.imageUpload(paths.map { File(it) }).convertResultVo2RequestState()
    }

    suspend fun imageUpload(path: String) = withContext(Dispatchers.IO) {
        commonRemoteSource.imageUpload(File(path)).convertResultVo2RequestState()
    }

    /**
     * This overload sends in-memory bytes, so no file is involved.
     */
    suspend fun imageUpload(byteArray: ByteArray) = withContext(Dispatchers.IO) {
        commonRemoteSource.imageUpload(byteArray).convertResultVo2RequestState()
    }

    @Throws(IOException::class)
    fun imageUploadSync(byteArray: ByteArray): RequestLoadState<String> {
        return commonRemoteSource.imageUploadSync(byteArray).convertResultVo2RequestState()
    }

}
