/*
 * Keeps one process-wide list of play-type upgrade configs; assigning replaces its contents in
 * place, and reads return that same live list.
 */
package com.zx.box.vm.cloud

import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig

object TelriBexCore {

    private val playTypeUpgradeConfigStore = mutableListOf<PlayTypeUpgradeConfig>()

    var playTypeUpgradeConfigs: List<PlayTypeUpgradeConfig>
        get() = playTypeUpgradeConfigStore
        set(value) {
            playTypeUpgradeConfigStore.clear()
            playTypeUpgradeConfigStore.addAll(value)
        }
}
