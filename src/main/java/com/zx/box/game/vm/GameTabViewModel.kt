/*
 * Builds the game tab's main list by sending local recently-played records to the server and
 * merging the reply with those records into one recently-played block. getGameList uploads the
 * records, caches the server's recently block and its index, prunes local records the server no
 * longer lists, then updateRecentlyGamesUI merges, deduplicates, sorts and places the block before
 * adding everybody-playing and ad items and publishing allGameList. localRecentlyList,
 * remoteRecentlyGame and recentlyGameIndex are shared by these steps and reloaded from the local
 * store after each record or delete. isLoadingGameList stops getAllGameListIfNecessary from
 * starting overlapping requests.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.model.ViewModelState
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.recently.RecentlyGameController
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb
import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.GameAdVo
import com.zx.box.game.vo.GameHistory
import com.zx.box.game.vo.MainGameListType
import com.zx.box.game.vo.UploadGameVo
import com.zx.box.router.BoxRouter
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * <p>
 * 游戏Tab - ViewModel
 * 本地最近玩过的游戏与云端返回的最近玩过列表合并后组装UI展示
 */
class GameTabViewModel : RefreshLoadMoreViewModel() {

    /**
     * Limits used when assembling the recently-played block.
     */
    companion object {
        /**
         * Cap on how many merged recently-played games are kept.
         */
        const val MAX_RECENTLY_GAME_RUNNING = 10
        /**
         * When fewer than this many real records remain, the server's recommended games are
         * appended.
         */
        const val RECENTLY_GAME_RECOMMEND_LIMIT = 3
        /**
         * Slot in the main list where a newly built recently block is inserted.
         */
        const val DEFAULT_RECENTLY_GAME_INDEX = 1

    }

    /**
     * 是否正在加载游戏列表：防止重复刷新
     * */
    private var isLoadingGameList: Boolean = false

    /**
     * 全部游戏列表
     * */
    var allGameList: MutableLiveData<CopyOnWriteArrayList<Game2Vo>> =
        MutableLiveData<CopyOnWriteArrayList<Game2Vo>>()


    /**
     *  大家在玩列表选1个游戏
     * */
    var everyBodyPlayingGame: MutableLiveData<Game2Vo> = MutableLiveData<Game2Vo>()

    var recentlyUIGames: MutableLiveData<Game2Vo> = MutableLiveData<Game2Vo>()

    /**
     * Last advert wrapper fetched; toDealIndependentGame inserts it when the server list carries
     * no ad item.
     */
    var adList: MutableLiveData<GameAdVo> = MutableLiveData()

    /**
     * Private so views read it through isShowBg().
     */
    private val isShowBg: MutableLiveData<Boolean> = MutableLiveData(true)

    val bgColorInt: MutableLiveData<Int> =
        MutableLiveData(ResourceUtils.getColor(R.color.cl_812418))


    /**
     * 缓存云端获取的recently index
     */
    private var recentlyGameIndex: Int = -1
    /**
     * Recently block taken from the last server list, or the one built locally; reused when the
     * main list already holds a recently item at slot DEFAULT_RECENTLY_GAME_INDEX.
     */
    private var remoteRecentlyGame: Game2Vo? = null


    /**
     * 本地最近玩过的游戏
     */
    private var localRecentlyList = CopyOnWriteArrayList<GameVo>()

    /**
     * Created on first use.
     */
    private val gameRepository: GameRepository by lazy {
        GameRepository()
    }

    /**
     * The safe cast yields null when the route does not resolve to a GameRecordService; calls on
     * it use ?. and are then skipped.
     */
    private val localGameViewModel = BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    /*是否更新游戏Banner*/
    val updateGameBannerData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Fills localRecentlyList from the recently-game controller on an IO scope when the ViewModel
     * is created.
     */
    init {
        scopeIo {
            loadLocalRecentlyGames()
        }
    }


    /**
     * 获取游戏列表
     *
     * @param forceUpdate 是否忽略正在加载的状态强制请求
     */
    fun getAllGameListIfNecessary(forceUpdate: Boolean = false) {
        // forceUpdate bypasses the in-flight check; this path always asks for the merged list to
        // be written back to the local store.
        if (forceUpdate || !isLoadingGameList) {
            getGameList(needRecordGame = true)
        }
    }


    /**
     * The default argument reads localRecentlyList at call time.
     */
    private fun getGameList(
        localGameList: CopyOnWriteArrayList<GameVo> = localRecentlyList,
        needRecordGame: Boolean = false,
    ) {
        // Cleared again in the second block and in both result branches.
        isLoadingGameList = true
        // Records without an id are dropped; a missing launchTime becomes timestamp 0 and a
        // missing launchType becomes a local game.
        val gameList = ArrayList(localGameList.mapNotNull { item ->
            item.id?.let { id ->
                UploadGameVo(
                    id.toInt(),
                    TimeUtils.timeStamp2Date(item.launchTime?.toLong() ?: 0L),
                    item.launchType ?: LaunchType.LOCAL_GAME.value
                )
            }
        })

        // Three blocks: the request, a block that resets load state and the flag, and the result
        // handler.
        launchResult2(
            {
                gameRepository.getAllGameList(gameList)
            },
            {
                setLoadState(ViewModelState.FINISH_REFRESH)
                isLoadingGameList = false
            },
            {
                it.adapterUiFromResponseSingle2(
                    { result ->
                        val list = CopyOnWriteArrayList<Game2Vo>()
                        // A null result leaves an empty list, which cacheRemoteRecentlyGames and
                        // updateRecentlyGamesUI both return early on.
                        result?.let(list::addAll)
                        scope {
                            async {
                                loadLocalRecentlyGames()
                            }
                            // Records the recently block and its index before pruning so
                            // updateRecentlyGamesUI can reuse them.
                            cacheRemoteRecentlyGames(list)
                            // The merge runs from the callback, which both the success and error
                            // branches of pruning invoke.
                            removeOffGame(localRecentlyList) {
                                updateRecentlyGamesUI(list, needRecordGame)
                            }
                        }
                        setLoadState(ViewModelState.FINISH_REFRESH)
                        // Everybody-playing and ads fill LiveData that toDealIndependentGame reads
                        // as they stand when it runs.
                        getEveryBodyPlayingGame_2()
                        getAdvertiseList()
                        updateGameBannerData.value = true
                        isLoadingGameList = false
                    },
                    { _, _ ->
                        setLoadState(ViewModelState.FINISH_REFRESH)
                        isLoadingGameList = false
                    }
                )
            }
        )
    }

    /**
     * 缓存云端返回的最近玩过条目及其位置
     */
    private fun cacheRemoteRecentlyGames(game2VoList: CopyOnWriteArrayList<Game2Vo>?) {
        // Reset first so a list without a recently item leaves no stale index; remoteRecentlyGame
        // itself is kept.
        recentlyGameIndex = -1
        if (game2VoList.isNullOrEmpty()) return
        // If several recently items exist, the last one wins, e.g. types [banner, recently, list]
        // give index 1.
        game2VoList.forEachIndexed { index, item ->
            if (item.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value) {
                recentlyGameIndex = index
                // Empties the list of the previously cached block object before the new item
                // replaces it.
                remoteRecentlyGame?.list?.clear()
                remoteRecentlyGame = item
            }
        }
    }

    /**
     * >
     * 加载本地最近玩过的游戏
     */
    private fun loadLocalRecentlyGames() {
        // Local records come first, then cloud records.
        localRecentlyList.clear()
        localRecentlyList.addAll(convertToGameVoList(RecentlyGameController.getRecentlyGame()))
        localRecentlyList.addAll(convertToGameVoList(RecentlyGameController.getRecentlyCloudGame()))
    }

    /**
     * 将缓存的游戏记录重新生成 GameVo 列表
     */
    private fun convertToGameVoList(tempList: ArrayList<GameVo>): ArrayList<GameVo> = ArrayList(tempList.map { item ->
        GameVo.obtain(
            item.id ?: 0L,
            item.name,
            item.launchTime.toString(),
            item.icon,
            item.describes,
            item.isRecommended(),
            item.packageName,
            item.launchType,
            item.gameCloudId ?: 0L
        )
    })

    private fun getAdvertiseList() {
        launchResult2(
            {
                // Fetches advert banners for the argument passed here.
                CommonRepository.getAdvertBannerList(7)
            },
            {
            },
            {
                it.adapterUiFromResponseSingle2(
                    { result ->
                        result?.let {
                            // Posted from the result branch, so observers see it on the main
                            // thread later.
                            adList.postValue(GameAdVo(it, 3))
                        }
                    },
                    { _, _ -> }
                )
            }
        )
    }


    /**
     * 记录游戏
     */
    private fun recordCurrGameList(recordList: List<GameVo>) {
        // Snapshot so the IO loop iterates a fixed list.
        val gameList = CopyOnWriteArrayList(recordList)
        scopeIo {
            gameList.forEach { gameVo ->
                if (!gameVo.isRecommend()) {
                    // Cloud games and local games go to separate save calls; both pass false as
                    // the third argument.
                    if (gameVo.launchType == LaunchType.CLOUD_GAME.value) {
                        RecentlyGameDb.saveOrUpdateCloudGame(
                            UserInfoUtils.getUserId(),
                            gameVo,
                            false
                        )
                    } else {
                        RecentlyGameDb.saveOrUpdate(UserInfoUtils.getUserId(), gameVo, false)
                    }
                }
            }
        }
    }

    /**
     * 移除下架游戏
     */
    private fun removeOffGame(localGameList: CopyOnWriteArrayList<GameVo>, callBack: () -> Unit = {}) {
        // Same conversion as getGameList: id-less records dropped, defaults for time and launch
        // type.
        val gameList = ArrayList(localGameList.mapNotNull { item ->
            item.id?.let { id ->
                UploadGameVo(
                    id.toInt(),
                    TimeUtils.timeStamp2Date(item.launchTime?.toLong() ?: 0L),
                    item.launchType ?: LaunchType.LOCAL_GAME.value
                )
            }
        })

        launchResult2(
            {
                // The server answers with the games it still offers.
                gameRepository.removeOffGame(gameList)
            },
            {
                callBack()
            },
            {
                it.adapterUiFromResponseSingle2(
                    { result ->
                        // 只保留云端仍存在（id 与 launchType 一致）的本地游戏
                        val actual = CopyOnWriteArrayList<GameVo>()
                        // A local record survives only when a remote entry has the same id and
                        // launchType, e.g. local (5, cloud) is kept only if the reply holds gameId
                        // 5 with the cloud type; it is added once per matching remote entry.
                        for (localEle in localRecentlyList) {
                            // A null result counts as empty, so every local record is dropped.
                            for (remoteEle in result ?: ArrayList()) {
                                val gameId = localEle.id
                                val remoteGameId = remoteEle.gameId.toLong()
                                val condition = (gameId != null && gameId == remoteGameId)
                                if (condition && (localEle.launchType == remoteEle.launchType)) {
                                    actual.add(localEle)
                                }
                            }
                        }
                        // Iterates localRecentlyList rather than the parameter, and replaces the
                        // field with a new list instead of mutating it.
                        localRecentlyList = actual
                        callBack()
                    },
                    { _, _ ->
                        callBack()
                    }
                )
            }
        )
    }

    /**
     * 处理游戏列表和中间广告
     */
    private fun toDealIndependentGame(game2VoList: CopyOnWriteArrayList<Game2Vo>): CopyOnWriteArrayList<Game2Vo> {
        var isHasEbPlay = false
        var isHasAd = false
        var isHasTypeList = false
        // Used as the ad anchor when no qualifying list is found, placing the ad at index 3.
        var typeListIndex = 2
        // Scans for items the server already supplied so they are not added twice.
        for ((index, item) in game2VoList.withIndex()) {
            when {
                item.itemType == MainGameListType.ITEM_TYPE_EVERY_BODY_PLAYING.value -> {
                    isHasEbPlay = true
                }
                item.itemType == MainGameListType.ITEM_TYPE_AD.value -> {
                    isHasAd = true
                }
                // 只取第一个 typeFlag 为 "2" 的分类列表位置
                (!isHasTypeList && item.itemType == MainGameListType.ITEM_TYPE_LIST.value && item.typeFlag == "2") -> {
                    isHasTypeList = true
                    typeListIndex = index
                }
                else -> {}
            }
        }
        // Inserted before the last item, e.g. a size-6 list receives it at position 5.
        if (!isHasEbPlay) {
            everyBodyPlayingGame.value?.let {
                val position = game2VoList.size - 1
                game2VoList.add(position, it)
            }
        }
        // The ad goes right after the first list whose typeFlag is "2".
        if (!isHasAd) {
            if (adList.value?.adList?.isNotEmpty() == true) {
                adList.value?.let {
                    game2VoList.add(typeListIndex + 1, it)
                }
            }
        }
        return game2VoList
    }


    /**
     * 通知UI刷新数据 - 主游戏列表数据
     *
     * @param game2VoList 待处理的游戏列表
     */
    private fun toSetMainGameList(game2VoList: CopyOnWriteArrayList<Game2Vo>?) {
        // Null or empty input posts an empty list rather than leaving the old one.
        if (game2VoList == null || game2VoList.isEmpty()) {
            allGameList.postValue(CopyOnWriteArrayList())
            return
        }
        val tempGameList = CopyOnWriteArrayList<Game2Vo>()
        // Keeps items whose type matches a MainGameListType with a non-empty list, plus every ad
        // item regardless of its list.
        game2VoList.forEach { item ->
            for (type in MainGameListType.values()) {
                val category = (item.itemType == type.value && item.list.isNotEmpty())
                val ad = item.itemType == MainGameListType.ITEM_TYPE_AD.value
                if (category || ad) {
                    tempGameList.add(item)
                    break
                }
            }
        }
        // Set directly, unlike the posted empty case above.
        allGameList.value = tempGameList
    }


    /**
     * 更新最近游戏的游戏列表
     *
     *      1、合并本地与云端最近玩过数据
     *      2、按最近时间取前 MAX_RECENTLY_GAME_RUNNING 个，不足 RECENTLY_GAME_RECOMMEND_LIMIT 个时补充推荐游戏
     * @param game2VoList 游戏列表
     */
    private fun updateRecentlyGamesUI(game2VoList: CopyOnWriteArrayList<Game2Vo>?, needRecordGame: Boolean = false) {
        // Any exception is printed and swallowed, leaving allGameList unchanged.
        try {
            if (game2VoList.isNullOrEmpty()) return

            val recommendGames = ArrayList<GameVo>()
            // Splits the cached block's games into recommended and real ones; recommended entries
            // have their launchType overwritten to local.
            val remoteGameVoList = remoteRecentlyGame?.list?.let { list ->
                val normalGameVoList = ArrayList<GameVo>()
                list.forEach { gameVo ->
                    if (gameVo.isRecommend()) {
                        //推荐游戏，默认本地游戏launchType
                        gameVo.launchType = LaunchType.LOCAL_GAME.value
                        recommendGames.add(gameVo)
                    } else {
                        normalGameVoList.add(gameVo)
                    }
                }
                normalGameVoList
            } ?: emptyList()
            // Local records precede remote ones in the merged list.
            val localAndRemoteList = localRecentlyList + remoteGameVoList
            // 过滤掉 launchType 为空的游戏
            val gamesWithLaunchType = ArrayList(localAndRemoteList.filterNot {
                it.launchType == null
            })
            gamesWithLaunchType.forEach {
                // Name plus launchType, e.g. "Foo" with type 1 becomes "Foo1", so the same game
                // played locally and in the cloud stays as two entries.
                it.completeName = "${it.name}${it.launchType}"
            }
            // 按复合名分组取最新一条，再按时间倒序取前 MAX_RECENTLY_GAME_RUNNING 个
            val gameList = gamesWithLaunchType.groupBy {
                // Within a group the latest is chosen by comparing launchTime as text; survivors
                // are then sorted by launchTime itself.
                it.completeName ?: ""
            }.mapValues { entry ->
                entry.value.maxByOrNull { vo ->
                    vo.launchTime.toString()
                }
            }.values.filterNotNull()
                .sortedByDescending {
                    it.launchTime
                }.take(MAX_RECENTLY_GAME_RUNNING).toMutableList()

            // E.g. two real games get the recommended games appended; three or more get none.
            if (gameList.size < RECENTLY_GAME_RECOMMEND_LIMIT) {
                gameList.addAll(recommendGames)
            }

            // Real records sort before appended recommendations, so this holds only when at least
            // one real record exists.
            if (gameList.isNotEmpty() && gameList.first().isRecommend().not()) {
                // A new block is built when there is no cached remote block, it is empty, or slot
                // DEFAULT_RECENTLY_GAME_INDEX holds another type. A one-element list has no slot 1,
                // so a new block is built and appended there.
                if (remoteRecentlyGame == null || remoteRecentlyGame?.list?.isEmpty() == true ||
                    game2VoList.getOrNull(DEFAULT_RECENTLY_GAME_INDEX)?.itemType != MainGameListType.ITEM_TYPE_RECENTLY.value) {
                    //没有可复用的最近玩过条目：新建并插入
                    val itemVo = Game2Vo(
                        ResourceUtils.getString(R.string.game_recently),
                        itemType = MainGameListType.ITEM_TYPE_RECENTLY.value
                    )
                    // The new block is cached and its slot recorded so later merges replace it in
                    // place.
                    itemVo.list.addAll(0, gameList)
                    remoteRecentlyGame = itemVo
                    recentlyGameIndex = DEFAULT_RECENTLY_GAME_INDEX
                    game2VoList.add(DEFAULT_RECENTLY_GAME_INDEX, itemVo)
                } else {
                    // Reuses the cached block object, swapping in the merged list.
                    remoteRecentlyGame?.list = gameList as ArrayList<GameVo>
                    // Writes back at the index where cacheRemoteRecentlyGames found the block or
                    // where it was inserted earlier.
                    game2VoList[recentlyGameIndex] = remoteRecentlyGame!!
                }
            } else if (recentlyGameIndex > 0 && game2VoList.size > recentlyGameIndex) {
                game2VoList.removeAt(recentlyGameIndex)
            }
            // Adds everybody-playing and ad items, filters, then publishes.
            toSetMainGameList(toDealIndependentGame(game2VoList))
            if (needRecordGame) {
                // Writes the merged list back to the local store; recommended entries are skipped
                // there.
                recordCurrGameList(gameList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Pull-to-refresh ignores the loading flag and does not write results back.
     */
    override fun onRefresh() {
        getGameList()
    }

    override fun onLoadMore() {

    }

    /**
     * Read-only access to the private background flag.
     */
    fun isShowBg() = isShowBg

    /**
     * 记录本地玩过的游戏并刷新最近玩过列表
     * 本地记录不超过1条时重新请求游戏列表，否则只在本地更新UI
     * @param gameVo 游戏数据
     * @param isCloudGame 是否云端游戏
     */
    fun recordLocalGame(gameVo: GameVo, isCloudGame: Boolean = false) {
        // 已登录时通知游戏记录服务
        if (UserInfoUtils.isLogin()) {
            // Only records with an id are reported to the record service.
            gameVo.id?.toLong()?.let {
                localGameViewModel?.startGameRecord(
                    it,
                    gameVo.launchType ?: LaunchType.LOCAL_GAME.value
                )
            }
        }
        scope {
            async {
                // Saves the record, then reloads localRecentlyList from the store.
                if (isCloudGame) {
                    RecentlyGameDb.saveOrUpdateCloudGame(UserInfoUtils.getUserId(), gameVo)
                } else {
                    RecentlyGameDb.saveOrUpdate(UserInfoUtils.getUserId(), gameVo)
                }
                loadLocalRecentlyGames()
            }
            // With at most one local record a full request runs, so the server can supply the
            // block; otherwise the current list is re-merged locally.
            if (localRecentlyList.size <= 1) {
                getGameList()
            } else {
                // The current list already holds the previous block at its slot, which the merge
                // replaces.
                updateRecentlyGamesUI(game2VoList = allGameList.value, needRecordGame = false)
            }
        }
    }

    /**
     * 删除某一条数据的游戏列表数据
     *
     * @param recentlyGameId 最近玩过记录的游戏id
     */
    fun removeGame(recentlyGameId: String) {
        scope {
            async {
                // Deletes by record id, then reloads local records.
                RecentlyGameDb.deleteGameRecord(recentlyGameId)
                loadLocalRecentlyGames()
            }
            // Re-merges against the published list without a server request.
            updateRecentlyGamesUI(game2VoList = allGameList.value, needRecordGame = false)
        }
    }


    /**
     * 上传游戏历史记录到接口忽略返回
     */
    fun uploadGameHistoryList() {
        // Only a request block is given; the server reply is not used.
        launchResult2(
            {
                gameRepository.uploadLocalGameHistory(
                    ArrayList(localRecentlyList.sortedByDescending {
                        it.launchTime.toString()
                    }.map {
                        GameHistory(it.id.toString(), TimeUtils.timeStamp2Date(it.launchTime?.toLong() ?: 0L), it.launchType ?: LaunchType.LOCAL_GAME.value)
                    })
                )
            }
        )
    }


    /**
     * 获取大家在玩的游戏
     *
     */
    fun getEveryBodyPlayingGame_2() {
        // Requests with an empty argument list.
        launchResult2(
            {
                gameRepository.getEveryBodyPlayingGame(ArrayList())
            },
            {
            },
            {
                it.adapterUiFromResponseSingle2(
                    { result ->
                        result?.let {
                            // Read by toDealIndependentGame when the server list lacks an
                            // everybody-playing item.
                            everyBodyPlayingGame.postValue(it)
                        }
                    },
                    { _, _ -> }
                )
            }
        )
    }

}
