/*
 * Declares the Retrofit service for the welfare module's gift endpoints. Retrofit builds the
 * implementation, so each method here only fixes a path, a body and a response type. Every method
 * is a suspend POST and must be called from a coroutine. Most methods send a Gson JsonObject whose
 * keys the caller assembles. Responses come wrapped in ResultVo, or in PagedResultListVo and
 * PagedResultListWithExtVo for the paged receive-record and integral mall lists.
 */
package com.zx.box.welfare

import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.welfare.model.AboutId
import com.zx.box.welfare.model.GameGiftListItem
import com.zx.box.welfare.model.GiftDetails
import com.zx.box.welfare.model.GiftExchangeCenterVo
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.IntegralMallExtVo
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.model.ReceiveGift
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareSignGiftInfo
import com.zx.box.welfare.model.WelfareSignGiftResult
import com.zx.box.welfare.model.WelfareVoItem
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface WelfareApi {

    /**
     * 插入领取游戏礼包记录
     */
    @POST
    suspend fun startGameRecord(
        @Url url: String,
        @Body data: JsonObject,
    ): ResultVo<AboutId>

    /**
     * 查询游戏领取礼包列表
     */
    @POST("/api/gift/giftList")
    suspend fun getGiftList(
        @Body data: JsonObject,
    ): ResultVo<GameGiftListItem>

    /**
     * 获取游戏全部礼包列表
     */
    @POST
    suspend fun getGameAllList(
        @Url url: String,
    ): ResultVo<List<WelfareGameData>>

    /**
     * 礼包详情接口
     */
    @POST("/api/gift/giftDetails")
    suspend fun giftDetails(
        @Body data: JsonObject,
    ): ResultVo<GiftDetails>
    /**
     * 用户领取记录接口
     */
    @POST("/api/gift/newGiftReceiveRecord")
    suspend fun giftReceiveRecord(
        @Body data: JsonObject,
    ): PagedResultListVo<GiftReceiveRecord>
    /**
     * 获取签到礼包信息接口
     */
    @POST("/api/gift/signGiftInfo")
    suspend fun signGiftInfo(
        @Body data: JsonObject,
    ): ResultVo<WelfareSignGiftInfo>

    /**
     * 签到领取礼包接口
     */
    @POST("/api/gift/giftSign")
    suspend fun giftSign(
        @Body data: JsonObject,
    ): ResultVo<WelfareSignGiftResult>
    /**
     * 礼包领取详情接口
     */
    @POST("/api/gift/giftReceiveDetails")
    suspend fun giftReceiveDetails(
        @Body data: JsonObject,
    ): ResultVo<GiftDetails>
    /**
     * 领取兑换码接口
     */
    @POST("/api/gift/receiveGift")
    suspend fun receiveGift(
        @Body data: JsonObject,
    ): ResultVo<ReceiveGift>
    /**
     * 分享接口
     */
    @POST("/api/gift/shareGift")
    suspend fun shareGift(
        @Body data: JsonObject,
    ): ResultVo<AboutId>
    /**
     * 登录红点接口
     */
    @POST("/api/gbox/user/loginUserReceive")
    suspend fun loginRecord(

    ): ResultVo<Any>

    /**
     * 积分商城
     */
    @POST("/api/gift/integralMall")
    suspend fun integralMall(
        @Body body: JsonObject,
    ): PagedResultListWithExtVo<IntegralMallVo, IntegralMallExtVo>

    /**
     * 福利中心-游戏礼包
     */
    @POST("/api/gift/giftInfoList")
    suspend fun giftInfoList(
        @Body data: JsonObject,
    ): ResultVo<MutableList<WelfareGiftListItem>>

    /**
     * 福利中心-入口
     */
    @POST("/api/gift/giftHome")
    suspend fun giftHome(
        @Body data: JsonObject,
    ): ResultVo<List<WelfareVoItem>>

    /**
     * 福利中心-编辑推荐
     */
    @POST("/api/shareGift/getFrameInfo")
    suspend fun getFrameInfo(
    ): ResultVo<FrameInfoVo>

    /**
     * 礼包兑换中心
     */
    @POST("/api/gift/gameGiftExchangeCenter")
    suspend fun giftExchangeCenter(): ResultVo<GiftExchangeCenterVo>



}
