/*
 * Mutable screenshot request holding token, compress ratio, quality (default 100) and an optional
 * Device list; Device extends BaseDeviceVo with address and port fields.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
class ScreenShotVo(
    var userId: String? = null,
    var token: String?,
    var compressRatio: Float,
    var quality:Int? = 100,
    var devices: List<Device>?,
) {

    @Keep
    class Device : BaseDeviceVo {
        var deviceId: String? = null
        var portmaps: String? = null
        var address: String? = null
        var aport: Int = 0
        var deprecatedMethod: Boolean = false

        constructor() : super()
        constructor(
            devId: String?,
            screenshotPath: String?,
            address: String?,
            aport: Int,
            portmaps: String,
            supplier: Int,
            vencType: Int,
        ) : super() {
            // devId is copied into both the inherited devId and deviceId, so both read the same.
            this.devId = devId
            this.deviceId = devId
            this.portmaps = portmaps
            this.screenshotPath = screenshotPath
            this.address = address
            this.aport = aport
            this.supplier = supplier
            // True only when supplier is 1, e.g. supplier 2 gives false.
            this.deprecatedMethod = supplier.equals(1)
            this.vencType = vencType
        }
    }

}
