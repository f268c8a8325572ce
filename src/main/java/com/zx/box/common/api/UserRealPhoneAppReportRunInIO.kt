/*
 * Reports the user's app list after keeping only AppGameVo elements; anything else in the list is
 * dropped before sending.
 */
package com.zx.box.common.api

internal suspend fun userRealPhoneAppReportRunInIO(
    appList: List<*>
) = CommonRepository.run {
    convertResultVo2RequestState(commonRemoteSource.userRealPhoneAppReport(appList.filterIsInstance<com.zx.box.base.vo.AppGameVo>()))
}
