/*
 * Bundles sharing data: an applicant list, a team share list and one URL share.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CloudShareInfoVo(
    val applyList: List<ApplyUser>,
    val teamShareList: List<TeamShare>,
    val urlShare: UrlShare
)
