/*
 * Drives a game list that can be filtered by category tab and sort order and is loaded page by
 * page. getGameTabs fetches the categories, marks the first as selected and the second with
 * isSelectDown, then starts loading the first category's list. It then publishes the tabs and
 * passes the first category's type to the callback. loadList stores the category, category type
 * and sort in shared fields, which onRefresh and onLoadMore reuse to repeat the last query.
 * mCurrentSortMap keeps a sort choice for each category that callers can read back when they
 * switch tabs.
 */
package com.zx.box.game.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.GameCategoryListVo
import com.zx.box.game.vo.GameCategoryVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameDiscoverViewModel : RefreshLoadMoreViewModel() {

    private val gameRepository: GameRepository by lazy { GameRepository() }

    //Tab分类
    val categoryList = MutableLiveData<List<GameCategoryVo>>()

    //当前分类Id
    var categoryId = 0L

    //当前分类类型
    var categoryType = ObservableInt(2)

    //当前排序类型
    var sortType = ObservableInt(1)

    //当前排序名字
    var sortName = ObservableField(ResourceUtils.getString(R.string.game_sort_hot))

    //各分类记录上次的排序
    private val mCurrentSortMap = HashMap<Long, Int>()

    //当前列表
    var list: MutableLiveData<List<GameVo>> = MutableLiveData(ArrayList())

    fun getCurrentSortType(mCategoryId: Long): Int {
        // Categories with no saved sort fall back to type 1, the value that selects the hot-sort
        // label in loadList.
        return mCurrentSortMap[mCategoryId] ?: 1
    }

    fun saveCurrentSortType(mCategoryId: Long, sortType: Int) {
        mCurrentSortMap[mCategoryId] = sortType
    }

    /**
     * 加载分类Tab
     */
    fun getGameTabs(callback: (gameType: Int) -> Unit) {
        launchResult2({
            gameRepository.discoverPageCategory()
        }, { }, { s: RequestLoadState<GameCategoryListVo>? ->
            s.adapterUiFromResponseSingle2({ vo ->
                val categoryList = vo?.categoryList
                // A missing or empty category list leaves the tabs and the game list unchanged and
                // never calls the callback; request errors go to an empty handler.
                if (!categoryList.isNullOrEmpty()) {
                    categoryList[0].isSelect.set(true)
                    categoryList.getOrNull(1)?.isSelectDown?.set(true)
                    // The first category's list is requested before the tabs are published, always
                    // with sort type 1, whatever sort was saved for that category.
                    loadList(false,
                        categoryList[0].id,
                        categoryList[0].categoryType,
                        1
                    )
                    this@GameDiscoverViewModel.categoryList.value = categoryList

                    callback(categoryList[0].categoryType)
                }
            }, { _, _ -> })
        })
    }

    /**
     * Locks on the view model, so concurrent calls update the shared query fields one at a time.
     */
    @Synchronized
    fun loadList(
        isLoadMore: Boolean = false,
        cId: Long,
        cType: Int,
        sType: Int
    ) {
        categoryId = cId
        categoryType.set(cType)
        sortType.set(sType)
        // Any sort type other than 1 shows the new-sort label; for example, 2 gives game_sort_new.
        sortName.set(
            if (sType == 1) ResourceUtils.getString(R.string.game_sort_hot)
            else ResourceUtils.getString(R.string.game_sort_new)
        )
        // Each request asks for 20 games, takes its page number from getPageNum(isLoadMore) and
        // delivers the result into list.
        loadRefreshOrMoreList(isLoadMore, list, {
            gameRepository.discoverCategoryGame(
                getPageNum(isLoadMore),
                20,
                cId,
                cType,
                sType
            )
        })
    }

    override fun onRefresh() {
        // Reruns the last stored query; before any loadList call this is category 0 with category
        // type 2 and sort 1.
        loadList(false, categoryId, categoryType.get(), sortType.get())
    }

    override fun onLoadMore() {
        loadList(true, categoryId, categoryType.get(), sortType.get())
    }
}
