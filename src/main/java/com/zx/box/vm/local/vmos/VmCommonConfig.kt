/*
 * Holds one process-wide mutable Int setting, isEnableUploadLog, starting at 0.
 */
package com.zx.box.vm.local.vmos

object VmCommonConfig {
    var isEnableUploadLog = 0
}
