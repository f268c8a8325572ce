package com.zx.box.common.burypoint

import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 埋点 API
 *
 */
interface BuryPointApi {

  /**
   * 添加埋点
   * @param url String
   * @param data BuryPointDataList
   * @return Call<ResultVo<Any>>
   */
  @POST
  fun addBuryPoint(
    @Url url: String = ServerConfig.initVo.statsDomain + "/api/userActionsData/add",
    @Body data: BuryPointDataList
  ): Call<ResultVo<Any>>

  /**
   * 添加曝光
   * @param url String
   * @param data ExposureDataList
   * @return Call<ResultVo<Any>>
   */
  @POST
  fun addExposure(
    @Url url: String = ServerConfig.initVo.statsDomain + "/api/userActionsData/addExposure",
    @Body data: ExposureDataList
  ): Call<ResultVo<Any>>

  /**
   * 添加用户行为
   * @param url String
   * @param data UserPointDataList
   * @return Call<ResultVo<Any>>
   */
  @POST
  fun addUserPoint(
    @Url url: String = ServerConfig.initVo.gameCenterDomain + "/api/game/userActionInterest",
    @Body data: UserPointDataList
  ): Call<ResultVo<Any>>

  /**
   * 社区在线时长(bi)请求
   * @param url String
   * @param request CommunityOnlineTimesRequest
   * @return Call<ResultVo<Any>>
   */
  @POST
  fun communityOnlineTimes(
    @Url url: String = ServerConfig.initVo.statsDomain + "/api/stats/user/onlineTimes",
    @Body request: CommunityOnlineTimesRequest
  ): Call<ResultVo<Any>>

  /**
   * 用户在线时长上报(运营)
   * @param url String
   * @param request UserOnlineTimesRequest
   * @return Call<ResultVo<Any>>
   */
  @POST
  fun userOnlineTimesReport(
    @Url url: String = ServerConfig.initVo.statsDomain + "/api/stats/user/userOnlineTimesReport",
    @Body request: UserOnlineTimesRequest
  ): Call<ResultVo<Any>>

}
