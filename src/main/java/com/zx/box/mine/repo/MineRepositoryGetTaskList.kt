/*
 * Passes type and isMarket unchanged to mineRemoteSource.getTaskList in runInIO, then converts the
 * response into a RequestLoadState holding an ArrayList of TaskVo.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.TaskVo
import com.zx.net.RequestLoadState
import java.util.ArrayList

/**
 * <p>文件描述：获取任务列表<p>
 */
internal suspend fun MineRepository.getTaskList(type: Int, isMarket: Boolean): RequestLoadState<ArrayList<TaskVo>> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getTaskList(type, isMarket))
    }
}
