/*
 * Sends tracking data to the server through BuryPointApi. Each add method wraps its list in a
 * matching body object, calls execute() inside parseResponse and returns the resulting ResultVo.
 * communityOnlineTimes passes its request through unchanged.
 */
package com.zx.box.common.burypoint

import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.module.parseResponse

class BuryPointSource {

    /**
     * Created from NetEngine on first use, so the service is not built until the first upload
     * call.
     */
    private val buryApiService: BuryPointApi by lazy {
        NetEngine.getInstance().create(BuryPointApi::class.java)
    }

    fun addBuryPoint(list: List<BuryPoint>): ResultVo<Any> {
        // An empty list returns code -1 with an empty message and makes no network call.
        if (list.isEmpty() || list.size == 0) return ResultVo(-1, "")
        val data = BuryPointDataList()
        data.userActionsDataList = list
        return parseResponse {
            buryApiService.addBuryPoint(data = data).execute()
        }
    }

    fun addExposure(list: List<Exposure>): ResultVo<Any> {
        if (list.isEmpty() || list.size == 0) return ResultVo(-1, "")
        val data = ExposureDataList()
        data.userActionsDataList = list
        return parseResponse {
            buryApiService.addExposure(data = data).execute()
        }
    }

    fun addUserPoint(list: List<UserPoint>): ResultVo<Any> {
        if (list.isEmpty() || list.size == 0) return ResultVo(-1, "")
        val data = UserPointDataList()
        // This body's field is userActionList, unlike the userActionsDataList used by the other
        // two wrappers.
        data.userActionList = list
        return parseResponse {
            buryApiService.addUserPoint(data = data).execute()
        }
    }

    fun communityOnlineTimes(request: CommunityOnlineTimesRequest): ResultVo<Any> {
        return parseResponse {
            buryApiService.communityOnlineTimes(request = request).execute()
        }
    }
}
