/*
 * Turns welfare, gift, points-mall and game-record requests into calls on one WelfareApi service.
 * Each suspend method puts its arguments into a JsonObject body under fixed key names and returns
 * the service's result unchanged, so errors and threading come from WelfareApi and the caller's
 * coroutine. Two methods build an absolute URL from the game center domain held in ServerConfig
 * instead of using the service's own base address. The only state is the lazily created service,
 * which every method shares.
 */
package com.zx.box.welfare.module

import com.google.gson.JsonObject
import com.zx.box.welfare.WelfareApi
import com.zx.box.welfare.model.AboutId
import com.zx.box.welfare.model.GameGiftListItem
import com.zx.box.welfare.model.GiftDetails
import com.zx.box.welfare.model.GiftExchangeCenterVo
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.IntegralMallExtVo
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.model.ReceiveGift
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareSignGiftInfo
import com.zx.box.welfare.model.WelfareSignGiftResult
import com.zx.box.welfare.model.WelfareVoItem
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig

class WelfareRemoteSource {

    /**
     * Created on the first request rather than when the source is built, then reused by every
     * later call; Kotlin's default lazy mode lets only one thread run the initializer.
     */
    private val welfareApi: WelfareApi by lazy {
        NetEngine.instance.create(WelfareApi::class.java)
    }

    ///////////////////////////////////////// 福利相关 、通用模板的接口 /////////////////////////////////////////////

    suspend fun getFrameInfo() = welfareApi.getFrameInfo()

    /**
     * The domain is read from ServerConfig.initVo on every call, so the config must be loaded
     * before this runs, and a later change to it is picked up by the next request.
     */
    suspend fun getGameAllList() =
        welfareApi.getGameAllList(ServerConfig.initVo.gameCenterDomain + "/api/game/gameAllList")


    suspend fun getGiftList(gameId: Long): ResultVo<GameGiftListItem> {
        // The id goes in as a JSON number, giving a body such as {"gameId":42}.
        val json = JsonObject().also { it.addProperty("gameId", gameId) }
        return welfareApi.getGiftList(json)
    }

    suspend fun giftDetails(giftInfoId: Long): ResultVo<GiftDetails> {
        val json = JsonObject().also { it.addProperty("giftInfoId", giftInfoId) }
        return welfareApi.giftDetails(json)
    }


    suspend fun giftExchangeCenter(): ResultVo<GiftExchangeCenterVo> {
        return welfareApi.giftExchangeCenter()
    }


    suspend fun giftHome(tagType: Int): ResultVo<List<WelfareVoItem>> {
        val json = JsonObject().also {
            it.addProperty("tagType", tagType)
        }
        return welfareApi.giftHome(json)
    }

    suspend fun giftInfoList(gameId: Long): ResultVo<MutableList<WelfareGiftListItem>> {
        val json = JsonObject().also {
            it.addProperty("gameId", gameId)
        }
        return welfareApi.giftInfoList(json)
    }

    /**
     * receiveTime is sent as the given string, with no parsing or formatting here.
     */
    suspend fun giftReceiveDetails(giftInfoId: Long, receiveTime: String): ResultVo<GiftDetails> {
        val json = JsonObject().also {
            it.addProperty("giftInfoId", giftInfoId)
            it.addProperty("receiveTime", receiveTime)
        }
        return welfareApi.giftReceiveDetails(json)
    }

    suspend fun giftReceiveRecord(
        pageNum: Int,
        pageSize: Int,
    ): PagedResultListVo<GiftReceiveRecord> {
        // Paging values are passed through unchecked; pageNum 1 and pageSize 20 produce
        // {"pageNum":1,"pageSize":20}.
        val json = JsonObject().also {
            it.addProperty("pageNum", pageNum)
            it.addProperty("pageSize", pageSize)
        }
        return welfareApi.giftReceiveRecord(json)
    }


    suspend fun giftSign(giftInfoId: Long, gameId: Long): ResultVo<WelfareSignGiftResult> {
        val json = JsonObject().also {
            it.addProperty("giftInfoId", giftInfoId)
            it.addProperty("gameId", gameId)
        }
        return welfareApi.giftSign(json)
    }

    /**
     * Same paging body as giftReceiveRecord plus tagType; the result also carries an
     * IntegralMallExtVo object beside the page.
     */
    suspend fun integralMall(
        pageNum: Int,
        pageSize: Int,
        tagType: Int,
    ): PagedResultListWithExtVo<IntegralMallVo, IntegralMallExtVo> {
        val json = JsonObject().also {
            it.addProperty("pageNum", pageNum)
            it.addProperty("pageSize", pageSize)
            it.addProperty("tagType", tagType)
        }
        return welfareApi.integralMall(json)
    }


    suspend fun loginRecord() = welfareApi.loginRecord()

    suspend fun receiveGift(giftInfoId: Long): ResultVo<ReceiveGift> {
        val json = JsonObject().also { it.addProperty("giftInfoId", giftInfoId) }
        return welfareApi.receiveGift(json)
    }


    suspend fun shareGift(giftInfoId: Long): ResultVo<AboutId> {
        val json = JsonObject().also { it.addProperty("giftInfoId", giftInfoId) }
        return welfareApi.shareGift(json)
    }

    suspend fun signGiftInfo(gameId: Long): ResultVo<WelfareSignGiftInfo> {
        val json = JsonObject().also { it.addProperty("gameId", gameId) }
        return welfareApi.signGiftInfo(json)
    }

    /**
     * The game id is sent under the key "id", not "gameId" as in the other requests, and the
     * request goes to a game center path built the same way as in getGameAllList.
     */
    suspend fun startGameRecord(gameId: Long, launchType: Int): ResultVo<AboutId> {
        val json = JsonObject().also {
            it.addProperty("id", gameId)
            it.addProperty("launchType", launchType)
        }
        return welfareApi.startGameRecord(
            ServerConfig.initVo.gameCenterDomain + "/api/game/gameStartRecive",
            json
        )
    }


}
