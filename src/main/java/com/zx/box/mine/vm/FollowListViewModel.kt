/*
 * Backs a paged follow list: refresh and load-more both go through loadList, which hands the
 * repository request to the base class to fill list. updateList then patches one entry in place
 * and re-posts the list.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.repo.MineRepository

class FollowListViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }
    var list = MutableLiveData<List<FansOrFollowVo>>()

    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }

    /**
     * @param isLoadMore 是否是加载更多
     */
    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list, {
            // The page number comes from the base class's getPageNum, chosen by whether this is a
            // load-more.
            mineRepository.myFollowOrFans(1, getPageNum(isLoadMore))
        })
    }


    /**
     * Only the first entry with a matching userId is changed, and a null state or isChecked leaves
     * that field untouched.
     */
    fun updateList(userId: Long, state: Int? = null, isChecked: Int? = null) {
        if (list.value == null) {
            return
        }
        for (i in list.value!!.indices) {
            if (list.value!![i].userId == userId) {
                state?.let {
                    list.value!![i].state = state
                }
                isChecked?.let {
                    list.value!![i].isChecked = isChecked
                }
                // Entries are mutated in place, so the same list is set again to notify observers.
                this@FollowListViewModel.list.value = list.value
                return
            }
        }
    }

}
