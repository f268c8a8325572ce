/*
 * Wraps welfare requests (games, gift packs, sign-in, the points mall, and login and game-launch
 * records) around one WelfareRemoteSource. Every suspend function uses
 * withContext(Dispatchers.IO), so the remote call and the conversion of its result run off the
 * caller's dispatcher. Each result goes through a converter inherited from BaseRepository. Two
 * paged endpoints use their own page-list converters. The remote source is the only state, so the
 * calls need no particular order.
 */
package com.zx.box.welfare.repo

import com.zx.box.common.bean.LaunchType
import com.zx.box.welfare.module.WelfareRemoteSource
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WelfareRepository : BaseRepository() {

    /**
     * One source is created with each repository and shared by all its calls, so separate
     * repository instances do not share it.
     */
    private val welfareRemoteSource = WelfareRemoteSource()

    suspend fun getFrameInfo() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.getFrameInfo())
    }

    /**
     * 游戏列表
     */
    suspend fun getGameAllList() =  withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.getGameAllList())
    }

    /**
     * 游戏-礼包列表
     */
    suspend fun getGiftList(gameId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.getGiftList(gameId))
    }

    /**
     * 礼包详情
     */
    suspend fun giftDetails(giftInfoId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.giftDetails(giftInfoId))
    }

    /**
     * 礼包兑换中心
     */
    suspend fun giftExchangeCenter() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.giftExchangeCenter())
    }

    /**
     * 按标签类型获取福利首页列表
     */
    suspend fun giftHome(tagType: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.giftHome(tagType))
    }

    /**
     * 游戏礼包信息列表
     */
    suspend fun giftInfoList(gameId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.giftInfoList(gameId))
    }

    /**
     * receiveTime is forwarded to the remote source as the same string, with no parsing or
     * formatting here.
     */
    suspend fun giftReceiveDetails(giftInfoId: Long, receiveTime: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.giftReceiveDetails(giftInfoId, receiveTime))
    }

    /**
     * 领取礼包记录
     */
    suspend fun giftReceiveRecord(pageNum: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        // Paged results use the page-list converter instead of the plain one; pageNum and pageSize
        // are passed through without range checks.
        coverPageListResultVo2RequestState(welfareRemoteSource.giftReceiveRecord(pageNum, pageSize))
    }

    suspend fun giftSign(giftInfoId: Long, gameId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.giftSign(giftInfoId, gameId))
    }

    /**
     * 积分商城
     */
    suspend fun integralMall(pageNum: Int, pageSize: Int, tagType: Int) = withContext(Dispatchers.IO) {
        // This is the only call that uses the page-list-with-extension converter, and tagType
        // travels alongside the paging arguments.
        coverPageListWithExtResultVo2RequestState(
            welfareRemoteSource.integralMall(pageNum, pageSize, tagType)
        )
    }


    suspend fun loginRecord() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.loginRecord())
    }

    suspend fun receiveGift(giftInfoId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.receiveGift(giftInfoId))
    }

    suspend fun shareGift(giftInfoId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(welfareRemoteSource.shareGift(giftInfoId))
    }

    /**
     * 签到礼包信息
     */
    suspend fun signGiftInfo(gameId: Long)=withContext(Dispatchers.IO){
        convertResultVo2RequestState(welfareRemoteSource.signGiftInfo(gameId))
    }

   /**
    * When callers omit launchType it is LaunchType.LOCAL_GAME.value, so any other launch kind must
    * be passed explicitly.
    */
   suspend fun startGameRecord(gameId: Long,launchType:Int = LaunchType.LOCAL_GAME.value)=withContext(Dispatchers.IO){
        convertResultVo2RequestState(welfareRemoteSource.startGameRecord(gameId,launchType))
    }

}
