/*
 * Wraps a list of BuryPoint rows as the request body for addBuryPoint.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

/**
 * 提交多个埋点
 *
 */
@Keep
class BuryPointDataList {

  var userActionsDataList: List<BuryPoint>? = null

}
