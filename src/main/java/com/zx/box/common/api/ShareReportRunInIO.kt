/*
 * Sends a share report for an activity through CommonRepository's remote source and wraps the
 * returned result as a request state.
 */
package com.zx.box.common.api

internal suspend fun shareReportRunInIO(
    activityId: Long,
    shareCode: String,
    gameId: Long?,
) = CommonRepository.run {
    convertResultVo2RequestState(commonRemoteSource.shareReport(activityId, shareCode, gameId))
}
