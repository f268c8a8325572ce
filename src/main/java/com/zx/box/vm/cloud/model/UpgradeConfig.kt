/*
 * @Keep wrapper around a mutable ArrayList of PlayTypeUpgradeConfig entries.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class UpgradeConfig(
    val upgradeConfig: ArrayList<PlayTypeUpgradeConfig>,
)
