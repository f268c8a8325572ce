package com.zx.box.mine.repo

import com.zx.box.mine.model.MyDynamicVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 我的动态 分页
 */
suspend fun MineRepository.myDynamic(pageNum: Int): RequestLoadState<PageResponseListVo<MyDynamicVo>> =
    runInIO { coverPageListResultVo2RequestState(mineRemoteSource.myDynamic(pageNum)) }
