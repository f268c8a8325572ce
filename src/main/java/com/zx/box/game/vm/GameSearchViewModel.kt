/*
 * Holds the game search screen state: the suggested keyword, hot games, search results and the
 * locally stored search history with its delete and fold modes. Network calls go through
 * launchResult2 and adapterUiFromResponseSingle2, which write the LiveData on success and ignore
 * failures. History changes run on the IO scope against SearchHistoryDb and are pushed back with
 * postValue, so observers see the new list after the database work ends.
 */
package com.zx.box.game.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.SearchHistoryVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.search.SearchHistoryDbHelper
import com.zx.box.game.vo.GameSearchKeyWordVo
import com.zx.box.game.vo.HotSearchGameVo
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.delay

class GameSearchViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository exists only once the first request method runs.
     */
    private val gameRepository by lazy { GameRepository() }

    var foldIndex = 0
    //是否显示 游戏页面详情Tab 按钮上的Tip提示
    var showGameGiftTabTip = ObservableField(false)

    /** 是否显示新的位置提醒TIP */
    var showNewTeamLocationTip = ObservableField(false)

    /** 是否有消息 */
    var hasTeamUnreadMessage = ObservableField(false)

    //当前页面背景主题颜色 fragment之间的监听
    var backgroundMainColor = MutableLiveData(ResourceUtils.getColor(R.color.cl_812418))

    //游戏搜索
    var searchGameText = MutableLiveData<String>()
    var searchGameResult = MutableLiveData<List<GameVo>>()
    var _hotGame = MutableLiveData<List<HotSearchGameVo>>()

    //游戏推荐搜索出来词语
    var searchGameHint: MutableLiveData<GameSearchKeyWordVo> = MutableLiveData()

    //判断游戏详情界面当前的tabPager 页面位置 fragment之间的监听 ，然后修改背景色
    var currentPagerPosition = MutableLiveData(0)

    //判断pager到白色界面隐藏返回按钮
    var isGamePagerNoWhite = MutableLiveData(true)

    //监听显示会员提示
    var showVMTip = MutableLiveData<Boolean>()

    //游戏历史搜索
    var gameSearchHistoryList = MutableLiveData<MutableList<SearchHistoryVo>>(mutableListOf())
    var isDeletingLabel = MutableLiveData<Boolean>(false)

    var isEmptyViewShowing = ObservableBoolean(false)

    fun getGameSearchKey() {
        launchResult2({
            gameRepository.getGameSearchKey()
        }, {
        }, { state ->
            state.adapterUiFromResponseSingle2({
                searchGameHint.value = it
            }, { _, _ -> })
        })
    }

    fun getHotGame() {
        launchResult2({
            gameRepository.getHotSearchGames()
        }, {
        }, { state ->
            state.adapterUiFromResponseSingle2({
                // Orders hot games by their hot value, highest first; a null response stores null.
                _hotGame.value = it?.sortedByDescending { gameItem ->
                    gameItem.hot
                }
            }, { _, _ -> })
        })
    }

    fun getSearchHistory() {
        scopeIo {
            // Waits briefly before reading the database, then posts the full stored history.
            delay(100)
            gameSearchHistoryList.postValue(SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory())
        }
    }


    fun clearSearchText() {
        searchGameText.value = ""
    }

    fun saveSearchContent(content: String) {
        scopeIo {
            SearchHistoryDbHelper.SearchHistoryDb.saveOrUpdate(SearchHistoryVo(content))
            // After saving, waits and then reloads the history so the new entry shows in the list.
            delay(500)
            getSearchHistory()
        }
    }

    fun searchGame() {
        // An empty input falls back to the suggested keyword; for example, with empty text and a
        // hint named "A", the text becomes "A" and "A" is both saved and searched.
        if (searchGameText.value.isNullOrEmpty() && searchGameHint.value?.name?.isNotEmpty() == true) {
            searchGameText.value = searchGameHint.value?.name
            searchGameHint.value?.name
        }

        // Returns without saving or searching when neither the input nor the hint gives a keyword.
        if (searchGameText.value.isNullOrEmpty()) {
            return
        }

        //保存数据库操作
        saveSearchContent(searchGameText.value.toString())

        //搜索关键词
        launchResult2({
            gameRepository.searchGame(this@GameSearchViewModel.searchGameText.value.toString())
        }, {
        }, { state ->
            state.adapterUiFromResponseSingle2({
                this.searchGameResult.value = it
            }, { _, _ -> })
        })
    }

    /**
     * 删除全部
     */
    fun clearAllSearchHistory() {
        scope {
            // Clears the shown list at once, and the database delete follows on the IO scope.
            gameSearchHistoryList.postValue(mutableListOf())
            scopeIo {
                SearchHistoryDbHelper.SearchHistoryDb.deleteAllSearchHistory()
            }
        }
    }

    /**
     * 设置是否触发删除的状态
     */
    fun setSearchItemDeleteState(isDeleting: Boolean) {
        // Copies each entry with its delete icon flag set to isDeleting, giving observers new
        // objects; a null list posts null.
        gameSearchHistoryList.postValue(
            gameSearchHistoryList.value?.map {
                SearchHistoryVo().apply {
                    searchTxt = it.searchTxt
                    searchTime = it.searchTime
                    isDeleteVisible = isDeleting
                }
            } as MutableList<SearchHistoryVo>?
        )
    }

    fun deleteStateHistory() {
        scopeIo {
            gameSearchHistoryList.postValue(
                SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory().apply {
                    forEach {
                        it.isDeleteVisible = true
                    }
                }
            )
        }
    }

    fun deleteSearchHistory(searchTxt: String) {
        scopeIo {
            SearchHistoryDbHelper.SearchHistoryDb.deleteSearchHistory(searchTxt)
            delay(100)
            // Rebuilds the remaining entries with the delete icon shown, so the list stays in
            // delete mode after one item is removed.
            val searchHistory = SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory().map {
                SearchHistoryVo().apply {
                    this.searchTxt = it.searchTxt
                    this.searchTime = it.searchTime
                    this.isDeleteVisible = true
                }
            } as MutableList<SearchHistoryVo>
            gameSearchHistoryList.postValue(searchHistory)
        }
    }

    fun setDeleteFinishState() {
        // Leaves delete mode by reloading the history from the database.
        getSearchHistory()
    }

    /**
     * Folds the history at index: with five entries and index 2, entries 2 to 4 are deleted from
     * the database and entries 0 and 1 stay shown; a null list or an index outside 0 until size
     * does nothing.
     */
    fun foldSearchItem(index: Int) {
        val list = gameSearchHistoryList.value ?: return
        if (!(index >= 0 && index < list.size)) {
            return
        }
        // 取出索引从 index 到list最后的所有元素，注意： subList是前闭后开区间
        list.subList(index, list.size).toMutableList().forEach { item ->
            scopeIo {
                SearchHistoryDbHelper.SearchHistoryDb.deleteSearchHistory(item.searchTxt)
            }
        }
        //折叠收起，保留从列表起始到指定索引之前的全部元素
        gameSearchHistoryList.value = list.subList(0, index).toMutableList()
    }

}
