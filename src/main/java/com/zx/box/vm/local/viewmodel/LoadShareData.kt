/*
 * Suspends while CommonRepository fetches share data for the activity id carried by the given ad
 * config, and returns that load state unchanged.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.ShareDataVo
import com.zx.net.RequestLoadState

/**
 * @description 获取分享页数据接口
 */
suspend fun loadShareData(ad: GetAdConfigVo): RequestLoadState<ShareDataVo> {
	return CommonRepository.getShareData(ad.activityId)
}
