/*
 * Sends a local share report for an activity through CommonRepository's remote source and converts
 * the result into a request state.
 */
package com.zx.box.common.api

internal suspend fun shareLocalReportRunInIO(
    activityId: Long,
    shareCode: String,
    gameId: Long?,
) = CommonRepository.run {
    convertResultVo2RequestState(commonRemoteSource.shareLocalReport(activityId, shareCode, gameId))
}
