/*
 * Request body holding the list that communityOnlineTimes uploads.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class CommunityOnlineTimesRequest {
    var communityOnlineTimeList: List<CommunityOnlineTimes>? = null
}
