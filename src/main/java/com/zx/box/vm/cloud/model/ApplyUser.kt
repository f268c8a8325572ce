/*
 * Holds one user's application record; @Keep stops shrinkers renaming its fields.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class ApplyUser(
    val applyId: String,
    val applyState: Int,
    val userIcon: String,
    val userId: String,
    val userNickname: String
)
