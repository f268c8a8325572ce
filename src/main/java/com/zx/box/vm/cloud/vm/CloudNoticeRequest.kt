/*
 * Suspends while CommonRepository.getNotice(0) loads the cloud notice, returning its
 * RequestLoadState as is.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.NoticeVo
import com.zx.net.RequestLoadState

// 定义请求函数
internal suspend fun requestCloudNotice(): RequestLoadState<NoticeVo> {
    return CommonRepository.getNotice(0)
}
