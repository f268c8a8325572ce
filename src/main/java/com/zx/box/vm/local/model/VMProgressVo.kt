/*
 * Immutable progress value reported for one ROM id.
 */
package com.zx.box.vm.local.model

import androidx.annotation.Keep

@Keep
data class VMProgressVo(
    val romId: Int,
    val progress: Int
)
