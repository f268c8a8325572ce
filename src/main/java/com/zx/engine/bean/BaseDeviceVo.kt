/*
 * Open base for device types; its mutable fields start null or 0, except supplier, which defaults
 * to 1.
 */
package com.zx.engine.bean

/**
 * 所有设备类型基础信息
 */
open class BaseDeviceVo {
    var devId: String? = null
    var screenshotPath: String? = null
    var vencType = 0
    var supplier = 1
}
