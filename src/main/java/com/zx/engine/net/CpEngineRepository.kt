/*
 * Wraps CpEngineRemoteSource calls so each network request runs on Dispatchers.IO. The inherited
 * convertResultVo2RequestState then turns its ResultVo into a RequestLoadState, so callers can
 * suspend from any dispatcher and get a load state instead of the raw reply.
 */
package com.zx.engine.net

import com.zx.engine.bean.CPScreenshotVo
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.YCTokenVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpEngineRepository : BaseRepository() {

    /**
     * One remote source per repository instance; its API service is created lazily on the first
     * request.
     */
    private val cpEngineRemoteSource = CpEngineRemoteSource()

    /**
     * 获取云机截图列表
     * @param phoneIds 多端云机手机ID合集 [PhoneDetail]
     * @param width 多端的预览画面宽度
     * @param height 多端的预览画面高度
     * @param quality 多端的预览画面质量(0 ~ 100)
     */
    suspend fun getCPScreenshot(
        phoneIds: List<PhoneDetail>, width: Int, height: Int, quality: Int
    ): RequestLoadState<List<CPScreenshotVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                cpEngineRemoteSource.getCPScreenshot(phoneIds, width, height, quality)
            )
        }

    /**
     * 获取远程 token
     */
    suspend fun getYCConnectToken(phoneId: String, forceKick: Boolean): RequestLoadState<YCTokenVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                cpEngineRemoteSource.getYCConnectToken(phoneId, forceKick)
            )
        }

}
