/*
 * Loads one page of user level records on the IO dispatcher, using the paged converter rather than
 * the single-result one the other calls use.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MineRepository.userLevelRecordInIO(pageNum: Int): RequestLoadState<PageResponseListVo<UserLevelRecordVo>> = withContext(Dispatchers.IO) {
    coverPageListResultVo2RequestState(mineRemoteSource.userLevelRecord(pageNum))
}
