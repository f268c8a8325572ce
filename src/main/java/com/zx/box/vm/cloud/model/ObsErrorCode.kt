/*
 * Holds a known error-code string as a compile-time constant.
 */
package com.zx.box.vm.cloud.model

object ObsErrorCode {
    /**
     * 文件不存在
     */
    const val FILE_NOT_FOUND = "AGENT.0186"
}
