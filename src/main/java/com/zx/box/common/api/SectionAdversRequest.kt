/*
 * Fetches the section advert list for a forum id remotely, then converts the result into a load
 * state.
 */
package com.zx.box.common.api

import com.zx.box.common.model.SectionAdVo
import com.zx.net.RequestLoadState

suspend fun sectionAdversRequest(forumId: Long): RequestLoadState<List<SectionAdVo>> {
    val result = CommonRepository.commonRemoteSource.getSectionAdvers(forumId)
    return CommonRepository.convertResultVo2RequestState(result)
}
