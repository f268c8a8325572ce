/*
 * ARouter provider with one suspend call that edits a frame icon by receive id and wear type; it
 * may return null.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.net.RequestLoadState

/**
 *
 * 我的相关接口
 *
 */
interface MineService : IProvider {

    suspend fun editFrameIcon(receiveId: Long, wearType: Int): RequestLoadState<Any>?

}
