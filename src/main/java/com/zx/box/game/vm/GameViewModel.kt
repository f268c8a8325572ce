/*
 * Loads game banners, hot games, searches, channels, tabs, details and recommendations into
 * LiveData fields that each wrap a RequestLoadState, by handing a repository call and its field to
 * launchResult. Local games come from the app database instead, and the installed package list and
 * frame info go through launchResult2. The repository and database are created lazily on first
 * use, so building the view model does no I/O.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.GameVo
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.utils.DownloadConvertor
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.AppVo
import com.zx.box.game.vo.GameChannelVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2

class GameViewModel : BaseViewModel() {

    private val appDatabase by lazy {
        AppDatabase.getInstance(AppCore.context())
    }
    private val gameRepository by lazy { GameRepository() }

    val _bannerGames = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    fun getBannerGame() = launchResult(_bannerGames, {
        gameRepository.getBannerGames()
    })

    val _hotGames = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    fun getHotGame() = launchResult(_hotGames, {
        gameRepository.getHotGames()
    })

    val _findGames = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    /**
     * The defaults are passed unchanged to the repository, so a call with no arguments sends zero
     * ids and false.
     */
    fun findGame(tagId: Long = 0, channelId: Long = 0, isFindByChannel: Boolean = false) =
        launchResult(_findGames, {
            gameRepository.findGames(tagId, channelId, isFindByChannel)
        })

    val _getGameChannel = MutableLiveData<RequestLoadState<ArrayList<GameChannelVo>>>()
    fun getGameChannels() = launchResult(_getGameChannel, {
        gameRepository.getGameChannels()
    })


    val _getGameTabs = MutableLiveData<RequestLoadState<ArrayList<GameChannelVo>>>()
    fun getGameTabs() = launchResult(_getGameTabs, {
        gameRepository.getGameTabs()
    })

    val _getGameDetail = MutableLiveData<RequestLoadState<GameVo>>()
    fun getGameDetail(gameId: Long) = launchResult(_getGameDetail, {
        gameRepository.getGameDetail(gameId)
    })

    val _getLikeGame = MutableLiveData<RequestLoadState<ArrayList<GameVo>>>()
    fun getLikeGame() = launchResult(_getLikeGame, {
        gameRepository.getLikeGame()
    })

    val localGame = MutableLiveData<ArrayList<GameBo>>()
    /**
     * Runs the DAO query through ScopeUtil.launchIO, converts the rows to GameBo objects and
     * publishes them with postValue, which works from any thread.
     */
    fun getLocalGames() = ScopeUtil.launchIO({
        appDatabase.gameDao().getGames()
    }, {
        localGame.postValue(DownloadConvertor.convert2GameBoList(it))
    })

    /**
     * Edits the current list in place without setting a new value, so observers get no update; it
     * does nothing before the first load, while the value is null.
     */
    fun removeGame(gameBo: GameBo) {
        localGame.value?.remove(gameBo)
    }


    /**
     * Builds one AppVo per installed package, then sends the whole list in a single repository
     * call.
     */
    fun uploadAppList() = launchResult2({
        val appVos = arrayListOf<AppVo>()
        PackageUtil.getPackageInfoList().forEach {
            // apps without application info are sent with the label "null"
            val appName = it.applicationInfo?.loadLabel(AppCore.context()
                .packageManager)
                .toString()
            val packageName = it.packageName
            appVos.add(AppVo(appName = appName, packageName = packageName))
        }
        gameRepository.uploadAppList(appVos)
    })


    val frameInfoVoData = MutableLiveData<FrameInfoVo>()
    fun getFrameInfo() = launchResult2({
        gameRepository.getFrameInfo()
    }, {
    }) {
        // Success writes through value rather than postValue, so this callback has to run on the
        // main thread; the failure callback ignores the code and message.
        it.adapterUiFromResponseSingle2 ({ frameInfo ->
            frameInfoVoData.value = frameInfo
        }, { code: Int?, msg: String? ->
        })
    }
}
