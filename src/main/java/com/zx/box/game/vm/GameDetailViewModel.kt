/*
 * Holds the state for a game detail screen. Each request method fetches one kind of data through
 * GameRepository and posts it into its own MutableLiveData for observers. The id-based requests
 * read gameId at call time, so it must be set first. Loading the detail also rebuilds the tab
 * titles and the album list from the returned game. Saving a gift red dot re-fetches the gift list
 * afterwards.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.game.vo.GameDataVo
import com.zx.box.game.vo.GameDetailAlbumVo
import com.zx.box.game.vo.GiftVo
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameDetailViewModel: BaseViewModel() {
    val _getGameDetail = MutableLiveData<GameVo>()
    val _getGameData = MutableLiveData<GameDataVo>()
    val _getLikeGame = MutableLiveData<ArrayList<GameVo>>()
    val _gameAlbum = MutableLiveData<ArrayList<GameDetailAlbumVo>>()
    val _getGameChannel = MutableLiveData<ArrayList<GameChannelVo>>()
    val _getGift = MutableLiveData<ArrayList<GiftVo>>()
    /**
     * Stays 0 until the caller assigns it, and the id-based requests send whatever value it holds
     * at that moment.
     */
    var gameId = 0L
    /**
     * Cleared and refilled in place by update, so anyone holding this list sees the new tabs.
     */
    var titleList: MutableList<MarkTab> = arrayListOf<MarkTab>()
    private val gameRepository by lazy { GameRepository() }

    /**
     * Wraps each carousel image URL in an album item. A null array posts an empty list, not null.
     */
    internal fun setAlbumList(data: GameVo){
        val gameDetailAlbumList = arrayListOf<GameDetailAlbumVo>()
        data.carouselImgArray?.forEach {
            gameDetailAlbumList.add(GameDetailAlbumVo(imgUrl = it))
        }
        _gameAlbum.value = gameDetailAlbumList
    }

    internal fun update(forumId:Long?){
        titleList.clear()
        titleList.add(MarkTab(ResourceUtils.getString(R.string.game_detail_tab_detail)))
        titleList.add(MarkTab(ResourceUtils.getString(R.string.game_detail_tab_gift)))
        // A null or zero forum id leaves only the two fixed tabs. For example, forumId 15 adds a
        // third tab.
        if((forumId?:0L) != 0L){
            titleList.add(MarkTab(ResourceUtils.getString(R.string.game_detail_tab_bbs)))
        }
    }
    /**
     * 获取独家礼包
     */
    fun getExclusiveGifts() {
        launchResult2({ gameRepository.getExclusiveGifts(gameId) }) {
            it.adapterUiFromResponseSingle2({ gifts: ArrayList<GiftVo>? ->
                _getGift.value = gifts
            })
        }
    }

    /**
     * 获取游戏渠道信息
     */
    fun getGameChannels() {
        launchResult2({ gameRepository.getGameChannels() }) {
            it.adapterUiFromResponseSingle2({ key: ArrayList<GameChannelVo>? ->
                _getGameChannel.value = key
            })
        }
    }

    /**
     * 获取游戏数据
     */
    fun getGameData() {
        launchResult2({ gameRepository.getGameData(gameId) }) {
            it.adapterUiFromResponseSingle2({ key: GameDataVo? ->
                _getGameData.value = key
            })
        }
    }

    /**
     * 获取游戏详情
     */
    fun getGameDetail() {
        launchResult2({ gameRepository.getGameDetail(gameId) }) {
            it.adapterUiFromResponseSingle2({ key: GameVo? ->
                update(key?.forumId)
                // The tabs are rebuilt just above, before this post, so observers of the detail
                // see matching tabs. A null game still resets the tabs to two but skips the album.
                _getGameDetail.value = key
                key?.let { setAlbumList(it) }
            })
        }
    }

    /**
     * 获取猜你喜欢列表
     */
    fun getLikeGame() {
        launchResult2({ gameRepository.getLikeGame() }) {
            it.adapterUiFromResponseSingle2({ key: ArrayList<GameVo>? ->
                _getLikeGame.value = key
            })
        }
    }

    /**
     * 保存礼包红点
     */
    fun saveGiftRedDot(giftInfoId: Long, complete: (() -> Unit)? = null) {
        // A logged-out user sends no request, and complete is never called.
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({ gameRepository.saveGiftRedDot(giftInfoId) }) {
            // Runs in the result handler, and then the gift list is fetched again so that _getGift
            // reflects the saved change.
            complete?.invoke()
            getExclusiveGifts()
        }
    }
}
