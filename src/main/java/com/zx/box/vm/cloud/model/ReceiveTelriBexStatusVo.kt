/*
 * Mutable status holder in which status starts at 0 and trialPeriod starts at 2.
 */
package com.zx.box.vm.cloud.model

class ReceiveTelriBexStatusVo {
    var status = 0

    var trialPeriod = 2
}
