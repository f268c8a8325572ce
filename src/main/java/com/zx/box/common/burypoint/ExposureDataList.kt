/*
 * Upload body carrying the exposure rows that addExposure sends.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class ExposureDataList {
    var userActionsDataList: List<Exposure>? = null
}
