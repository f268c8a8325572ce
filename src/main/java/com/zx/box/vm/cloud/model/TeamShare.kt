/*
 * Immutable @Keep data holder pairing a share target, share time and team name.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class TeamShare(
    val shareTargetId: String,
    val shareTime: String,
    val teamName: String
)
