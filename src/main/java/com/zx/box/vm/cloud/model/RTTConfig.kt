/*
 * Holds a report flag that only this class can change, plus three fixed integer settings.
 */
package com.zx.box.vm.cloud.model

class RTTConfig {

    var reportStatus: Boolean = false
        private set

    val rateTime = 1

    val triggerTime = 100

    val utilityTime = 1

}
