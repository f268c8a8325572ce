/*
 * Wraps each GameDataSource call in a suspend function that moves the work onto the IO dispatcher,
 * gets a raw result from the shared data source, and hands that result to a BaseRepository
 * converter so callers receive a RequestLoadState. Control flows from the caller to a repository
 * method, into withContext(Dispatchers.IO), then to the gameDataSource call and the conversion.
 * The value then returns to the caller's coroutine, which stays suspended until it is ready. The
 * only state is the single data source instance held by each repository, and no call order is
 * needed between methods. Paged category results go through a separate page-list converter instead
 * of the plain one.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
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
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inherits the result-conversion helpers from BaseRepository, and every method here is suspend, so
 * it must be called from a coroutine.
 */
class GameRepository : BaseRepository() {

    /**
     * Created once per repository instance and reused by each method. It is public, so callers can
     * reach the data source directly and skip the IO switch and conversion done here.
     */
    val gameDataSource = GameDataSource()

    /**
     * 搜索游戏
     */
    suspend fun searchGame(name: String): RequestLoadState<ArrayList<GameVo>> {
        // withContext suspends the caller and runs the block on an IO worker thread, then returns
        // the block's value in the caller's original context. A main-thread coroutine can
        // therefore call this without blocking its thread.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.searchGame(name))
        }
    }

    /**
     * 首页推荐游戏列表
     */
    suspend fun getLikeGame(): RequestLoadState<ArrayList<GameVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getLikeGame())
        }
    }

    /**
     * 销毁首页游戏
     */
    suspend fun removeOffGame(gameIdList: ArrayList<UploadGameVo> = arrayListOf()): RequestLoadState<List<GameHistory>> {
        // With the default empty list, an empty ArrayList is still sent to the data source,
        // because nothing here skips the call when there are no ids.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.removeOffGame(gameIdList))
        }
    }

    /**
     * 首页热门游戏列表
     */
    suspend fun getHotGames(): RequestLoadState<ArrayList<GameVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getHotGames())
        }
    }


    /**
     * 首页历史游戏列表
     */
    suspend fun getGameList(): RequestLoadState<ArrayList<Game2Vo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameList())
        }
    }

    /**
     * 启动游戏
     * @param gameId 游戏的ID
     * @param launchType 启动类型 LaunchType
     */
    suspend fun startGameRecord(gameId: Long, launchType: Int): RequestLoadState<Any> {
        // launchType is passed through unchecked, and its meaning is left to the data source.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.startGameRecord(gameId, launchType))
        }
    }

    /**
     * 大家都在玩的游戏列表
     */
    suspend fun getEveryBodyPlayingGame(gameIds: ArrayList<Long>): RequestLoadState<Game2Vo> {
        // The named argument ties the value to the gameIds parameter, so an added data source
        // parameter with a default cannot silently take it.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                gameDataSource.getEveryBodyPlayingGame(
                    gameIds = gameIds
                )
            )
        }
    }

    /**
     * 根据标签获取游戏列表
     */
    suspend fun findGames(
        tagId: Long = 0,
        channelId: Long = 0,
        isFindByChannel: Boolean = false
    ) = withContext(Dispatchers.IO) {
        // The return type is inferred from what the converter yields for the findGames result.
        // Called with no arguments, it forwards tagId = 0, channelId = 0 and isFindByChannel =
        // false; the flag decides nothing in this class and is only passed on.
        convertResultVo2RequestState(
            gameDataSource.findGames(
                tagId = tagId,
                channelId = channelId,
                isFindByChannel = isFindByChannel
            )
        )
    }

    /**
     * 根据标签获取游戏列表
     */
    suspend fun findGamesNew(
        tagId: Long
    ) = withContext(Dispatchers.IO) {
        // Unlike findGames, this takes only a tag id and has no default, so callers must supply
        // one.
        convertResultVo2RequestState(gameDataSource.findGamesNew(tagId))
    }

    /**
     * 获取推荐游戏
     */
    suspend fun getRecommendGame(typeFlag: String) =
        withContext(Dispatchers.IO) {
            // Expression body with an inferred return type, and typeFlag is forwarded by name as a
            // raw string without any validation.
            convertResultVo2RequestState(
                gameDataSource.getRecommendGame(typeFlag = typeFlag)
            )
        }

    /**
     * Fetches one game's detail by id on the IO dispatcher and converts the data source result
     * into a RequestLoadState of GameVo.
     */
    suspend fun getGameDetail(gameId: Long): RequestLoadState<GameVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameDetail(gameId))
        }
    }

    /**
     * 首页热门搜索游戏
     */
    suspend fun getHotSearchGames(): RequestLoadState<ArrayList<HotSearchGameVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getHotSearchGames())
        }
    }

    /**
     * 首页热门搜索词
     */
    suspend fun getGameSearchKey(): RequestLoadState<GameSearchKeyWordVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameSearchKey())
        }
    }

    /**
     * 保存游戏浏览记录
     */
    suspend fun saveLocalLaunchHistory(gameHistory: MutableList<GameHistory>): RequestLoadState<Any> {
        // The repository passes the caller's list reference itself, without copying it or checking
        // for empty input.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.saveLocalLaunchHistory(gameHistory))
        }
    }

    /**
     * 上传游戏浏览记录
     */
    suspend fun uploadLocalGameHistory(gameHistory: MutableList<GameHistory>): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            // Takes the same list type as saveLocalLaunchHistory, but the two calls are
            // independent here. A caller that wants history both saved and uploaded must make both
            // calls.
            convertResultVo2RequestState(gameDataSource.uploadLocalGameHistory(gameHistory))
        }
    }


    /**
     * 获取游戏排行数据
     * @param gameId 游戏id
     * @return 游戏排行进度
     */
    suspend fun getGameData(gameId: Long): RequestLoadState<GameDataVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameData(gameId))
        }
    }


    /**
     * 获取首页Banner列表
     */
    suspend fun getHomeBannerList(): RequestLoadState<HomeBannerListVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getHomeBannerList())
        }
    }


    /**
     * 获取游戏专属礼包列表
     * @param gameId 游戏id
     * @return 返回礼包列表
     */
    suspend fun getExclusiveGifts(gameId: Long): RequestLoadState<ArrayList<GiftVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getExclusiveGifts(gameId))
        }
    }


    /**
     * 获取游戏
     * @return RequestLoadState<ArrayList<GameChannelVo>>
     */
    suspend fun getGameTabs(): RequestLoadState<ArrayList<GameChannelVo>> {
        // getGameTabs and getGameChannels share a return type but call different data source
        // methods, so they are not interchangeable.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameTabs())
        }
    }

    /**
     * Fetches game channels on the IO dispatcher and converts them the same way getGameTabs
     * converts its result.
     */
    suspend fun getGameChannels(): RequestLoadState<ArrayList<GameChannelVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameChannels())
        }
    }

    /**
     * 获取游戏分类
     * @return RequestLoadState<GameSortVo>
     */
    suspend fun getGameSort(): RequestLoadState<ArrayList<GameSortVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGameSort())
        }
    }

    /**
     * 保存礼包已读,小红点不显示
     * @param giftInfoId Long 礼包ID
     * @return RequestLoadState<Any>
     */
    suspend fun saveGiftRedDot(giftInfoId: Long): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.saveGiftRedDot(giftInfoId))
        }
    }

    /**
     * 应用列表上报
     * @param appList List<AppVo>
     * @return RequestLoadState<Any>
     */
    suspend fun uploadAppList(appList: List<AppVo>): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.uploadAppList(appList))
        }
    }

    /**
     *  获取礼包列表
     * @return RequestLoadState<List<GiftVoItem>>
     */
    suspend fun getGiftList(): RequestLoadState<List<GiftVoItem>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getGiftList())
        }
    }

    /**
     * 首页获取游戏列表
     */
    suspend fun getAllGameList(gameIds: ArrayList<UploadGameVo> = arrayListOf()): RequestLoadState<ArrayList<Game2Vo>> {
        // Defaults to an empty ArrayList of UploadGameVo, the same element type removeOffGame
        // takes, whereas getRecommendGameList takes plain Long ids.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getAllGameList(gameIds))
        }
    }

    /**
     * 首页获取游戏列表
     */
    suspend fun getHomeAllGameList(gameIds: ArrayList<UploadGameVo> = arrayListOf()): RequestLoadState<HomeGameListVo> {
        // Takes the same input as getAllGameList, but the result is a single HomeGameListVo
        // wrapper rather than a list of Game2Vo.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getHomeAllGameList(gameIds))
        }
    }

    /**
     * 首页获取游戏列表
     */
    suspend fun getMoreModuleGame(moduleId: String): RequestLoadState<MoreModuleGameList> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getMoreModuleGame(moduleId))
        }
    }

    /**
     * 获取游戏列表（推荐）
     */
    suspend fun getRecommendGameList(gameIds: ArrayList<Long>): RequestLoadState<Game2Vo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getRecommendGameList(gameIds))
        }
    }

    /**
     * 标记下载
     * @param gameId Long
     * @param statusType Int
     */
    suspend fun markDownloadGame(gameId: Long, statusType: Int): RequestLoadState<Any> {
        // statusType is forwarded without range checks, and the named arguments keep gameId and
        // statusType from being swapped at this call.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                gameDataSource.markDownloadGame(
                    gameId = gameId,
                    statusType = statusType
                )
            )
        }
    }

    /**
     * 标记启动- 全量
     * @param gameId Long
     */
    suspend fun markLaunchGame(gameId: Long): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.markLaunchGame(gameId))
        }
    }

    /**
     * 通过游戏组件获取游戏参数
     * @param gameCloudId Long
     */
    suspend fun getCloudGameInfo(gameCloudId: Long): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getCloudGameInfo(gameCloudId))
        }
    }

    /**
     * 获取精选推荐位数据
     * @return RequestLoadState<ArrayList<GameVo>>
     */
    suspend fun getBannerGames(): RequestLoadState<ArrayList<GameVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getBannerGames())
        }
    }

    /**
     * Fetches frame info through the same IO-and-convert path; its type comes from the common bean
     * package rather than game.vo.
     */
    suspend fun getFrameInfo(): RequestLoadState<FrameInfoVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.getFrameInfo())
        }
    }

    /**
     * 获取精选推荐位数据
     * @return RequestLoadState<DiscoverBannerVo>
     */
    suspend fun discoverBanner(): RequestLoadState<DiscoverBannerVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.discoverBanner())
        }
    }

    /**
     * 分类页，获取分类信息
     */
    suspend fun discoverPageCategory(): RequestLoadState<GameCategoryListVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(gameDataSource.discoverPageCategory())
        }
    }

    /**
     * 精选页，获取精选游戏数据
     *
     * @param pageNum 页码
     * @param pageSize 列表长度
     * @param categoryId 分类ID
     * @param categoryType type
     * @param sortType 排序方式
     * @return RequestLoadState<PageResponseListVo<GameVo>>
     */
    suspend fun discoverCategoryGame(
        pageNum: Int,
        pageSize: Int,
        categoryId: Long,
        categoryType: Int,
        sortType: Int
    ): RequestLoadState<PageResponseListVo<GameVo>> {
        return withContext(Dispatchers.IO) {
            // Uses the page-list converter rather than convertResultVo2RequestState, so the result
            // keeps its PageResponseListVo paging wrapper. The arguments are positional, and
            // pageNum/pageSize and categoryType/sortType are pairs of Ints. Reordering either pair
            // here or in the data source would still compile and silently swap values: pageNum 1
            // with pageSize 20 would request page 20 of size 1.
            coverPageListResultVo2RequestState(
                gameDataSource.discoverCategoryGame(
                    pageNum,
                    pageSize,
                    categoryId,
                    categoryType,
                    sortType
                )
            )
        }
    }
}
