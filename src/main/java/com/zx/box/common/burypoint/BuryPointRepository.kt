/*
 * Wraps BuryPointSource uploads in suspend functions that run on the IO dispatcher and turn each
 * server ResultVo into a RequestLoadState through the BaseRepository helper.
 */
package com.zx.box.common.burypoint

import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuryPointRepository : BaseRepository() {

  private val buryPointSource = BuryPointSource()

  /**
   * 添加埋点请求
   * @param list List<BuryPoint>
   * @return RequestLoadState<*> 是否成功
   */
  suspend fun addBuryPoint(list: List<BuryPoint>
  ): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
    // withContext(Dispatchers.IO) runs the source call on an IO thread rather than on the caller's
    // thread.
    convertResultVo2RequestState(buryPointSource.addBuryPoint(list))
  }


  /**
   * 添加用户行为请求
   * @param list List<UserPoint>
   * @return RequestLoadState<*>
   */
  suspend fun addUserPoint(
    list: List<UserPoint>
  ): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
    convertResultVo2RequestState(buryPointSource.addUserPoint(list))
  }

  /**
   * Sends the community online-time report; unlike the other two methods, it takes a built request
   * object rather than a list.
   */
  suspend fun communityOnlineTimes(
    request: CommunityOnlineTimesRequest
  ): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
    convertResultVo2RequestState(buryPointSource.communityOnlineTimes(request))
  }

}
