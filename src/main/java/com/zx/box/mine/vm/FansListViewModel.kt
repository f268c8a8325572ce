/*
 * Holds a paged list of FansOrFollowVo items loaded from MineRepository.myFollowOrFans with the
 * argument 2. Refresh and load-more both go through loadList, which passes the page request to the
 * base class paging helper. The update methods change items in place and then reassign the same
 * list so observers of list are notified.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.repo.MineRepository

class FansListViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    var list: MutableLiveData<List<FansOrFollowVo>> = MutableLiveData()

    fun loadList(isLoadMore: Boolean = false) {
        this.loadRefreshOrMoreList(
            isLoadMore,
            this.list,
            { mineRepository.myFollowOrFans(2, pageNum = getPageNum(isLoadMore)) }
        )
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }

    /**
     * Sets isChecked on every loaded item to the same value. Before the first load the list is
     * null and nothing happens.
     */
    fun updateAllList(isChecked:Int){
        if(list.value==null){
            return
        }
        val start=0
        val end=list.value!!.size
        for(i in start until end){
            list.value!![i].isChecked = isChecked
        }
        list.value = list.value
    }

    /**
     * Only the first item whose userId matches is changed, and a null argument leaves that field
     * as it is. Observers are notified only when a match is found.
     */
    fun updateList(userId: Long, state: Int? =  null,isChecked: Int? = null){
        if(list.value==null){
            return
        }
        val start=0
        val end=list.value!!.size
        for(i in start until end){
            if(list.value!![i].userId == userId){
                if(state!=null){
                    list.value!![i].state = state
                }
                if(isChecked!=null){
                    list.value!![i].isChecked = isChecked
                }

                list.value = list.value
                break
            }
        }
    }

}
