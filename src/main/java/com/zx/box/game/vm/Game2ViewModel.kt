/*
 * Backs a game list screen by loading its data in a fixed chain: loadAdvertiseList fetches ad
 * banners, then getRecommendGameList fetches recommended games, then getGameList fetches the main
 * list, and combineData merges them. Each step moves on to the next step whether it succeeds or
 * fails, so the main list is still requested when the ad or recommend calls fail. Merging edits
 * the list held by _gameList in place and then re-posts it, so observers of get_gameList see the
 * combined rows.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.ViewModelState
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.Game2Vo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

@Deprecated("暂时废弃")
class Game2ViewModel : RefreshLoadMoreViewModel() {

    /**
     * Guard flag that drops repeat loadAdvertiseList calls while a request is in flight; every
     * result path clears it.
     */
    private var isLoadAdvertiseList = false

    /**
     * One shared ad row whose bannerList is filled by loadAdvertiseList and inserted into the game
     * list by combineData.
     */
    val advertBanner: Game2Vo = Game2Vo(itemType = Game2Vo.ITEM_TYPE_AD)

    private val _gameList = MutableLiveData<ArrayList<Game2Vo>>()

    //全部游戏接口
    private val gameRepository by lazy {
        GameRepository()
    }

    //推荐游戏列表
    var recommendList: Game2Vo = Game2Vo()

    val recommendRefreshList: MutableLiveData<Game2Vo> = MutableLiveData()

    val isOnRefresh = MutableLiveData(false)

    val isShowBg = MutableLiveData(true)

    val bgColorInt =
        MutableLiveData(ResourceUtils.getColor(R.color.cl_812418))
    val updateGameBannerData = MutableLiveData<Boolean>()
    override fun onLoadMore() {
    }

    override fun onRefresh() {

        isOnRefresh.value = true

    }

    fun getGameList() {

        launchResult2(block = { gameRepository.getGameList() }, onError = {
            setLoadState(ViewModelState.FINISH_REFRESH)
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                updateGameBannerData.value = true

                _gameList.value = it
                combineData()
            }, error = { code, msg -> setLoadState(ViewModelState.FINISH_REFRESH) })

        })
    }

    /**
     * When isRefresh is true and the call succeeds, only recommendRefreshList is updated and the
     * main list is not reloaded; every other outcome falls through to getGameList.
     */
    fun getRecommendGameList(isRefresh: Boolean = false) {

        launchResult2(block = {

            gameRepository.getRecommendGameList(ArrayList<Long>().apply {
                recommendList.list?.forEach {
                    add(it.id ?: 0L)
                }
            })

        }, onError = {
            getGameList()
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {

                it?.apply {
                    recommendList = it
                    if (isRefresh) recommendRefreshList.value = it else getGameList()
                } ?: getGameList()

            }, error = { code, msg -> getGameList() })

        })

    }

    fun get_gameList(): MutableLiveData<ArrayList<Game2Vo>> = _gameList


    //是否已经加载过数据
    fun hasLoadData(): Boolean {
        // True only when the list exists and has at least one row.
        return !(_gameList.value.isNullOrEmpty())
    }

    /**
     * 合并 推荐列表和热门首页列表
     */
    private fun combineData() {

        try {

            // The hasAd and hasRecommendList checks keep repeat merges from inserting the same row
            // twice.
            if (!hasAd()) {

                if (advertBanner.bannerList?.isNullOrEmpty() == false) {
                    // With 5 rows the ad goes to index 2, becoming the third row; with exactly 2
                    // rows it goes to index 1, before the last row.
                    if (_gameList.value?.size!! > 2) {
                        _gameList.value?.add(2, advertBanner)
                    } else {
                        _gameList.value?.add(_gameList.value?.size!! - 1, advertBanner)

                    }
                }
            }

            if (!hasRecommendList()) {
                if (recommendList.list?.isNullOrEmpty() == false) {//有数据追加
                    // Inserting at size - 1 puts the recommend row just before the last row, for
                    // example at index 5 of a 6-row list.
                    if (_gameList.value?.size!! > 1
                    ) {//插到倒数第二个位置
                        _gameList.value?.add(
                            _gameList.value?.size!! - 1,
                            recommendList
                        )
                    }

                }

            }

            // The list was changed in place, so the same instance is re-posted to notify
            // observers.
            _gameList.postValue(_gameList.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after a caught exception so the refresh indicator always stops.
        setLoadState(ViewModelState.FINISH_REFRESH)
    }

    private fun hasAd(): Boolean {
        // 是否已有广告banner
        _gameList.value?.forEach {
            if (it.itemType == Game2Vo.ITEM_TYPE_AD) {
                //有过了不走下面的
                return true
            }
        }

        return false
    }

    private fun hasRecommendList(): Boolean {
        // 是否有过了推荐列表
        _gameList.value?.forEach {
            if (it.itemType == Game2Vo.ITEM_TYPE_RECOMMEND) {
                //有过了不走下面的
                return true
            }
        }

        return false
    }

    /**
     * 取游戏banner数据
     */
    fun getBannerGame(): GameVo? {
        _gameList.value?.forEach {
            // Returns the first game of the first banner row that has games, or null when none
            // does.
            if (it.itemType == Game2Vo.ITEM_TYPE_BANNER && !it.list.isNullOrEmpty()) {
                return it.list!![0]
            }
        }
        return null
    }

    fun loadAdvertiseList() {
        if (isLoadAdvertiseList) return
        isLoadAdvertiseList = true
        // Always continues to getRecommendGameList, keeping any earlier bannerList when the result
        // is null or the call fails.
        launchResult2(block = { CommonRepository.getAdvertBannerList(7) },
            onError = {
                isLoadAdvertiseList = false
                getRecommendGameList()

            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                    isLoadAdvertiseList = false
                    if (it != null) {
                        advertBanner.bannerList = it

                    }
                    getRecommendGameList()
                }, error = { code, msg ->
                    isLoadAdvertiseList = false
                    getRecommendGameList()

                })
            })
    }

}
