/*
 * Carries the same three string fields as TeamShare: share target, share time and team name.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class UrlShare(
    val shareTargetId: String, val shareTime: String, val teamName: String
)
