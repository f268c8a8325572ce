/*
 * Wraps the game-center HTTP endpoints as suspend functions that must be called from a coroutine.
 * Each method packs its arguments into a Gson JsonObject, or into a typed AppList for the app
 * upload, and forwards it to the one lazily created GameApiService. The service's ResultVo or
 * PagedResultListVo comes back unchanged. Most methods build the URL at call time from
 * ServerConfig.initVo.gameCenterDomain, so that config must be loaded before they run; the rest
 * let the service method supply its own route.
 */
package com.zx.box.game.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.game.vo.AppList
import com.zx.box.game.vo.AppVo
import com.zx.box.game.vo.DiscoverBannerVo
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameCategoryListVo
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.game.vo.GameDataVo
import com.zx.box.game.vo.GameHistory
import com.zx.box.game.vo.GameSearchKeyWordVo
import com.zx.box.game.vo.GameSortVo
import com.zx.box.game.vo.GiftVo
import com.zx.box.game.vo.GiftVoItem
import com.zx.box.game.vo.HomeBannerListVo
import com.zx.box.game.vo.HomeGameListVo
import com.zx.box.game.vo.HotSearchGameVo
import com.zx.box.game.vo.MoreModuleGameList
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.PagedResultListVo
import com.zx.net.ResultVo
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig

import java.util.ArrayList

class GameDataSource {
    /**
     * Created on first use from the NetEngine singleton; the default synchronized lazy makes
     * concurrent first calls share one instance.
     */
    private val gameService by lazy { NetEngine.getInstance().create(GameApiService::class.java) }

    suspend fun getGameData(gameId: Long): ResultVo<GameDataVo> {
        val map = JsonObject()
        // Key names differ per endpoint: this one sends gameId, while startGameRecord and
        // getGameDetail send the same value under id.
        map.addProperty("gameId", gameId)
        return gameService.getGameData(map)
    }

    /**
     * 上传游戏历史
     */
    suspend fun uploadLocalGameHistory(gameHistory: List<GameHistory>): ResultVo<Any> {
        val map = JsonObject()
        // toJsonTree turns the list into a JSON array, so an empty list still sends the key with
        // [] instead of leaving it out.
        map.add("gameLaunchHistoryList", Gson().toJsonTree(gameHistory))
        return gameService.uploadLocalHistory(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/saveLocalLaunchHistory",
            map
        )
    }

    suspend fun startGameRecord(gameId: Long, launchType: Int): ResultVo<Any> {
        val map = JsonObject()
        // The body is {"id": gameId, "launchType": launchType}; launchType is passed through
        // without any range check.
        map.addProperty("id", gameId)
        map.addProperty("launchType", launchType)
        return gameService.startGameRecord(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/gameStartRecive",
            map
        )
    }

    suspend fun getEveryBodyPlayingGame(gameIds: ArrayList<Long> = arrayListOf()): ResultVo<Game2Vo> {
        val map = JsonObject()
        // With the default argument the body is {"gameIdList": []}, so the key is always present.
        map.add("gameIdList", Gson().toJsonTree(gameIds))
        return gameService.getEveryBodyPlayingGame(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/everybodyPlaying",
            map
        )
    }

    suspend fun markDownloadGame(gameId: Long, statusType: Int): ResultVo<Any> {
        val map = JsonObject()
        map.addProperty("gameId", gameId)
        map.addProperty("statusType", statusType)
        return gameService.markDownloadGame(map)
    }

    suspend fun getRecommendGameList(gameIds: ArrayList<Long> = arrayListOf()): ResultVo<Game2Vo> {
        val map = JsonObject()
        map.add("gameIdList", Gson().toJsonTree(gameIds))
        // Posts to the same everybodyPlaying path and body shape as getEveryBodyPlayingGame, but
        // through the separate service method getRecommendGameList.
        return gameService.getRecommendGameList(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/everybodyPlaying",
            map
        )
    }

    suspend fun getAllGameList(gameIds: ArrayList<UploadGameVo> = arrayListOf(),): ResultVo<ArrayList<Game2Vo>> {
        val map = JsonObject()
        // The UploadGameVo list is serialized by Gson field by field under launchHistoryList, the
        // same key that getHomeAllGameList and removeOffGame use.
        map.add("launchHistoryList", Gson().toJsonTree(gameIds))
        return gameService.getAllGameList(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/newRecommendList",
            map
        )
    }

    suspend fun getGameList(): ResultVo<ArrayList<Game2Vo>> {
        // Same path as getAllGameList, but the request goes out without a launch history body.
        return gameService.getGameList("${ServerConfig.initVo.gameCenterDomain}/api/game/newRecommendList")
    }

    suspend fun getHotGames(): ResultVo<ArrayList<GameVo>> {
        return gameService.getHotGames("${ServerConfig.initVo.gameCenterDomain}/api/game/hotGameHome")
    }

    suspend fun getBannerGames(): ResultVo<ArrayList<GameVo>> {
        return gameService.getBannerGame("${ServerConfig.initVo.gameCenterDomain}/api/game/recommendHead")
    }

    suspend fun getCloudGameInfo(gameCloudId: Long): ResultVo<Any> {
        val map = JsonObject()
        // The response type is Any, so callers have to interpret the payload themselves.
        map.addProperty("gameCloudId", gameCloudId)
        return gameService.getCloudGameInfo(
            "${ServerConfig.initVo.gameCenterDomain}/api/gameCloud/info",
            map
        )
    }

    /**
     * 发现页更多分类相关接口
     */
    suspend fun discoverPageCategory(): ResultVo<GameCategoryListVo> {
        // An empty JsonObject still goes out as the body {}, rather than no body at all.
        val map = JsonObject()
        return gameService.discoverPageCategory(
            "${ServerConfig.initVo.gameCenterDomain}/api/discoverPage/getCategoryList",
            map
        )
    }

    suspend fun discoverBanner(): ResultVo<DiscoverBannerVo> {
        val map = JsonObject()
        // Only the body is named here; the URL comes from the service method itself.
        return gameService.discoverBanner(data = map)
    }

    suspend fun discoverCategoryGame(
        pageNum: Int,
        pageSize: Int,
        categoryId: Long,
        categoryType: Int,
        sortType: Int
    ): PagedResultListVo<GameVo> {
        val map = JsonObject()
        map.addProperty("id", categoryId)
        map.addProperty("categoryType", categoryType)
        // 仅分类类型 2 需要排序方式
        if(categoryType==2){
            map.addProperty("sortType", sortType)
        }
        map.addProperty("pageNum", pageNum)
        // Page number and size are forwarded unchecked, and the paged result comes back as a
        // PagedResultListVo instead of a ResultVo.
        map.addProperty("pageSize", pageSize)
        return gameService.discoverCategoryGame(data = map)
    }

    suspend fun searchGame(name: String): ResultVo<ArrayList<GameVo>> {
        val map = JsonObject()
        // The name goes out exactly as given, without trimming, so an empty string is still sent
        // as a search.
        map.addProperty("name", name)
        return gameService.searchGame(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/search",
            map
        )
    }

    suspend fun markLaunchGame(gameId: Long): ResultVo<Any> {
        val map = JsonObject()
        map.addProperty("gameId", gameId)
        return gameService.markLaunchGame(map)
    }

    /**
     * 首页的游戏分区
     */
    suspend fun getHomeAllGameList(gameIds: ArrayList<UploadGameVo> = arrayListOf()): ResultVo<HomeGameListVo> {

        val map = JsonObject()
        // Same key and serialization as getAllGameList, but the response is parsed as the
        // module-based HomeGameListVo.
        map.add("launchHistoryList", Gson().toJsonTree(gameIds))

        return gameService.getHomeAllGameList(
            "${ServerConfig.initVo.gameCenterDomain}/api/homepage/getModuleList",
            map
        )
    }

    /**
     * 首页的banner分区
     */
    suspend fun getHomeBannerList(): ResultVo<HomeBannerListVo> {
        val map = JsonObject()

        return gameService.getHomeBannerList(
            "${ServerConfig.initVo.gameCenterDomain}/api/homepage/getBannerList",
            map
        )
    }

    /**
     * 游戏频道 所有数据
     */
    suspend fun getGameChannels(): ResultVo<ArrayList<GameChannelVo>> {
        return gameService.getGameChannels("${ServerConfig.initVo.gameCenterDomain}/api/game/gtvList")
    }

    /**
     * 游戏分区 所有数据
     */
    suspend fun getGameSort(): ResultVo<ArrayList<GameSortVo>> {
        // The tagList path is also used by getGameTabs, which parses the same response as
        // GameChannelVo items instead of GameSortVo.
        return gameService.getGameSort("${ServerConfig.initVo.gameCenterDomain}/api/game/tagList")
    }

    suspend fun getGameDetail(gameId: Long): ResultVo<GameVo> {
        val map = JsonObject()
        // The detail endpoint expects the game under the key id, not gameId.
        map.addProperty("id", gameId)
        return gameService.getGameDetail(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/gameDetails",
            map
        )
    }

    suspend fun getGameTabs(): ResultVo<ArrayList<GameChannelVo>> {
        return gameService.getGameTabs(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/tagList"
        )
    }

    //存待删除游戏到服务器
    suspend fun removeOffGame(gameIdList: ArrayList<UploadGameVo> = arrayListOf()): ResultVo<List<GameHistory>> {

        val map = JsonObject()
        // The reply is typed as a list of GameHistory, unlike the Any returned by the other upload
        // calls.
        map.add("launchHistoryList", Gson().toJsonTree(gameIdList))


        return gameService.removeOffGame(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/removeGame",
            map
        )
    }

    suspend fun saveLocalLaunchHistory(gameHistory: List<GameHistory>): ResultVo<Any> {
        val map = JsonObject()
        // Sends the same body to the same saveLocalLaunchHistory path as uploadLocalGameHistory,
        // through its own service method.
        map.add("gameLaunchHistoryList", Gson().toJsonTree(gameHistory))
        return gameService.saveLocalLaunchHistory(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/saveLocalLaunchHistory",
            map
        )
    }

    suspend fun getFrameInfo(): ResultVo<FrameInfoVo> {
        // No arguments and no URL, so the route and any parameters come entirely from the service
        // declaration.
        return gameService.getFrameInfo()
    }

    suspend fun getGiftList(): ResultVo<List<GiftVoItem>> {
        val map = JsonObject()
        // The body always carries gameId 18; this method takes no game parameter, so every caller
        // gets the same request.
        map.addProperty("gameId", 18)
        return gameService.giftList(
            "${ServerConfig.initVo.gameCenterDomain}/api/api/gift/giftInfoList",
            map
        )
    }

    suspend fun getExclusiveGifts(gameId: Long): ResultVo<ArrayList<GiftVo>> {
        val map = JsonObject()
        map.addProperty("gameId", gameId)
        // Unlike getGiftList, the game id comes from the caller, and the route comes from the
        // service.
        return gameService.getExclusiveGifts(map)
    }

    suspend fun saveGiftRedDot(giftInfoId: Long): ResultVo<Any> {
        val map = JsonObject()
        map.addProperty("giftInfoId", giftInfoId)
        return gameService.saveGiftRedDot(map)
    }

    //关联游戏
    suspend fun getRecommendGame(typeFlag: String): ResultVo<ArrayList<GameVo>> {
        val map = JsonObject()

        // typeFlag goes out as a JSON string property, with no validation of its value.
        map.addProperty("typeFlag", typeFlag)
        return gameService.getRecommendGame(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/getRecommendGame",
            map
        )
    }

    //我的喜欢
    suspend fun getLikeGame(): ResultVo<ArrayList<GameVo>> {

        return gameService.getLikeGame(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/likeGameList"
        )
    }

    //热搜游戏
    suspend fun getHotSearchGames(): ResultVo<ArrayList<HotSearchGameVo>> {
        return gameService.getHotSearchGames("${ServerConfig.initVo.gameCenterDomain}/api/game/hotSearchList")
    }

    suspend fun getGameSearchKey(): ResultVo<GameSearchKeyWordVo> {
        return gameService.getGameSearchKey("${ServerConfig.initVo.gameCenterDomain}/api/game/searchKey")
    }

    suspend fun findGames(tagId: Long, channelId: Long, isFindByChannel: Boolean): ResultVo<ArrayList<GameVo>> {

        val map = JsonObject()
        // Exactly one filter is sent. For example, isFindByChannel true with channelId 7 gives
        // {"gtvId":7,"pageNum":1,"pageSize":100}, and tagId is ignored.
        if (isFindByChannel) {
            map.addProperty("gtvId", channelId)
        } else {
            map.addProperty("tagId", tagId)
        }
        // Only the first page of at most 100 games is ever requested, so any further results are
        // not fetched.
        map.addProperty("pageNum", 1)
        map.addProperty("pageSize", 100)
        return gameService.findGames(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/gameList",
            map
        )
    }

    suspend fun findGamesNew(tagId: Long): ResultVo<ArrayList<GameVo>> {

        val map = JsonObject()
        // Sends the same tag and first-page shape as the tag branch of findGames, but to the
        // newGameList path through the same service method.
        map.addProperty("tagId", tagId)
        map.addProperty("pageNum", 1)
        map.addProperty("pageSize", 100)
        return gameService.findGames(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/newGameList",
            map
        )
    }

    suspend fun uploadAppList(appList: List<AppVo>): ResultVo<Any> {
        // Posts to statsDomain instead of gameCenterDomain, and wraps the list in AppList instead
        // of building a JsonObject.
        return gameService.uploadAppList(
            "${ServerConfig.initVo.statsDomain}/api/userAppRecord/add",
            AppList(appList)
        )
    }

    suspend fun getMoreModuleGame(typeFlag: String): ResultVo<MoreModuleGameList> {
        val map = JsonObject()

        // The typeFlag parameter is sent under the key moduleId, as a string.
        map.addProperty("moduleId", typeFlag)
        return gameService.getMoreModuleGame(
            "${ServerConfig.initVo.gameCenterDomain}/api/homepage/getModuleGameList",
            map
        )
    }
}
