/*
 * Loads discover banners from GameRepository, publishes them to mTopStoryList and passes them to a
 * callback.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.TopStory
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class DiscoverViewModel : BaseViewModel() {
    val mTopStoryList = MutableLiveData<List<TopStory>>()
    private val gameRepository: GameRepository by lazy { GameRepository() }

    fun discoverBanner(callback: (List<TopStory>) -> Unit) {
        // On error, or in the response's second handler, the callback gets an empty list and
        // mTopStoryList is left unchanged.
        launchResult2(block = {
            gameRepository.discoverBanner()
        }, onError = {
            callback(arrayListOf())
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                val bannerList = it?.bannerList ?: ArrayList()
                // A null response body becomes an empty list, and postValue makes this update
                // valid from any thread.
                mTopStoryList.postValue(bannerList)
                callback(bannerList)
            }, { _, _ ->
                callback(arrayListOf())
            })
        })
    }


}
