/*
 * Loads a home tab's banner and then its game list, publishing each through LiveData. Each run
 * starts at getHomeBanner, which sets isLoadingGameList, finishes the refresh state and calls
 * getAllHomeGames in each of its callbacks. getAllHomeGames clears the flag in each of its own
 * callbacks.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.ViewModelState
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.HomeBannerListVo
import com.zx.box.game.vo.HomeGameListVo
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class NewGameTabViewModel : RefreshLoadMoreViewModel() {

    private val gameRepository by lazy {
        GameRepository()
    }


    /**
     * Set when a banner request starts and cleared only by the game-list callbacks, so it spans
     * the whole two-step run.
     */
    var isLoadingGameList = false

    val homeBannerList = MutableLiveData<HomeBannerListVo>()

    val allGameList = MutableLiveData<HomeGameListVo>()

    /**
     * With forceUpdate false, a run already in flight is skipped; forced calls start a new run
     * even while loading.
     */
    fun getAllGameListIfNecessary(forceUpdate: Boolean = true) {
        if (forceUpdate) {
            getHomeBanner()
            return
        }
        if (isLoadingGameList) {
            return
        }
        getHomeBanner()

    }

    fun getAllHomeGames() {
        launchResult2({
            val uploadList = ArrayList<UploadGameVo>()
            gameRepository.getHomeAllGameList(uploadList)
        }, {
            isLoadingGameList = false
        }) {
            adapterUiFromResponseSingle2(it, { data ->
                allGameList.postValue(data ?: HomeGameListVo())
                isLoadingGameList = false
            }, { _, _ ->
                isLoadingGameList = false
            })
        }
    }


    private fun getHomeBanner() {
        isLoadingGameList = true
        launchResult2({
            gameRepository.getHomeBannerList()

        }, {
            setLoadState(ViewModelState.FINISH_REFRESH)
            // The game list is loaded after the banner, whatever the banner's outcome
            getAllHomeGames()
        }) {

            adapterUiFromResponseSingle2(it, { data ->
                homeBannerList.postValue(data)
                setLoadState(ViewModelState.FINISH_REFRESH)
                getAllHomeGames()

            }, { _, _ ->
                setLoadState(ViewModelState.FINISH_REFRESH)
                getAllHomeGames()

            })

        }
    }

    override fun onRefresh() {
        getHomeBanner()
    }

    /**
     * Paging loads nothing; only refresh fetches data.
     */
    override fun onLoadMore() {
    }

}
