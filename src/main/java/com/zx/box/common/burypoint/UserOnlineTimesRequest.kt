package com.zx.box.common.burypoint

import androidx.annotation.Keep

/**
 * Body of the user online-time report (BuryPointApi.userOnlineTimesReport).
 */
@Keep
class UserOnlineTimesRequest {
    var userOnlineTimeList: List<CommunityOnlineTimes>? = null
}
