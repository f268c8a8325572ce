/*
 * Retrofit suspend endpoints for the game module, every one sent as POST. Most take the full
 * address through @Url, so the caller builds it, while discoverBanner and discoverCategoryGame
 * default it to ServerConfig.initVo.gameCenterDomain plus a path, read each time the call omits
 * url. The methods with a path inside @POST resolve it against the Retrofit base URL. Bodies are
 * Gson JsonObject except uploadAppList, which serializes an AppList, and every response is wrapped
 * in ResultVo except discoverCategoryGame's PagedResultListVo.
 */
package com.zx.box.game.data

import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.game.vo.AppList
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
import com.zx.net.PagedResultListVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GameApiService {

    //获取游戏分类
    @POST
    suspend fun getGameSort(
        @Url url: String,
    ): ResultVo<ArrayList<GameSortVo>>

    //获取首页banner列表
    @POST
    suspend fun getHomeBannerList(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<HomeBannerListVo>

    //获取所有游戏
    @POST
    suspend fun getAllGameList(
        @Url url: String, @Body data: JsonObject
    ): ResultVo<ArrayList<Game2Vo>>

    //获取猜你喜欢列表
    @POST
    suspend fun getLikeGame(
        @Url url: String
    ): ResultVo<ArrayList<GameVo>>

    //获取游戏搜索词
    @POST
    suspend fun getGameSearchKey(
        @Url url: String
    ): ResultVo<GameSearchKeyWordVo>

    //获取游戏搜索列表
    @POST
    suspend fun searchGame(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<ArrayList<GameVo>>

    //获取热门搜索游戏
    @POST
    suspend fun getHotSearchGames(
        @Url url: String
    ): ResultVo<ArrayList<HotSearchGameVo>>

    //移除下架游戏
    @POST
    suspend fun removeOffGame(
        @Url url: String, @Body data: JsonObject
    ): ResultVo<List<GameHistory>>

    //上传本地历史记录
    @POST
    suspend fun uploadLocalHistory(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>

    //上传应用列表信息
    @POST
    suspend fun uploadAppList(
        @Url url: String, @Body data: AppList,
    ): ResultVo<Any>

    //获取热门游戏
    @POST
    suspend fun getHotGames(
        @Url url: String
    ): ResultVo<ArrayList<GameVo>>

    //获取推荐游戏
    @POST
    suspend fun getRecommendGame(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<ArrayList<GameVo>>

    //获取推荐游戏列表
    @POST
    suspend fun getRecommendGameList(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Game2Vo>

    //获取首页全部游戏列表
    @POST
    suspend fun getHomeAllGameList(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<HomeGameListVo>

    //获取发现页banner
    @POST
    suspend fun discoverBanner(
        @Url url: String = ServerConfig.initVo.gameCenterDomain + "/api/discoverPage/getBannerList",
        @Body data: JsonObject
    ): ResultVo<DiscoverBannerVo>

    // 获取发现页分类tab
    @POST
    suspend fun discoverPageCategory(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<GameCategoryListVo>

    /**
     * Returns the paged wrapper rather than ResultVo; since url has a default, callers can pass
     * only the body as a named argument.
     */
    @POST
    suspend fun discoverCategoryGame(
        @Url url: String = ServerConfig.initVo.gameCenterDomain + "/api/discoverPage/getCategoryGameList",
        @Body data: JsonObject
    ): PagedResultListVo<GameVo>

    //获取游戏渠道
    @POST
    suspend fun getGameChannels(
        @Url url: String
    ): ResultVo<ArrayList<GameChannelVo>>

    /**
     * Fixed path with no body; the leading slash makes Retrofit resolve it from the host of the
     * base URL, dropping any path segment the base URL has.
     */
    @POST("/api/shareGift/getFrameInfo")
    suspend fun getFrameInfo(): ResultVo<FrameInfoVo>

    /**
     * findGames and the next method have the same parameters and result type, so they differ only
     * in the URL and body the caller supplies.
     */
    @POST
    suspend fun findGames(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<ArrayList<GameVo>>

    @POST
    suspend fun findGamesNew(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<ArrayList<GameVo>>

    /**
     * Yields the same Game2Vo list type as getAllGameList, but sends no request body.
     */
    @POST
    suspend fun getGameList(
        @Url url: String
    ): ResultVo<ArrayList<Game2Vo>>

    @POST
    suspend fun getBannerGame(
        @Url url: String
    ): ResultVo<ArrayList<GameVo>>

    /**
     * The whole MoreModuleGameList object is the payload, not a list of games.
     */
    @POST
    suspend fun getMoreModuleGame(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<MoreModuleGameList>

    /**
     * Unlike most methods here, the result element type is GiftVoItem inside a List rather than an
     * ArrayList.
     */
    @POST
    suspend fun giftList(
        @Url url: String,
        @Body jsonObject: JsonObject
    ): ResultVo<List<GiftVoItem>>

    /**
     * The payload is typed Any, so Gson maps whatever arrives onto generic maps, lists or
     * primitives.
     */
    @POST
    suspend fun saveLocalLaunchHistory(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>

    /**
     * Also untyped; any structure in the payload has to be read from the generic Gson values.
     */
    @POST
    suspend fun getCloudGameInfo(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>


    /**
     * Returns a single GameVo rather than a list.
     */
    @POST
    suspend fun getGameDetail(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<GameVo>

    @POST
    suspend fun startGameRecord(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>

    /**
     * Fixed-path call with only a body, returning the gifts as a GiftVo list.
     */
    @POST("/api/gift/gameDetailsGifts")
    suspend fun getExclusiveGifts(@Body data: JsonObject): ResultVo<ArrayList<GiftVo>>

    /**
     * Fixed path; the Any payload carries no typed result.
     */
    @POST("/api/gift/rmGameDetailsGiftRedDot")
    suspend fun saveGiftRedDot(@Body data: JsonObject): ResultVo<Any>

    /**
     * 游戏下载统计
     */
    @POST("/api/downloadRecord/add")
    suspend fun markDownloadGame(@Body data: JsonObject): ResultVo<Any>


    /**
     * 游戏启动统计
     */
    @POST("/api/downloadRecord/startGame")
    suspend fun markLaunchGame(@Body data: JsonObject): ResultVo<Any>


    /**
     * Has the same result type as getGameChannels; only the URL given by the caller separates
     * them.
     */
    @POST
    suspend fun getGameTabs(
        @Url url: String
    ): ResultVo<ArrayList<GameChannelVo>>

    /**
     * Fixed path on the base URL, returning one GameDataVo.
     */
    @POST("/api/forum/getGameData")
    suspend fun getGameData(
        @Body data: JsonObject
    ): ResultVo<GameDataVo>

    /**
     * Like getRecommendGameList, the payload is one Game2Vo object rather than a list.
     */
    @POST
    suspend fun getEveryBodyPlayingGame(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Game2Vo>
}
